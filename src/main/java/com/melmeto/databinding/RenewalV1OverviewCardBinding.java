/*
 * Binds an overview card layout to a RenewalV1OverviewCardModel: the model's detailsText fills the
 * first text view, and taps on the second and third text views call the model's view() and
 * dismiss(true). setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views those bits cover. The static inflate and bind methods reach the constructor only for a
 * root view whose tag names this layout.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.ui.model.item.RenewalV1OverviewCardModel;

public class RenewalV1OverviewCardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only metroTextView is located through its view id, in slot 4, the last of the five slots
        // mapBindings returns; the other four views are located through binding tags.
        sViewsWithIds.put(com.melmeto.R.id.metroTextView, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final com.melmeto.widget.MetroTextView firstTextView;
    @NonNull
    private final com.melmeto.widget.MetroTextView secondTextView;
    @NonNull
    private final com.melmeto.widget.MetroTextView thirdTextView;
    @NonNull
    public final com.melmeto.widget.MetroTextView metroTextView;
    // variables
    @Nullable
    private RenewalV1OverviewCardModel mViewModel;
    // pending rebind flags: 0x1 view model changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListener Listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener144;
    /**
     * clickListener143 carries source id 1 and goes on secondTextView, so it ends in view();
     * clickListener144 carries id 2 and goes on thirdTextView, so it ends in dismiss(true).
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener143;

    /**
     * Passing 0 to the superclass registers no observed fields. Each tag-located view has its tag
     * cleared after capture, while metroTextView, reached by id, is left untouched.
     */
    public RenewalV1OverviewCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.firstTextView = (com.melmeto.widget.MetroTextView) bindings[1];
        this.firstTextView.setTag(null);
        this.metroTextView = (com.melmeto.widget.MetroTextView) bindings[4];
        this.secondTextView = (com.melmeto.widget.MetroTextView) bindings[2];
        this.secondTextView.setTag(null);
        this.thirdTextView = (com.melmeto.widget.MetroTextView) bindings[3];
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener144 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListener143 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass, so both click listeners get attached even if no model is ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending 0x1 bit is dropped; that costs nothing,
                // because executeBindings tests mask 0x3 and bit 0x2 alone already rereads the
                // model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.melmeto.ui.model.item.RenewalV1OverviewCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.item.RenewalV1OverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a model set during a pass leaves 0x1 for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.item.RenewalV1OverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the model never trigger a rebind; a changed
        // model must be passed to setViewModel again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetailsText = null;
        com.melmeto.ui.model.item.RenewalV1OverviewCardModel viewModel = mViewModel;

        // Example: after setViewModel alone dirtyFlags is 0x1, so detailsText is read and shown,
        // but the 0x2 test below fails and the listeners are not reattached. With a null model the
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailsText
                    viewModelDetailsText = viewModel.detailsText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelDetailsText);
        }
        // The listeners depend on nothing in the model, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondTextView.setOnClickListener(clickListener143);
            this.thirdTextView.setOnClickListener(clickListener144);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same object; with no model, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmeto.ui.model.item.RenewalV1OverviewCardModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.view();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melmeto.ui.model.item.RenewalV1OverviewCardModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismiss(true);
                }
                break;
            }
        }
    }

    @NonNull
    public static RenewalV1OverviewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RenewalV1OverviewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RenewalV1OverviewCardBinding) android.databinding.DataBindingUtil.inflate(inflater, com.melmeto.R.layout.renewal_v1_overview_card,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RenewalV1OverviewCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RenewalV1OverviewCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melmeto.R.layout.renewal_v1_overview_card, null, false), bindingComponent);
    }
    @NonNull
    public static RenewalV1OverviewCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RenewalV1OverviewCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, or none, raises a RuntimeException
        // instead of building a wrongly mapped binding.
        if (!"layout/renewal_v1_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RenewalV1OverviewCardBinding(bindingComponent, view);
    }
}
