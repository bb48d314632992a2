/*
 * Connects a confirmation screen to its fragment: four text views show strings read from the
 * fragment, and both the toolbar navigation icon and a button call the fragment's close method.
 * Every inflate and bind helper ends in the constructor, which maps eleven view slots and calls
 * invalidateAll so that the first executeBindings sets up the toolbar and the button. The
 * binding's lock guards a dirty-flag word with bit 0x1 for a fragment change and bit 0x2 for full
 * invalidation. executeBindings takes a copy of the word, clears it, and then refreshes only the
 * views that the set bits call for. Each click handler reads the fragment at the moment of the
 * click.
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

import com.melmeto.R;
import com.melmeto.ui.fragment.RepairShopConfirmationFragment;

public class RepairShopConfirmationFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views take no part in binding and get fixed slots 7 to 10; mapBindings fills slots 0
    // to 6 from the layout itself.
    sViewsWithIds.put(R.id.repair_shop_confirmation_check_icon, 7);
    sViewsWithIds.put(R.id.repair_shop_ava_title, 8);
    sViewsWithIds.put(R.id.repair_shop_confirmation_title, 9);
    sViewsWithIds.put(R.id.repair_shop_info, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The unnamed text views in slots 3 to 5 receive the shop name, address and phone in
   * executeBindings.
   */
  @NonNull
  private final com.melmeto.widget.MetroTextView mboundView3;
  @NonNull
  private final com.melmeto.widget.MetroTextView mboundView4;
  @NonNull
  private final com.melmeto.widget.MetroTextView mboundView5;
  @NonNull
  public final com.melmeto.widget.MetroTextView repairShopAvaTitle;
  @NonNull
  public final com.melmeto.widget.MetroButton repairShopConfirmationButton;
  @NonNull
  public final com.melmeto.widget.MetroImageView repairShopConfirmationCheckIcon;
  @NonNull
  public final com.melmeto.widget.MetroTextView repairShopConfirmationSubtitle;
  @NonNull
  public final com.melmeto.widget.MetroTextView repairShopConfirmationTitle;
  @NonNull
  public final android.widget.LinearLayout repairShopInfo;
  @NonNull
  public final com.melmeto.widget.MetroToolbar toolbar;
  // variables
  @Nullable
  private RepairShopConfirmationFragment mFragment;
  @Nullable
  private final android.view.View.OnClickListener toolbarNavigationListener;
  @Nullable
  private final android.view.View.OnClickListener confirmationButtonListener;

  /**
   * All bits start set, but the constructor's invalidateAll replaces the value with 0x2 before any
   * bind can run.
   */
  private long mDirtyFlags = -1;
  public RepairShopConfirmationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has 11 slots, which covers indexes 0 to 10 as read below.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.melmeto.widget.MetroTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.melmeto.widget.MetroTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.melmeto.widget.MetroTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.repairShopAvaTitle = (com.melmeto.widget.MetroTextView) bindings[8];
    this.repairShopConfirmationButton = (com.melmeto.widget.MetroButton) bindings[6];
    this.repairShopConfirmationButton.setTag(null);
    this.repairShopConfirmationCheckIcon = (com.melmeto.widget.MetroImageView) bindings[7];
    this.repairShopConfirmationSubtitle = (com.melmeto.widget.MetroTextView) bindings[2];
    this.repairShopConfirmationSubtitle.setTag(null);
    this.repairShopConfirmationTitle = (com.melmeto.widget.MetroTextView) bindings[9];
    this.repairShopInfo = (android.widget.LinearLayout) bindings[10];
    this.toolbar = (com.melmeto.widget.MetroToolbar) bindings[1];
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    toolbarNavigationListener = new OnClickListener(this, 1);
    confirmationButtonListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment drops a pending 0x1 bit, but the text refresh still runs, because the
        // 0x3 mask also matches 0x2 on its own.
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
    // Only id 5 is accepted, and any other id returns false, which tells the caller the variable
    // is not part of this layout.
    if (5 == variableId) {
      setFragment((RepairShopConfirmationFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable RepairShopConfirmationFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      // Bit 0x1 alone makes the next executeBindings read the four texts again, without setting
      // the toolbar and button up again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public RepairShopConfirmationFragment getFragment() {
    return mFragment;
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
    // All four strings start as null, so when no fragment is set each text view receives null.
    java.lang.String repairShopPhoneFragmentRepairShopPhone = null;
    java.lang.String appointmentConfirmationTextFragmentRepairShopName = null;
    com.melmeto.ui.fragment.RepairShopConfirmationFragment fragment = mFragment;
    java.lang.String appointmentConfirmationTextFragmentAppointmentConfirmationText = null;
    java.lang.String repairShopAddressFragment = null;

    // Either bit starts the reads: 0x1 after setFragment and 0x2 after invalidateAll. For example,
    // a dirty value of 0x1 gives 0x1 & 0x3 = 0x1, which is not zero, so the texts are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



        if (fragment != null) {
          // read fragment.repairShopPhone()
          repairShopPhoneFragmentRepairShopPhone = fragment.repairShopPhone();
          // read fragment.repairShopName()
          appointmentConfirmationTextFragmentRepairShopName = fragment.repairShopName();
          // read fragment.getAppointmentConfirmationText()
          appointmentConfirmationTextFragmentAppointmentConfirmationText = fragment.getAppointmentConfirmationText();
          // read fragment.repairShopAddress()
          repairShopAddressFragment = fragment.repairShopAddress();
        }
    }
    // The four values are applied under the same 0x3 condition, only after all of them have been
    // read from the fragment.
    if ((dirtyFlags & 0x3L) != 0) {

      // The name goes to slot 3, the address to slot 4, the phone to slot 5 and the confirmation
      // text to the subtitle.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appointmentConfirmationTextFragmentRepairShopName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, repairShopAddressFragment);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, repairShopPhoneFragmentRepairShopPhone);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.repairShopConfirmationSubtitle, appointmentConfirmationTextFragmentAppointmentConfirmationText);
    }
    // The listeners, icon tint and title depend on no variable, so they are set only on full
    // invalidation and not on every fragment change.
    if ((dirtyFlags & 0x2L) != 0) {

      this.repairShopConfirmationButton.setOnClickListener(this.confirmationButtonListener);
      // The platform's white colour is looked up through the toolbar's own context.
      this.toolbar.setNavigationIconTint(getColorFromResource(this.toolbar, android.R.color.white));
      this.toolbar.setNavigationOnClickListener(this.toolbarNavigationListener);
      // The title comes from a string resource read through the toolbar's resources.
      this.toolbar.setTitleNormalCase(toolbar.getResources().getString(R.string.repair_shop_search_toolbar_title));
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Both cases act the same way, closing the fragment whether the toolbar navigation (1) or the
    // button (2) was clicked; any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.melmeto.ui.fragment.RepairShopConfirmationFragment fragment = mFragment;
        // fragment != null

        boolean fragmentJavaLangObjectNull = false;

        // A navigation click that arrives before a fragment is set, or after it is cleared, is
        // ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.close();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.melmeto.ui.fragment.RepairShopConfirmationFragment fragment = mFragment;
        // fragment != null

        boolean fragmentJavaLangObjectNull = false;

        // The button click follows the same rule: with no fragment set, nothing happens.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.close();
        }
        break;
      }
    }
  }

  @NonNull
  public static RepairShopConfirmationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RepairShopConfirmationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RepairShopConfirmationFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.repair_shop_confirmation_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RepairShopConfirmationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RepairShopConfirmationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then passes the view to bind for the tag
    // check.
    return bind(inflater.inflate(R.layout.repair_shop_confirmation_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static RepairShopConfirmationFragmentBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RepairShopConfirmationFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view's tag must match this layout's tag; a view from any other layout makes this
    // throw a RuntimeException that reports the tag it found.
    if (!"layout/repair_shop_confirmation_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepairShopConfirmationFragmentBinding(bindingComponent, view);
  }
}
