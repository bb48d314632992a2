/*
 * Binds the renewal content card layout to a RenewalV1ContentCardModel, putting the model's
 * detailsText field into the first text view and making the second text view call viewNewDocuments
 * when clicked. setViewModel ORs in bit 0x1 and invalidateAll sets bit 0x2, each requesting a
 * rebind. executeBindings takes and clears the bits under the lock, rereads the text when either
 * bit is set and attaches the listener only on 0x2. The click callback reads the current model at
 * click time and ignores clicks while it is null.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.ui.model.insurance.RenewalV1ContentCardModel;
import com.melmeto.widget.MetroTextView;

public class RenewalV1ContentCardBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view here carries a binding tag; none is looked up by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final MetroTextView mboundView1;
  @NonNull
  private final MetroTextView mboundView2;
  @Nullable
  private RenewalV1ContentCardModel mViewModel;
  /**
   * The single click callback, id 1, attached to mboundView2 on a full bind.
   */
  @Nullable
  private final View.OnClickListener mCallback141;



  public RenewalV1ContentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root at 0 and the two text views at 1 and 2, all found by their tags and
    // then untagged.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MetroTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MetroTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback141 = new OnClickListener(this, 1);
    // Schedules the first bind with bit 0x2 so the click listener gets attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits; the 0x3 mask still makes the text reread on this bit alone.
        mDirtyFlags = 2;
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
      // Only variable id 16 maps to the model; any other id returns false.
      if (16 == variableId) {
          setViewModel((RenewalV1ContentCardModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable RenewalV1ContentCardModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORed so a pending full bind is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Nullable
  public RenewalV1ContentCardModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change to detailsText shows only after setViewModel or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copy and clear under the lock so bits set during the bind start another pass.
        mDirtyFlags = 0;
    }
    java.lang.String viewModelDetailsText = null;
    RenewalV1ContentCardModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.detailsText
        viewModelDetailsText = viewModel.detailsText;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With no model the value stays null, which clears the first text view.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailsText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Attached only on a full bind, since the listener object never changes with the model.
      this.mboundView2.setOnClickListener(mCallback141);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    RenewalV1ContentCardModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click with no model set is dropped; otherwise the model current at click time handles it.
    if (viewModelJavaLangObjectNull) {


      viewModel.viewNewDocuments();
    }
  }

  @NonNull
  public static RenewalV1ContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RenewalV1ContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RenewalV1ContentCardBinding)DataBindingUtil.<RenewalV1ContentCardBinding>inflate(inflater, com.melmeto.R.layout.renewal_v1_content_card, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RenewalV1ContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RenewalV1ContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then bind checks the root tag.
    return bind(inflater.inflate(com.melmeto.R.layout.renewal_v1_content_card, null, false), bindingComponent);
  }
  @NonNull
  public static RenewalV1ContentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RenewalV1ContentCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a root whose tag is not this layout's before constructing the binding.
    if (!"layout/renewal_v1_content_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RenewalV1ContentCardBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
