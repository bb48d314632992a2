/*
 * Connects the refer-a-friend overview card layout to a ReferAFriendOverviewCardModel. It shows
 * the model's details text and sends clicks on the refer-a-friend and dismiss views to the model.
 * Setting the model or invalidating marks bits in mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. Bit 0x1 means the model changed and bit 0x2 means a full bind, the only time the click
 * listeners are attached. Clicks pass through two numbered callbacks into
 * _internalCallbackOnClick, which reads the current model and does nothing while it is null.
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
import android.widget.ImageView;

import com.melmeto.ui.model.item.ReferAFriendOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class ReferAFriendOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final CardView mboundView0;
  @NonNull
  public final MetroTextView referAFriendOverviewDetails;
  @NonNull
  public final MetroTextView referAFriendOverviewDismiss;
  @NonNull
  public final ImageView referAFriendOverviewImage;
  @NonNull
  public final MetroTextView referAFriendOverviewReferAFriend;
  @NonNull
  public final MetroTextView referAFriendOverviewTitle;
  @Nullable
  private ReferAFriendOverviewCardModel mViewModel;
  /**
   * Callback id 2 goes on the dismiss view and mCallback5 carries id 1 for the refer-a-friend
   * view; these ids pick the case in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback5;


  static {
    // The title goes to slot 4 and the image to slot 5, which is why those two fields are read
    // from indices 4 and 5 and keep their tags.
    sViewsWithIds.put(com.melmeto.R.id.refer_a_friend_overview_title, 4);
    sViewsWithIds.put(com.melmeto.R.id.refer_a_friend_overview_image, 5);
  }


  public ReferAFriendOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Walks the view tree into a 6-slot array: tagged views land at the index their tag gives, the
    // id-only views at the indices from sViewsWithIds.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (CardView) bindings[0];
    // Bound views have their binding tags cleared once mapped; the title and image were found by
    // id and are left alone.
    this.mboundView0.setTag(null);
    this.referAFriendOverviewDetails = (MetroTextView) bindings[1];
    this.referAFriendOverviewDetails.setTag(null);
    this.referAFriendOverviewDismiss = (MetroTextView) bindings[3];
    this.referAFriendOverviewDismiss.setTag(null);
    this.referAFriendOverviewImage = (ImageView) bindings[5];
    this.referAFriendOverviewReferAFriend = (MetroTextView) bindings[2];
    this.referAFriendOverviewReferAFriend.setTag(null);
    this.referAFriendOverviewTitle = (MetroTextView) bindings[4];
    // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 2);
    mCallback5 = new OnClickListener(this, 1);
    // Makes the first bind run the 0x2 branch, which attaches both click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1, but the 0x3 mask in executeBindings also covers
        // 0x2, so the text is still reread.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 16 is handled; any other id returns false so the caller knows this
      // binding did not take it.
      if (16 == variableId) {
          setViewModel((ReferAFriendOverviewCardModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ReferAFriendOverviewCardModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORed rather than assigned so a pending full bind (0x2) survives.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that variable 16 changed, then schedules executeBindings.
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Nullable
  public ReferAFriendOverviewCardModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so the details text is only reread when setViewModel or
    // invalidateAll sets a bit.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy-and-clear under the lock, so a setViewModel arriving mid-bind sets fresh bits for the
    // next pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelDetailsText = null;
    ReferAFriendOverviewCardModel viewModel = mViewModel;

    // Example: after setViewModel alone the flags are 0x1, so the text is reread but listeners are
    // not reattached; after invalidateAll they are 0x2 and both branches run.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.detailsText
        viewModelDetailsText = viewModel.getDetailsText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the text stays null, so the details view is cleared rather than keeping
      // old text.
      TextViewBindingAdapter.setText(this.referAFriendOverviewDetails, viewModelDetailsText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Listeners depend on no model value, so they are attached only on a full bind and survive
      // model changes.
      this.referAFriendOverviewDismiss.setOnClickListener(mCallback6);
      this.referAFriendOverviewReferAFriend.setOnClickListener(mCallback5);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

    switch(sourceId) {
        case 1: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ReferAFriendOverviewCardModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The model is read at click time, so after setViewModel the click goes to the new
            // model, and a click with no model is ignored.
            if (viewModelJavaLangObjectNull) {


                viewModel.onReferAFriendClicked();
            }
            break;
        }
        case 2: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ReferAFriendOverviewCardModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onDismissClicked();
            }
            break;
        }
    }
  }

  @NonNull
  public static ReferAFriendOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReferAFriendOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ReferAFriendOverviewCardBinding)DataBindingUtil.<ReferAFriendOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.refer_a_friend_overview_card, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ReferAFriendOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReferAFriendOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then relies on bind for the tag check.
    return bind(inflater.inflate(com.melmeto.R.layout.refer_a_friend_overview_card, null, false), bindingComponent);
  }
  @NonNull
  public static ReferAFriendOverviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ReferAFriendOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; a view from another layout is rejected with a
    // RuntimeException before any casting.
    if (!"layout/refer_a_friend_overview_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ReferAFriendOverviewCardBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
