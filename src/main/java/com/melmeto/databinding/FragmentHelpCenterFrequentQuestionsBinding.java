/*
 * Binds the frequent-question detail layout to a HelpCenterFrequentQuestionsFragmentViewModel. It
 * shows the view model's item header and body in two text views and wires two buttons to
 * onYesButtonClicked and onNoButtonClicked. It also observes the view model's showThanksMessage
 * ObservableBoolean, under local field id 0, to switch the buttons and a third text view between
 * opposite visibility conditions. Changes to the view model or to that observable set separate
 * dirty bits, so executeBindings refreshes only the views that depend on what changed.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmeto.R;
import com.melmeto.ui.model.HelpCenterFrequentQuestionsFragmentViewModel;

public class FragmentHelpCenterFrequentQuestionsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the header view is mapped by id, to slot 6; slots 0 to 5 are the tagged views that
        // receive bound values or listeners.
        sViewsWithIds.put(R.id.feedback_header_text, 6);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroTextView feedbackHeaderText;
    @NonNull
    public final com.melmeto.widget.MetroButton helpfulNoButton;
    @NonNull
    public final com.melmeto.widget.MetroButton helpfulYesButton;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView1;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView2;
    @NonNull
    private final com.melmeto.widget.MetroTextView mboundView5;
    // variables
    @Nullable
    private HelpCenterFrequentQuestionsFragmentViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    /**
     * Bit 0x1 means showThanksMessage changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind. The initial -1L is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentHelpCenterFrequentQuestionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed here matches the single observed field, local id 0, which
        // updateRegistration uses for showThanksMessage.
        super(bindingComponent, root, 1);
        // The array has 7 slots; slot 6 comes from sViewsWithIds and the others from tags in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.feedbackHeaderText = (com.melmeto.widget.MetroTextView) bindings[6];
        this.helpfulNoButton = (com.melmeto.widget.MetroButton) bindings[4];
        this.helpfulNoButton.setTag(null);
        this.helpfulYesButton = (com.melmeto.widget.MetroButton) bindings[3];
        this.helpfulYesButton.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.melmeto.widget.MetroTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 2);
        mCallback49 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still reaches every block, because the masks 0x7 and 0x6 both
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one this binding accepts; for any other id it returns false
        // and ignores the value.
        if (16 == variableId) {
            setViewModel((HelpCenterFrequentQuestionsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HelpCenterFrequentQuestionsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, which causes both the item text and showThanksMessage to be re-read on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HelpCenterFrequentQuestionsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the showThanksMessage slot; changes from any other slot return
                // false.
                return onChangeViewModelShowThanksMessage((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowThanksMessage(android.databinding.ObservableBoolean ViewModelShowThanksMessage, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowThanksMessageGet = false;
        // !viewModel.showThanksMessage.get()
        boolean viewModelShowThanksMessageGetNot = false;
        com.melmeto.model.HelpCenterItemModel viewModelItem = null;
        java.lang.String viewModelItemBody = null;
        com.melmeto.ui.model.HelpCenterFrequentQuestionsFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelItemHeader = null;
        android.databinding.ObservableBoolean viewModelShowThanksMessage = null;

        // Worked case: when showThanksMessage toggles, the flags are 0x1. 0x1 & 0x7 is nonzero, so
        // visibility is recomputed, but 0x1 & 0x6 == 0, so header and body are neither re-read nor
        // re-set.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null view model or a null item, header and body stay null and are
                        // passed to setText as null.
                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.item;
                        }


                        if (viewModelItem != null) {
                            // read viewModel.item.header
                            viewModelItemHeader = viewModelItem.header;
                            // read viewModel.item.body
                            viewModelItemBody = viewModelItem.body;
                        }
                }


                if (viewModel != null) {
                    // read viewModel.showThanksMessage
                    viewModelShowThanksMessage = viewModel.showThanksMessage;
                }
                // Registers the current showThanksMessage under local id 0 on every pass, so a
                // replaced view model's observable is the one whose changes reach onFieldChange.
                updateRegistration(0, viewModelShowThanksMessage);


                if (viewModelShowThanksMessage != null) {
                    // read viewModel.showThanksMessage.get()
                    viewModelShowThanksMessageGet = viewModelShowThanksMessage.get();
                }


                // read !viewModel.showThanksMessage.get()
                viewModelShowThanksMessageGetNot = !viewModelShowThanksMessageGet;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.helpfulNoButton.setOnClickListener(mCallback50);
            // Listeners are attached only on a full rebind, bit 0x4; later passes leave them as
            // they are.
            this.helpfulYesButton.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Both buttons receive the negated flag and mboundView5 receives the flag itself,
                // so the two always get opposite conditions.
                MetroBindingAdapters.setVisibleIfCondition(this.helpfulNoButton, viewModelShowThanksMessageGetNot);
                MetroBindingAdapters.setVisibleIfCondition(this.helpfulYesButton, viewModelShowThanksMessageGetNot);
                MetroBindingAdapters.setVisibleIfCondition(this.mboundView5, viewModelShowThanksMessageGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bits 0x2 or 0x4, so an observable-only change never re-sets the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemHeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemBody);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.HelpCenterFrequentQuestionsFragmentViewModel viewModel = mViewModel;



        // Source id 1 comes from mCallback49 on the yes button and id 2 from mCallback50 on the no
        // button; any other id does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onYesButtonClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNoButtonClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentHelpCenterFrequentQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterFrequentQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHelpCenterFrequentQuestionsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_help_center_frequent_questions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHelpCenterFrequentQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterFrequentQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind to
        // check its tag.
        return bind(inflater.inflate(R.layout.fragment_help_center_frequent_questions, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHelpCenterFrequentQuestionsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterFrequentQuestionsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws a RuntimeException before
        // the constructor runs.
        if (!"layout/fragment_help_center_frequent_questions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHelpCenterFrequentQuestionsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showThanksMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
