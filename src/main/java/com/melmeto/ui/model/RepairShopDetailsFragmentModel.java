/*
 * Presents one repair-shop search result on a details screen: name, formatted address, services,
 * phone and email, each falling back to an "unavailable" string when empty. Two actions open the
 * shop's Yelp page or choose the next screen. Selecting a shop logs analytics and pushes a
 * disclaimer fragment for an in-network DRP shop, or a scheduling fragment for any other shop
 * type, onto the shared navigator subject.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.RepairShopResultV3;
import com.melmeto.ui.fragment.RepairScheduleFragment;
import com.melmeto.ui.fragment.RepairShopDisclaimerFragment;
import com.melmeto.util.MetroPhoneTextWatcher;

import rx.subjects.PublishSubject;

public class RepairShopDetailsFragmentModel {

  private final Context context;
  private final RepairShopResultV3 repairShopResult;
  private final PublishSubject<Fragment> navigator;

  public RepairShopDetailsFragmentModel(Context context, RepairShopResultV3 repairShopResult,
                                        PublishSubject<Fragment> navigator) {
    this.context = context;
    this.repairShopResult = repairShopResult;
    this.navigator = navigator;
  }

  public String repairShopName() {
    return repairShopResult.getCompanyName();
  }

  /**
   * trim only strips whitespace at the ends of the formatted result; gaps left inside the format
   * by blank address parts remain.
   */
  public String repairShopAddress() {
    return context.getString(R.string.repair_shop_details_address_format,
        repairShopResult.getLocation().getAddressLine1(),
        repairShopResult.getLocation().getCity(),
        repairShopResult.getLocation().getState(),
        repairShopResult.getLocation().getPostalCode())
        .trim();
  }

  public String repairShopYelpUrl() {
    return repairShopResult.getYelpUrl();
  }

  public String repairShopServices() {
    return !TextUtils.isEmpty(repairShopResult.getServices())
        ? repairShopResult.getServices()
        : context.getString(R.string.unavailable);
  }

  /**
   * The emptiness check runs on the raw number, so an empty number shows the unavailable string
   * rather than whatever the formatter would return.
   */
  public String repairShopPhoneNumber() {
    return !TextUtils.isEmpty(repairShopResult.getContact().getPhoneNumber())
        ? MetroPhoneTextWatcher.formatPhoneNumber(repairShopResult.getContact().getPhoneNumber())
        : context.getString(R.string.unavailable);
  }

  public String repairShopEmailAddress() {
    return !TextUtils.isEmpty(repairShopResult.getContact().getEmail())
        ? repairShopResult.getContact().getEmail()
        : context.getString(R.string.unavailable);
  }

  /**
   * Logs the tap first, then opens the shop's Yelp URL with an ACTION_VIEW intent.
   */
  public void viewOnYelp() {
    AnalyticsTracker.logEvent("claims_drp",
        "claim_drp_yelp_link_tap");
    context.startActivity(new Intent(Intent.ACTION_VIEW)
        .setData(Uri.parse(repairShopResult.getYelpUrl())));
  }

  /**
   * Each tap logs two events: the generic select event and a second one that names the branch
   * taken.
   */
  public void onSelectShopClicked() {
    AnalyticsTracker.logEvent("claims_drp",
        "claim_drp_select_shop_tap");

    if (isInNetworkShop()) {
      AnalyticsTracker.logEvent("claims_drp",
          "claims_drp_select_drp_tap");
      navigator.onNext(new RepairShopDisclaimerFragment());
    } else {
      AnalyticsTracker.logEvent("claims_drp",
          "claims_drp_select_os_tap");
      navigator.onNext(new RepairScheduleFragment());
    }
  }

  /**
   * Only the DRP shop type counts as in-network; every other type leads to the scheduling screen.
   */
  public boolean isInNetworkShop() {
    return repairShopResult.getShopType().equals(RepairShopResultV3.ShopType.DRP);
  }
}
