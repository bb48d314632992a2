/*
 * An expandable insurance card offering broken window repair: it uses the shared small header and
 * a buttons content layout, fills the title, subtitle and icon after inflation, and wires the call
 * button to open the dialer. The number comes from getPhoneNumber() at tap time, so a number set
 * after inflation still takes effect.
 */
package com.melmeto.ui.card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.widget.MetroImageView;

public class BrokenWindowRepairCardView extends ExpandableCardView {

   @InjectView(R.id.small_card_title)              TextView cardTitle;
   @InjectView(R.id.small_card_subtitle)           TextView smallCardSubtitle;
   @InjectView(R.id.small_card_image)              MetroImageView smallCardImage;
   @InjectView(R.id.small_card_chevron)            MetroImageView smallCardChevron;
   @InjectView(R.id.button_card_small_content_right)   Button callButton;

   private String phoneNumber = null;

   public BrokenWindowRepairCardView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override protected int getContentRes() {
      return R.layout.view_card_content_buttons;
   }

   @Override protected int getHeaderRes() {
      return R.layout.include_card_small_header;
   }

   @Override protected void onFinishInflate() {
      super.onFinishInflate();

      cardTitle.setText(R.string.broken_window_repair);
      smallCardSubtitle.setVisibility(VISIBLE);
      smallCardSubtitle.setText(R.string.contact_us_for_coverage);
      smallCardImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_var_ins_repair));

      callButton.setText(R.string.call);
      // The tap is logged under getCategory(), "insurance_screen", before ACTION_DIAL opens the
      // dialer with the number filled in; ACTION_DIAL does not place the call itself.
      callButton.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            AnalyticsTracker.logEvent(getCategory(), "call_from_window");
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getPhoneNumber())));
         }
      });

      enableFadeAnimation(smallCardChevron);
   }

   /** Falls back to the default broken window number when none was set. */
   public String getPhoneNumber() {
      // TextUtils.isEmpty is true for both null and "", so either value, including the initial
      // null, falls back to R.string.phone_broken_window.
      return TextUtils.isEmpty(phoneNumber) ?  getString(R.string.phone_broken_window) : phoneNumber;
   }

   public void setPhoneNumber(String phoneNumber){
      this.phoneNumber = phoneNumber;
   }

   @Override public String getCategory() {
      return "insurance_screen";
   }

   @Override public String getAction() {
      return "expand_window";
   }
}
