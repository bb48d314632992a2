/*
 * Holds the integer ids of the bindable variables that bindings match in setVariable and pass to
 * notifyPropertyChanged.
 */
package com.melmeto.databinding;

public class BR {
  /**
   * Id 0 is not a variable name; in the data binding library it signals that every property
   * changed, while the named ids run 1 to 16.
   */
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int claimsPayoutModel = 2;
  public static final int code = 3;
  public static final int controller = 4;
  public static final int fragment = 5;
  public static final int isExpeditedBadgeVisible = 6;
  public static final int item = 7;
  public static final int itemModel = 8;
  public static final int location = 9;
  public static final int option = 10;
  public static final int snapshot = 11;
  public static final int suboption = 12;
  public static final int toolbarTitle = 13;
  public static final int vehicle = 14;
  public static final int vehiclePolicy = 15;
  public static final int viewModel = 16;
}
