/*
 * Binds a card layout to a NonExpeditedClaimsOverviewCardModel. The title and details text views
 * show the model's titleText and detailsText, and a click on the learn-more text view calls the
 * model's onViewClaimClicked. A view is wrapped either through the inflate overloads or through
 * bind, which checks the root's layout tag before the constructor maps the views. Setting the
 * model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits and writes only the values they cover. The click callback reads the
 * current model at click time, so replacing the model needs no listener change.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmeto.ui.model.item.NonExpeditedClaimsOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class NonExpeditedClaimsOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The badge has an id but no binding expression, so mapBindings finds it by this id and
        // stores it at slot 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(com.melmeto.R.id.claim_overview_ava_badge, 4);
    }
    // views
    @NonNull
    public final ImageView claimOverviewAvaBadge;
    @NonNull
    public final MetroTextView claimOverviewDetails;
    @NonNull
    public final MetroTextView claimOverviewLearnMore;
    @NonNull
    public final MetroTextView claimOverviewTitle;
    @NonNull
    private final CardView mboundView0;
    /**
     * Created once in the constructor with callback id 1, it forwards clicks to
     * _internalCallbackOnClick and is attached to the learn-more view only in a pass where flag
     * 0x2 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    // variables
    @Nullable
    private NonExpeditedClaimsOverviewCardModel mViewModel;

    public NonExpeditedClaimsOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: indexes 0 to 3 come from the layout's binding tags and index 4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.claimOverviewAvaBadge = (ImageView) bindings[4];
        this.claimOverviewDetails = (MetroTextView) bindings[2];
        // Clears the tag that mapBindings used to locate this view; the badge was found by id
        // instead, so its tag is left alone.
        this.claimOverviewDetails.setTag(null);
        this.claimOverviewLearnMore = (MetroTextView) bindings[3];
        this.claimOverviewLearnMore.setTag(null);
        this.claimOverviewTitle = (MetroTextView) bindings[1];
        this.claimOverviewTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2. The first executeBindings
        // then attaches the click listener and, through the 0x3 mask, sets both texts to null
        // until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 16 is accepted; any other id returns false so the caller knows this
        // binding has no such variable, while a value of the wrong type fails the cast.
        if (16 == variableId) {
            setViewModel((NonExpeditedClaimsOverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NonExpeditedClaimsOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the model bit without dropping a pending 0x2: the constructor leaves 0x2,
            // setViewModel makes it 0x3, and one pass then sets both texts and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public NonExpeditedClaimsOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a setViewModel arriving during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsText = null;
        java.lang.String viewModelTitleText = null;
        com.melmeto.ui.model.item.NonExpeditedClaimsOverviewCardModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, both text views are set to null rather than keeping their old
                // text.
                if (viewModel != null) {
                    // read viewModel.detailsText
                    viewModelDetailsText = viewModel.detailsText;
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.claimOverviewDetails, viewModelDetailsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.claimOverviewTitle, viewModelTitleText);
        }
        // Only the 0x2 bit reattaches the listener. A later setViewModel alone (flags 0x1) updates
        // the texts and leaves the already attached listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.claimOverviewLearnMore.setOnClickListener(mCallback134);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melmeto.ui.model.item.NonExpeditedClaimsOverviewCardModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so the null check and the call see the same object;
        // a click with no model does nothing, and sourceId is not checked since 1 is the only
        // callback id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onViewClaimClicked();
        }
    }

    @NonNull
    public static NonExpeditedClaimsOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NonExpeditedClaimsOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NonExpeditedClaimsOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.non_expedited_claims_overview_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NonExpeditedClaimsOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NonExpeditedClaimsOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the layout file's root are not applied,
        // then passes through bind's tag check.
        return bind(inflater.inflate(com.melmeto.R.layout.non_expedited_claims_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static NonExpeditedClaimsOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NonExpeditedClaimsOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws instead of being mapped into the wrong slots.
        if (!"layout/non_expedited_claims_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NonExpeditedClaimsOverviewCardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
