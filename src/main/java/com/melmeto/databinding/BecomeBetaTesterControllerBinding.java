/*
 * Binds the become_beta_tester_controller layout to a controller object stored as its view model.
 * A full refresh sets up the toolbar with back navigation, a white navigation icon and a fixed
 * title string, and attaches a click listener to the button in slot 2. A click calls
 * onContinueClick on whatever controller is set at that moment. The title and description texts
 * are kept only as references, and setting the controller marks a dirty bit that executeBindings
 * never reads.
 */
package com.melmeto.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;

public class BecomeBetaTesterControllerBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 come from ids; the root, toolbar and button fill slots 0, 1 and 2 in the
        // constructor.
        sViewsWithIds.put(R.id.become_beta_intro_title_text, 3);
        sViewsWithIds.put(R.id.become_beta_intro_description_text, 4);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroTextView becomeBetaIntroDescriptionText;
    @NonNull
    public final com.melmeto.widget.MetroTextView becomeBetaIntroTitleText;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroButton mboundView2;
    @NonNull
    public final com.melmeto.widget.MetroToolbar toolbar;
    // variables
    @Nullable
    private com.melmeto.ui.controller.BecomeBetaTesterController mViewModel;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Bit 0x1 marks a new controller and 0x2 a full refresh; all bits set means not yet bound.
     */
    private long mDirtyFlags = -1L;

    public BecomeBetaTesterControllerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.becomeBetaIntroDescriptionText = (com.melmeto.widget.MetroTextView) bindings[4];
        this.becomeBetaIntroTitleText = (com.melmeto.widget.MetroTextView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroButton) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x2, the only bit executeBindings acts on.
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
        // Only the viewModel id (16 in BR) is accepted; other ids return false, and a value of
        // another class fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.melmeto.ui.controller.BecomeBetaTesterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.controller.BecomeBetaTesterController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit leads to a pass with no visible effect; the new controller is picked up by
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.controller.BecomeBetaTesterController getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so there is nothing to react to.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so updates arriving mid-pass schedule another pass
            // rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmeto.ui.controller.BecomeBetaTesterController viewModel = mViewModel;

        // Example: flags of 0x2 after construction run this block once; a later setViewModel
        // leaves only 0x1, so the toolbar is not set up again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback11);
            // None of the toolbar setup reads the controller, which is why it sits only under the
            // full-refresh bit.
            com.melmeto.ui.controller.ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
            this.toolbar.setNavigationIconTint(getColorFromResource(toolbar, android.R.color.white));
            this.toolbar.setTitleNormalCase(toolbar.getResources().getString(R.string.become_beta_tester_text));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.controller.BecomeBetaTesterController viewModel = mViewModel;



        // A click with no controller set is ignored; sourceId is not checked because only callback
        // 1 is registered.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContinueClick();
        }
    }
    @NonNull
    public static BecomeBetaTesterControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BecomeBetaTesterControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The given parent supplies the context for inflation, and the view is added to it only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<BecomeBetaTesterControllerBinding>inflate(inflater, R.layout.become_beta_tester_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BecomeBetaTesterControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BecomeBetaTesterControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.become_beta_tester_controller, null, false), bindingComponent);
    }
    @NonNull
    public static BecomeBetaTesterControllerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BecomeBetaTesterControllerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker causes a RuntimeException that names the
        // tag found.
        if (!"layout/become_beta_tester_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BecomeBetaTesterControllerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
