/*
 * Defines the contract for overview-screen cards. Each card binds its own layout and reports an
 * int position. Most implementations return an OverviewCardPosition ordinal, so the declaration
 * order of the enum sets their relative order.
 */
package com.melmeto.ui.model.item;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

public interface OverviewCardItemViewModel extends ItemBindingModel {

  /**
   * Each implementation binds BR.viewModel to its own layout resource.
   */
  void onItemBind(ItemBinding itemBinding);

  /**
   * The sort key for the card among the overview cards.
   */
  int position();

  /**
   * Positions have order priority -- WARNING: MAKE SURE THE ORDER OF YOUR ENUMS IS CORRECT
   */
  enum OverviewCardPosition {
    /**
     * Each card's value is its ordinal, so inserting, removing or moving a constant shifts every
     * constant after it. ErrorOverviewCardModel returns the literal 1 instead of an ordinal, so
     * its value stops matching LOADING if the order changes.
     */
    LOCATION_HEADER, LOADING, BILLING_PENDING_CANCELLATION, BILLING_OVERDUE,
    EXPEDITED_CLAIM_PAYMENT_DUE, EXPEDITED_CLAIM_PHOTOS_REQUIRED, EXPEDITED_CLAIM_REPAIR,
    EXPEDITED_CLAIM_RENTAL, EXPEDITED_CLAIM_AVA_CLAIM, EXPEDITED_CLAIM_PAYMENT_PROCESSED,
    EXPEDITED_CLAIM_PAYMENT_PROCESSING, NON_EXPEDITED_CLAIM_PAYMENT_DUE,
    NON_EXPEDITED_CLAIM_PHOTOS_REQUIRED, NON_EXPEDITED_CLAIM_REPAIR, NON_EXPEDITED_CLAIM_RENTAL,
    NON_EXPEDITED_CLAIM_AVA_CLAIM, NON_EXPEDITED_CLAIM_PAYMENT_PROCESSED,
    NON_EXPEDITED_CLAIM_PAYMENT_PROCESSING, RENEWAL_DOCUMENTS, CAR_HEALTH, STREET_SWEEPING,
    BILLING_DUE, REFER_A_FRIEND, CLAIMS_EDUCATION, MILEAGE_PROMO, MILEAGE_BUDGETER,
    BILLING_NORMAL_STATE, TEST_DRIVE
  }
}
