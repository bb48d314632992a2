/*
 * Binds one document row's views to a DocumentRowViewModel: the title, subtitle and icon follow
 * the model's observable fields, the background follows its selection state, and clicks and long
 * clicks go to the model. Changes arrive through setViewModel, invalidateAll or onFieldChange,
 * each of which sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. The three observable fields
 * sit in registration slots 0 to 2, which is how onFieldChange tells them apart. Instances come
 * from the static inflate and bind methods.
 */
package com.melmeto.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Implements both callback listener interfaces so the three listener objects made in the
 * constructor can route events back here by source id.
 */
public class DocumentRowBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id-to-index table for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroTextView documentSubtitle;
    @NonNull
    public final com.melmeto.widget.MetroTextView documentTitle;
    @NonNull
    public final com.melmeto.widget.MetroImageView icon;
    @NonNull
    public final android.widget.RelativeLayout rowLayout;
    // variables
    @Nullable
    private com.melmeto.ui.model.DocumentRowViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Row long-click listener, source id 1, answered by _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback60;
    /**
     * Row click listener, source id 2, which calls rowClick on the model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Reserves three observable slots (icon, subtitle, title) and maps four views by index: 0 row
     * layout, 1 icon, 2 title, 3 subtitle. Each view's tag is cleared once it is captured, and
     * invalidateAll schedules the first full bind.
     */
    public DocumentRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.documentSubtitle = (com.melmeto.widget.MetroTextView) bindings[3];
        this.documentSubtitle.setTag(null);
        this.documentTitle = (com.melmeto.widget.MetroTextView) bindings[2];
        this.documentTitle.setTag(null);
        this.icon = (com.melmeto.widget.MetroImageView) bindings[1];
        this.icon.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for the row long click, 2 for the row click and 3 for the icon click
        // (mCallback62); the callback methods switch on these ids.
        mCallback60 = new android.databinding.generated.callback.OnLongClickListener(this, 1);
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10 alone; that bit is in every mask executeBindings tests,
     * so the next pass refreshes all views and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the read uses the same lock the
        // writers use.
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
            // 16 is the view model's variable id; any other id returns false and leaves the
            // binding unchanged.
            if (16 == variableId) {
                setViewModel((com.melmeto.ui.model.DocumentRowViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.DocumentRowViewModel ViewModel) {
        // Bit 0x8 is in the masks for the icon, subtitle, title and background, so a new model
        // re-reads all of them but does not reattach listeners, which look up mViewModel only when
        // fired.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.DocumentRowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 icon, 1 subtitle, 2 title.
        // Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleStringObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleStringObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        // Only a whole-object notification (BR._all) marks the icon dirty; any other field id
        // returns false and schedules nothing.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleStringObservable(android.databinding.ObservableField<java.lang.String> ViewModelSubtitleStringObservable, int fieldId) {
        // Same rule as the icon, marking bit 0x2 for the subtitle.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStringObservable(android.databinding.ObservableField<java.lang.String> ViewModelTitleStringObservable, int fieldId) {
        // Same rule again, marking bit 0x4 for the title.
        if (fieldId == com.melmeto.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them under the lock, so a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        java.lang.String viewModelSubtitleStringObservableGet = null;
        int viewModelIsSelectedRowLayoutAndroidColorPaperRowLayoutAndroidColorWhite85 = 0;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        boolean viewModelIsSelected = false;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitleStringObservable = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleStringObservable = null;
        java.lang.String viewModelTitleStringObservableGet = null;
        com.melmeto.ui.model.DocumentRowViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only the title observable fired, dirtyFlags is 0x4, so this icon block
            // (0x19), the selection block (0x18) and the subtitle block (0x1a) are skipped and
            // only the 0x1c title work runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.icon : null
                    viewModelIcon = ((viewModel) != (null)) ? viewModel.icon : null;
                    // Points slot 0 at the current icon observable so its later changes reach
                    // onChangeViewModelIcon; with a null model or field the value stays null and
                    // the icon is cleared below.
                    updateRegistration(0, viewModelIcon);
                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            // isSelected is a plain read, not a registered observable, so the background follows
            // it only when a model is set or everything is invalidated; with a null model the row
            // gets white_85.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel != null ? viewModel.isSelected : false
                    viewModelIsSelected = ((viewModel) != (null)) ? viewModel.isSelected : false;
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read isSelected ? @color/paper : @color/white_85
                    viewModelIsSelectedRowLayoutAndroidColorPaperRowLayoutAndroidColorWhite85 = ((viewModelIsSelected) ? (getColorFromResource(rowLayout, com.melmeto.R.color.paper)) : (getColorFromResource(rowLayout, com.melmeto.R.color.white_85)));
            }
            // Reads the subtitle like the icon, through slot 1; a null model or field leaves the
            // text null.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.subtitleStringObservable : null
                    viewModelSubtitleStringObservable = ((viewModel) != (null)) ? viewModel.subtitleStringObservable : null;
                    updateRegistration(1, viewModelSubtitleStringObservable);


                    if (viewModelSubtitleStringObservable != null) {
                        // read viewModel.subtitleStringObservable.get()
                        viewModelSubtitleStringObservableGet = viewModelSubtitleStringObservable.get();
                    }
            }
            // Reads the title through slot 2, with the same null handling.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.titleStringObservable : null
                    viewModelTitleStringObservable = ((viewModel) != (null)) ? viewModel.titleStringObservable : null;
                    updateRegistration(2, viewModelTitleStringObservable);


                    if (viewModelTitleStringObservable != null) {
                        // read viewModel.titleStringObservable.get()
                        viewModelTitleStringObservableGet = viewModelTitleStringObservable.get();
                    }
            }
        }
        // Views are written only after all values are read, each under the same mask that read its
        // value, so no view is set from a value whose block was skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.documentSubtitle, viewModelSubtitleStringObservableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitle, viewModelTitleStringObservableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIconGet);
        }
        // Listeners are attached only on a full invalidate; a new model needs no reattachment
        // because the callbacks read mViewModel at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.icon.setOnClickListener(mCallback62);
            this.rowLayout.setOnLongClickListener(mCallback60);
            this.rowLayout.setOnClickListener(mCallback61);
        }
        // The chosen color is wrapped as a drawable and set as the row background.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelIsSelectedRowLayoutAndroidColorPaperRowLayoutAndroidColorWhite85));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melmeto.ui.model.DocumentRowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel

        viewModelJavaLangObjectNull = ((viewModel) != (null));
        // Source id 2 is the row click and 3 the icon click; with no model set, a click does
        // nothing.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.rowClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSelected();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.toggleSelectedLayout(callbackArg_0)
        boolean viewModelToggleSelectedLayoutCallbackArg0 = false;
        // viewModel
        com.melmeto.ui.model.DocumentRowViewModel viewModel = mViewModel;



        // With no model the long click returns false and so is reported as not handled; otherwise
        // the model's toggleSelectedLayout answer is returned.
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {




            viewModelToggleSelectedLayoutCallbackArg0 = viewModel.toggleSelectedLayout(callbackArg_0);
        }
        return viewModelToggleSelectedLayoutCallbackArg0;
    }
    @NonNull
    public static DocumentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates the layout, attaching to
        // root if asked.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DocumentRowBinding)android.databinding.DataBindingUtil.<DocumentRowBinding>inflate(inflater, com.melmeto.R.layout.document_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DocumentRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(com.melmeto.R.layout.document_row, null, false), bindingComponent);
    }
    @NonNull
    public static DocumentRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentRowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout
        // cannot be bound here.
        if (!"layout/document_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocumentRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.subtitleStringObservable
        flag 2 (0x4L): viewModel.titleStringObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
