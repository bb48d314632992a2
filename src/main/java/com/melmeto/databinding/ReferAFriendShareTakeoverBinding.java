/*
 * Binds the refer-a-friend share takeover screen to a ReferAFriendViewModel. The body text comes
 * from the model, the call-to-action button triggers the model's share action, and the toolbar
 * gets back-click handling and a title from string resources. setViewModel and invalidateAll
 * record dirty bits in mDirtyFlags and request a rebind; executeBindings takes and clears them
 * under the lock. Bit 0x1 rereads the body text, while bit 0x2, set on a full bind, also attaches
 * the button listener and sets up the toolbar. The single click callback reads the current model
 * when clicked and skips the call while it is null.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmeto.ui.controller.ClaimDetailsControllerKt;
import com.melmeto.ui.model.ReferAFriendViewModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.MetroToolbar;

public class ReferAFriendShareTakeoverBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits set at construction; invalidateAll in the constructor replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final MetroButton ctaButton;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  public final MetroTextView referFriendTakeoverBody;
  @NonNull
  public final ImageView referFriendTakeoverImg;
  @NonNull
  public final MetroTextView referFriendTakeoverTerms;
  @NonNull
  public final MetroTextView referFriendTakeoverTitle;
  @NonNull
  public final MetroToolbar toolbar;
  @Nullable
  private ReferAFriendViewModel mViewModel;
  @Nullable
  private final View.OnClickListener mCallback89;


  static {
    // Image, title and terms have ids but no bound expression; they map to slots 4, 5 and 6 and
    // keep their tags.
    sViewsWithIds.put(com.melmeto.R.id.refer_friend_takeover_img, 4);
    sViewsWithIds.put(com.melmeto.R.id.refer_friend_takeover_title, 5);
    sViewsWithIds.put(com.melmeto.R.id.refer_friend_takeover_terms, 6);
  }


  public ReferAFriendShareTakeoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots: views 0 to 3 are found by their binding tags, the id-only views through
    // sViewsWithIds.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.ctaButton = (MetroButton) bindings[3];
    this.ctaButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.referFriendTakeoverBody = (MetroTextView) bindings[2];
    this.referFriendTakeoverBody.setTag(null);
    this.referFriendTakeoverImg = (ImageView) bindings[4];
    this.referFriendTakeoverTerms = (MetroTextView) bindings[6];
    this.referFriendTakeoverTitle = (MetroTextView) bindings[5];
    this.toolbar = (MetroToolbar) bindings[1];
    this.toolbar.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
    // listeners
    mCallback89 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 rather than ORing still rebinds the body text, because the 0x3 mask
        // includes this bit.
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
      // Variable id 16 is the only one accepted; other ids return false.
      if (16 == variableId) {
          setViewModel((ReferAFriendViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ReferAFriendViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORed so a full bind already pending is not lost.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Nullable
  public ReferAFriendViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so body text changes inside the model do not reach the view until
    // setViewModel or invalidateAll runs.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taken and cleared atomically so bits set during this pass trigger a later one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelBodyText = null;
    ReferAFriendViewModel viewModel = mViewModel;

    // Example: flags 0x1 after setViewModel give 0x1 & 0x3 = 0x1, so the body is reread; flags 0x2
    // after invalidateAll also pass this test.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.bodyText
        viewModelBodyText = viewModel.getBodyText();
      }
    }
    // Button listener and toolbar setup use no model value, so they run only on a full bind; a new
    // model leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ctaButton.setOnClickListener(mCallback89);
      ClaimDetailsControllerKt.bindToolbarBackClick(this.toolbar, true);
      android.content.res.Resources toolbarResources = toolbar.getResources();
      // The title string is looked up through the toolbar's own resources on each full bind.
      java.lang.String toolbarResourcesString = toolbarResources.getString(com.melmeto.R.string.refer_a_friend_takeover_title);
      toolbar.setTitleNormalCase(toolbarResourcesString);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves the body text null, which clears the view.
      TextViewBindingAdapter.setText(this.referFriendTakeoverBody, viewModelBodyText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ReferAFriendViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Reads the model at click time; while none is set the share click does nothing.
    if (viewModelJavaLangObjectNull) {


      viewModel.onShareClicked();
    }
  }

  @NonNull
  public static ReferAFriendShareTakeoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReferAFriendShareTakeoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ReferAFriendShareTakeoverBinding)DataBindingUtil.<ReferAFriendShareTakeoverBinding>inflate(inflater, com.melmeto.R.layout.refer_a_friend_share_takeover, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ReferAFriendShareTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReferAFriendShareTakeoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates unattached and lets bind check the root tag.
    return bind(inflater.inflate(com.melmeto.R.layout.refer_a_friend_share_takeover, null, false), bindingComponent);
  }
  @NonNull
  public static ReferAFriendShareTakeoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReferAFriendShareTakeoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's tag is rejected with a RuntimeException instead of being cast
    // into the wrong fields.
    if (!"layout/refer_a_friend_share_takeover_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ReferAFriendShareTakeoverBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
