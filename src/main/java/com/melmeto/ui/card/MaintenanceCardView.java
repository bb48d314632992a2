/*
 * An expandable card for one maintenance item. It shows a progress ring, title, subtitle, price
 * indicator, image, ticker row and body text, all filled from a MaintenanceCardViewModel. The base
 * class builds the header and content and binds the views, and setMaintenanceModel fills them. The
 * expand and collapse overrides swap the ticker row and divider for the body text, and switch the
 * subtitle between the model's ticker and subtitle texts. setMaintenanceModel must run before the
 * first header tap, because expand and collapse read the stored model.
 */
package com.melmeto.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.melmeto.R;
import com.melmeto.ui.model.MaintenanceCardViewModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class MaintenanceCardView extends ExpandableCardView {

  @InjectView(R.id.progress_view_card_maintenance) CircularProgressView cardProgress;
  @InjectView(R.id.text_title_card_maintenance) MetroTextView cardTitle;
  @InjectView(R.id.text_subtitle_card_maintenance) MetroTextView cardSubtitle;
  @InjectView(R.id.image_card_maintenance_indicator) MetroImageView cardIndicator;
  @InjectView(R.id.text_ticker_card_maintenance) MetroTextView cardTicker;
  @InjectView(R.id.layout_card_maintenance_ticker) RelativeLayout tickerLayout;
  @InjectView(R.id.image_card_maintenance_main) MetroImageView cardImage;
  @InjectView(R.id.divider_card_maintenance) View divider;
  /**
   * Public, so callers outside the package can reach the done and skip buttons, for instance to
   * attach click handlers.
   */
  @InjectView(R.id.btn_card_maintenance_done) public MetroButton buttonDone;
  @InjectView(R.id.btn_card_maintenance_skip) public MetroButton buttonSkip;
  @InjectView(R.id.text_content_card_maintenance) MetroTextView cardContent;

  private MaintenanceCardViewModel model;

  public MaintenanceCardView(Context context) {
    // Passes a null AttributeSet and bypasses the margin setup in the two-argument constructor.
    super(context, null);
  }

  public MaintenanceCardView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // getDimensionPixelOffset converts each dimension to whole pixels by truncating the fraction.
    int cardMargin = getResources().getDimensionPixelOffset(R.dimen.trip_card_margin);
    int cardMargin_leftright = getResources().getDimensionPixelOffset(R.dimen.trip_card_margin_leftright);
    LinearLayout.LayoutParams cardParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    cardParams.setMargins(cardMargin_leftright, cardMargin, cardMargin_leftright, cardMargin);

  }

  @Override
  protected int getHeaderRes() {
    return R.layout.include_card_large_header_maintenance;
  }

  @Override
  protected int getContentRes() {
    return R.layout.view_card_content_maintenance;
  }

  @Override
  public String getCategory() {
    return "maintenance";
  }

  @Override
  public String getAction() {
    return "expand_maintenance";
  }

  public void setMaintenanceModel(final MaintenanceCardViewModel model) {
    this.model = model;
    cardTitle.setText(model.titleText);
    cardSubtitle.setText(model.subtitleText);
    cardContent.setText(model.subtitleText);
    cardProgress.setColor(model.progressRingColor);
    // The progress value is applied 500 ms later, so the ring changes after a half-second delay
    // instead of at once. The runnable reads the parameter, not the field, so a later call with
    // another model does not alter a pending value.
    cardProgress.postDelayed(new Runnable() {
      @Override
      public void run() {
        cardProgress.setProgress(model.progress);
      }
    }, 500);
    cardIndicator.setImageResource(model.priceResource);
    cardImage.setImageResource(model.imageResource);
    cardTicker.setText(model.tickerText);
  }

  @Override
  protected void expand() {
    super.expand();
    // Runs after super.expand, so the content is already visible and the listeners have already
    // been notified.
    tickerLayout.setVisibility(GONE);
    divider.setVisibility(GONE);
    cardContent.setVisibility(View.VISIBLE);
    cardSubtitle.setText(model.tickerText);
  }

  @Override
  protected void collapse() {
    super.collapse();
    tickerLayout.setVisibility(View.VISIBLE);
    divider.setVisibility(VISIBLE);
    // Puts back the subtitle that expand replaced with the ticker text.
    cardSubtitle.setText(model.subtitleText);
    cardContent.setVisibility(GONE);
  }
}
