/*
 * Builds a dismissible card announcing a future policy renewal. The body shows the future policy's
 * effective date and a show event is logged on construction. Viewing opens the documents screen
 * and then dismisses the card. Dismissing stores true under the given preference key and hands the
 * card to cardRemovalAction so its owner can drop it. The card always reports the
 * renewal-documents slot.
 */
package com.melmeto.ui.model.item;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.Login;
import com.melmeto.ui.activity.DocumentsActivity;
import com.melmeto.util.DateUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.functions.Action1;

public class RenewalV1OverviewCardModel implements OverviewCardItemViewModel {

  private final Context context;
  private final SharedPreferences prefs;
  /**
   * The preference key written on dismiss, per policy as the caller chooses it.
   */
  private final String policyPrefKey;
  /**
   * Called with this card on every dismiss, whether by the user or after viewing.
   */
  private final Action1<OverviewCardItemViewModel> cardRemovalAction;

  public final String detailsText;

  public RenewalV1OverviewCardModel(Context context, Login.Info.Policy futurePolicy,
      SharedPreferences prefs, String policyPrefKey,
      Action1<OverviewCardItemViewModel> cardRemovalAction) {
    this.context = context;
    this.prefs = prefs;
    this.policyPrefKey = policyPrefKey;
    this.cardRemovalAction = cardRemovalAction;

    detailsText = context.getString(
        R.string.ovw_card_renewal_title,
        DateUtils.TIMESTAMP_FORMATTER.print(futurePolicy.effectiveDate));

    AnalyticsTracker.logEvent("overview_screen", "renewal_card_show");
  }

  @Override
  public void onItemBind(ItemBinding itemBinding) {
    itemBinding.set(BR.viewModel, R.layout.renewal_v1_overview_card);
  }

  @Override
  public int position() {
    return OverviewCardPosition.RENEWAL_DOCUMENTS.ordinal();
  }

  /**
   * isUserAction only decides whether the dismiss-tap event is logged. The flag write and the
   * removal happen in both cases.
   */
  public void dismiss(boolean isUserAction) {
    if (isUserAction) {
      AnalyticsTracker.logEvent("overview_screen", "renewal_card_dismiss_tap");
    }

    // apply() writes the flag asynchronously, so the card is removed without waiting for the write
    // to reach disk.
    prefs.edit().putBoolean(policyPrefKey, true).apply();
    cardRemovalAction.call(this);
  }

  public void view() {
    AnalyticsTracker.logEvent("overview_screen", "renewal_card_view_tap");

    final Intent intent = new Intent(context, DocumentsActivity.class);
    intent.putExtra("com.melmeto.ui.activity.DocumentsActivity.EXTRA_KEY_DOCUMENT_TYPE", 200);
    context.startActivity(intent);

    // Viewing counts as dismissal but logs only the view tap, since isUserAction is false.
    dismiss(false);
  }
}
