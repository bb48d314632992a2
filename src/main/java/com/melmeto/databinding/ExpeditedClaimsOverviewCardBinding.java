/*
 * Binds a card layout to an ExpeditedClaimsOverviewCardModel. The model's title and details fill
 * two text views, a card click calls onCardClicked, and a click on the learn-more text calls
 * onCtaClicked. Both click wrappers call into one _internalCallbackOnClick, which tells them apart
 * by the source id each was given. setViewModel and invalidateAll record changes as bits in
 * mDirtyFlags, and executeBindings takes and clears them, refreshing texts on 0x1 or 0x2 but
 * attaching listeners only on 0x2. The badge image is located by id and exposed but never bound,
 * and instances come from the tag-checking inflate and bind factories.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ExpeditedClaimsOverviewCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The badge has no binding expression, so it is found by id and put into slot 4.
        sViewsWithIds.put(com.melmeto.R.id.expedited_overview_ava_badge, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView expeditedOverviewAvaBadge;
    @NonNull
    public final com.melmeto.widget.MetroTextView expeditedOverviewDetails;
    @NonNull
    public final com.melmeto.widget.MetroTextView expeditedOverviewLearnMore;
    @NonNull
    public final com.melmeto.widget.MetroTextView expeditedOverviewTitle;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // variables
    @Nullable
    private com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ExpeditedClaimsOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: card 0, title 1, details 2, learn-more 3, badge 4. Only the badge keeps its
        // tag because it takes no binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.expeditedOverviewAvaBadge = (android.widget.ImageView) bindings[4];
        this.expeditedOverviewDetails = (com.melmeto.widget.MetroTextView) bindings[2];
        this.expeditedOverviewDetails.setTag(null);
        this.expeditedOverviewLearnMore = (com.melmeto.widget.MetroTextView) bindings[3];
        this.expeditedOverviewLearnMore.setTag(null);
        this.expeditedOverviewTitle = (com.melmeto.widget.MetroTextView) bindings[1];
        this.expeditedOverviewTitle.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 must match the case labels in _internalCallbackOnClick, since they
        // are the only way it tells the card from the learn-more text.
        mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 text check and the 0x2 listener check, so one pass
                // restores texts and both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, and a value of the wrong type fails the cast; any other id
        // returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Once the first bind has cleared the flags this yields 0x1, which refreshes title and
            // details but leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the super constructor, so changes inside the model
        // show only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsText = null;
        java.lang.String viewModelTitleText = null;
        com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, which clears the title and details views;
                // the learn-more text is never set from the model.
                if (viewModel != null) {
                    // read viewModel.detailsText
                    viewModelDetailsText = viewModel.detailsText;
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.expeditedOverviewDetails, viewModelDetailsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expeditedOverviewTitle, viewModelTitleText);
        }
        // The listeners use nothing from the model, so they are attached only on full
        // invalidation, with source 2 on the learn-more text and source 1 on the card.
        if ((dirtyFlags & 0x2L) != 0) {

            this.expeditedOverviewLearnMore.setOnClickListener(mCallback73);
            this.mboundView0.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, and a source id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A card click while no model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCardClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melmeto.ui.model.item.ExpeditedClaimsOverviewCardModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A learn-more click while no model is set is ignored as well.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCtaClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static ExpeditedClaimsOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpeditedClaimsOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExpeditedClaimsOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.expedited_claims_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpeditedClaimsOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpeditedClaimsOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root gets no container layout params, and bind still checks the tag.
        return bind(inflater.inflate(com.melmeto.R.layout.expedited_claims_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static ExpeditedClaimsOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpeditedClaimsOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or with a null tag, makes this throw a RuntimeException
        // showing the tag it found.
        if (!"layout/expedited_claims_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpeditedClaimsOverviewCardBinding(bindingComponent, view);
    }
}
