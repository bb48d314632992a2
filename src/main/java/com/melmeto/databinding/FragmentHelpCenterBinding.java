/*
 * Binds the help-center layout to a HelpCenterFragmentViewModel and fills two RecyclerViews, one
 * with the view model's popular questions and one with its external sources. Both lists use the
 * view model's single itemView item binding. The constructor maps the inflated views into fields
 * and then calls invalidateAll. The rebind that follows runs executeBindings, which reads
 * mDirtyFlags to decide which blocks to run. A click on the layout's RelativeLayout reaches
 * _internalCallbackOnClick, which forwards it to sendMessageClick on whatever view model is
 * current at that moment.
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
import com.melmeto.ui.model.HelpCenterFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentHelpCenterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 9 of the bindings array, so these views reach their fields even
     * without a binding tag. Slots 0 to 3 are the tagged views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mail_icon, 4);
        sViewsWithIds.put(R.id.message_text_wrapper, 5);
        sViewsWithIds.put(R.id.send_message_text, 6);
        sViewsWithIds.put(R.id.contact_support_text, 7);
        sViewsWithIds.put(R.id.popular_questions_text, 8);
        sViewsWithIds.put(R.id.external_sources_text, 9);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroTextView contactSupportText;
    @NonNull
    public final com.melmeto.widget.MetroTextView externalSourcesText;
    @NonNull
    public final android.widget.ImageView mailIcon;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    @NonNull
    public final android.widget.LinearLayout messageTextWrapper;
    @NonNull
    public final com.melmeto.widget.MetroTextView popularQuestionsText;
    @NonNull
    public final com.melmeto.widget.MetroTextView sendMessageText;
    // variables
    @Nullable
    private HelpCenterFragmentViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind; every access is
     * inside synchronized(this). The initial -1L is overwritten when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHelpCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 10 slots, so any index used below must stay under 10; the casts assume
        // each slot holds the view type declared for its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contactSupportText = (com.melmeto.widget.MetroTextView) bindings[7];
        this.externalSourcesText = (com.melmeto.widget.MetroTextView) bindings[9];
        this.mailIcon = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on each bound view once it has been captured, which leaves
        // setRootTag as the only tag this class sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageTextWrapper = (android.widget.LinearLayout) bindings[5];
        this.popularQuestionsText = (com.melmeto.widget.MetroTextView) bindings[8];
        this.sendMessageText = (com.melmeto.widget.MetroTextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings runs every block, including the one-time
        // listener and layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 bit is dropped; nothing is lost
                // because every block that 0x1 triggers also runs under 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is still waiting for executeBindings to clear it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one this binding accepts; for any other id it returns false
        // and ignores the value.
        if (16 == variableId) {
            setViewModel((HelpCenterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HelpCenterFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 16 that setVariable accepts, then schedules a rebind. Only
        // bit 0x1 is set, so the next pass skips the one-time setup block.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HelpCenterFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewModel that lands during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmeto.ui.model.HelpCenterRowViewModel> viewModelItemView = null;
        java.util.List<com.melmeto.ui.model.HelpCenterRowViewModel> viewModelGetPopularQuestions = null;
        java.util.List<com.melmeto.ui.model.HelpCenterRowViewModel> viewModelGetExternalSources = null;
        com.melmeto.ui.model.HelpCenterFragmentViewModel viewModel = mViewModel;

        // The mask 0x3 matches either bit. For example, after setViewModel the flags are 0x1, 0x1
        // & 0x3 is nonzero, and the three values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null, itemView and both lists stay null and are passed to
                // setAdapter as null.
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.getPopularQuestions()
                    viewModelGetPopularQuestions = viewModel.getPopularQuestions();
                    // read viewModel.getExternalSources()
                    viewModelGetExternalSources = viewModel.getExternalSources();
                }
        }
        // Runs only on a full invalidation, flag 0x2. A later flags value of 0x1 gives 0x1 & 0x2
        // == 0, so the listener and layout managers are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both RecyclerViews share the same itemView binding and differ only in the list they
            // show; the remaining adapter, id and view-holder arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemView, viewModelGetPopularQuestions, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemView, viewModelGetExternalSources, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melmeto.ui.model.HelpCenterFragmentViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local, so a setViewModel call between the null check and
        // the call cannot swap in a different or null model. sourceId is not checked, because
        // mCallback2 is the only listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendMessageClick();
        }
    }
    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHelpCenterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_help_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_help_center, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHelpCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpCenterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry this exact tag. A view from any other layout throws a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_help_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHelpCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
