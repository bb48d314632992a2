/*
 * Binds a card layout, with a CardView root and one MetroTextView child, to a
 * TestDriveOverviewCardModel, and forwards clicks on the text view to the model's onCtaClicked.
 * The constructor captures both views, creates a single click callback and marks a full rebind.
 * Setters set dirty bits and request a rebind, and executeBindings later reads and clears those
 * bits under the instance lock. The only view work is attaching the click listener on a full
 * rebind; the model is read when the click happens, so replacing it takes effect without any view
 * update.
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

import com.melmeto.ui.model.item.TestDriveOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class TdOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final MetroTextView mboundView1;
  // variables
  @Nullable
  private TestDriveOverviewCardModel mViewModel;
  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full rebind; the initial -1 has every bit set
   * until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public TdOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Collects the layout's tagged views into an array of 2, with the root card at index 0 and the
    // text view at index 1; each view's tag is then cleared once it has been captured.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MetroTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    // Leaves only bit 0x2 set, so the first executeBindings pass attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so a pending 0x1 is dropped; executeBindings never acts on 0x1
      // in this class.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 16; for any other id it returns false and stores nothing, while a
    // value of the wrong type throws ClassCastException.
    if (16 == variableId) {
      setViewModel((TestDriveOverviewCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TestDriveOverviewCardModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // This bit is never tested in executeBindings, so a new model changes no view; the click
      // handler picks the model up directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Nullable
  public TestDriveOverviewCardModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observed fields, so nothing is ever reported as changed here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared together under the lock, so a setter that runs during this
      // pass keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TestDriveOverviewCardModel viewModel = mViewModel;
    // After construction dirtyFlags is 0x2 and the listener is attached; after setViewModel alone
    // it is 0x1 and this branch is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    TestDriveOverviewCardModel viewModel = mViewModel;



    // The field is read at click time, so a null model turns the click into a no-op.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onCtaClicked();
    }
  }
  @NonNull
  public static TdOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TdOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout by id and returns this binding for it.
    return (TdOverviewCardBinding)DataBindingUtil.<TdOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.td_overview_card, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TdOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TdOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the root tag is checked.
    return bind(inflater.inflate(com.melmeto.R.layout.td_overview_card, null, false), bindingComponent);
  }
  @NonNull
  public static TdOverviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TdOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's marker tag; the constructor clears that tag, so calling
    // bind a second time on the same view throws.
    if (!"layout/td_overview_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TdOverviewCardBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
