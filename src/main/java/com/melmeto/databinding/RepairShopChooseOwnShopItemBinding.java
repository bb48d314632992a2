/*
 * Connects a list-item layout to its view model and gives the layout one clickable text view; a
 * click calls the view model's navToRepairOptOutFragment. Every static inflate and bind helper
 * ends in the constructor, which maps the layout's views into slots, clears their tags and calls
 * invalidateAll so that the first executeBindings attaches the click listener. The binding's lock
 * guards a dirty-flag word: bit 0x1 is set when the view model changes and bit 0x2 on full
 * invalidation. Clicks come back through _internalCallbackOnClick, which reads the view model at
 * the moment of the click.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melmeto.R;
import com.melmeto.ui.model.item.RepairShopChooseOwnShopItemViewModel;
import com.melmeto.widget.MetroTextView;

public class RepairShopChooseOwnShopItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The description view has a fixed slot, index 2 of the array that mapBindings returns;
    // mapBindings fills the other slots from the layout itself.
    sViewsWithIds.put(R.id.choose_own_shop_description, 2);
  }
  // views
  @NonNull
  public final MetroTextView chooseOwnShopCta;
  @NonNull
  public final MetroTextView chooseOwnShopDescription;
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private RepairShopChooseOwnShopItemViewModel mViewModel;
  @Nullable
  private final View.OnClickListener ctaClickListener;

  /**
   * All bits start set, but the constructor's invalidateAll replaces the value with 0x2 before any
   * bind can run.
   */
  private long mDirtyFlags = -1;
  public RepairShopChooseOwnShopItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has 3 slots, which covers indexes 0 to 2 as read below.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.chooseOwnShopCta = (MetroTextView) bindings[1];
    this.chooseOwnShopCta.setTag(null);
    this.chooseOwnShopDescription = (MetroTextView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    ctaClickListener = new OnClickListener(this, 1);
    // Sets the bit that makes the first executeBindings attach the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment drops any pending 0x1 bit, which changes nothing here because
        // executeBindings tests only 0x2.
        mDirtyFlags = 0x2L;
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
    // Only id 16 is accepted, and any other id returns false, which tells the caller the variable
    // is not part of this layout.
    if (16 == variableId) {
      setViewModel((RepairShopChooseOwnShopItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RepairShopChooseOwnShopItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // No view reads the 0x1 bit, because the click handler fetches mViewModel at click time and
      // not during binding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Nullable
  public RepairShopChooseOwnShopItemViewModel getViewModel() {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RepairShopChooseOwnShopItemViewModel viewModel = mViewModel;
    // Only full invalidation attaches the listener, so the listener is set once and still applies
    // after the view model is swapped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.chooseOwnShopCta.setOnClickListener(this.ctaClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    RepairShopChooseOwnShopItemViewModel viewModel = mViewModel;
    // viewModel != null

    boolean viewModelJavaLangObjectNull = false;

    // A click that arrives before a view model is set, or after it is set to null, is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.navToRepairOptOutFragment();
    }
  }

  @NonNull
  public static RepairShopChooseOwnShopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RepairShopChooseOwnShopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RepairShopChooseOwnShopItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.repair_shop_choose_own_shop_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RepairShopChooseOwnShopItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RepairShopChooseOwnShopItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then passes the view to bind for the tag
    // check.
    return bind(inflater.inflate(R.layout.repair_shop_choose_own_shop_item, null, false), bindingComponent);
  }
  @NonNull
  public static RepairShopChooseOwnShopItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RepairShopChooseOwnShopItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view's tag must match this layout's tag; a view from any other layout makes this
    // throw a RuntimeException that reports the tag it found.
    if (!"layout/repair_shop_choose_own_shop_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepairShopChooseOwnShopItemBinding(bindingComponent, view);
  }
}
