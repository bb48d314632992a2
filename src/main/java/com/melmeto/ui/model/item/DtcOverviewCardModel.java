/*
 * Builds the overview card for diagnostic trouble codes and binds it to dtc_overview_card. The
 * constructor chooses between a single-code text and a multi-code text and logs the matching
 * analytics event. A click opens the car-health fragment through the navigator. The list must be
 * non-empty: an empty list takes the multi branch, where codes.get(-1) throws.
 */
package com.melmeto.ui.model.item;

import android.content.Context;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.response.DTCsResponse;
import com.melmeto.util.DateUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DtcOverviewCardModel implements OverviewCardItemViewModel {

  public final String titleText;
  public final String detailsText;
  public final String subText;

  private final AbstractNavigator navigator;

  public DtcOverviewCardModel(Context context, AbstractNavigator navigator,
      List<DTCsResponse.Code> codes) {
    this.navigator = navigator;

    // With one code, the details show its description and the subtext shows its code and its time
    // formatted as MONTH_DATE_ABV.
    if (codes.size() == 1) {
      titleText = context.getString(R.string.ovw_card_engine_header_single);
      detailsText = codes.get(0).description;
      subText = context.getString(R.string.ovw_card_engine_body_single, codes.get(0).code,
          codes.get(0).time.toString(DateUtils.MONTH_DATE_ABV));
    } else {
      titleText = context.getString(R.string.ovw_card_engine_header_multi);
      detailsText = context.getString(R.string.ovw_card_engine_title_multi, codes.size());
      StringBuilder codeSnippet = new StringBuilder();
      // Appends every code except the last, each after a space, with a comma after each one unless
      // there are exactly two codes. For codes A, B, C this gives " A, B,", trimmed to "A, B,",
      // and C is passed separately. For A, B it gives "A", and B is passed separately.
      for (int i = 0; i < codes.size() - 1; i++) {
        codeSnippet.append(" ").append(codes.get(i).code);
        if (codes.size() != 2) {
          codeSnippet.append(",");
        }
      }
      String codeString = codeSnippet.toString().trim();
      subText =
          context.getString(R.string.ovw_card_engine_body_multi, codeString, codes.get(codes.size()
              - 1).code);
    }
    // A size of 0 reaches neither branch, so it logs nothing, although the constructor throws
    // before this for an empty list.
    if (codes.size() == 1) {
      AnalyticsTracker.logEvent("overview_screen", "view_single_dtc_alert");
    } else if (codes.size() > 1) {
      AnalyticsTracker.logEvent("overview_screen", "view_multiple_dtc_alert");
    }
  }

  @Override public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.dtc_overview_card);
  }

  public void onCardClicked() {
    // Calls getCarHealthFragment() on each click, then shows the result with both boolean flags
    // set to true.
    navigator.showFragment(navigator.getCarHealthFragment(), true, true);
  }

  @Override public int position() {
    return OverviewCardItemViewModel.OverviewCardPosition.CAR_HEALTH.ordinal();
  }
}
