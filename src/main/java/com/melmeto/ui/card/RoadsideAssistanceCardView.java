/*
 * Shows a small expandable card with a fixed roadside-assistance title, subtitle and icon, and a
 * call button that opens the phone dialer. The header and content layouts are chosen through
 * getHeaderRes and getContentRes, and the injected views are first used in onFinishInflate, after
 * the superclass call. The number is read from getPhoneNumber only when the button is tapped, so
 * setPhoneNumber may be called before or after inflation.
 */
package com.melmeto.ui.card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.widget.MetroImageView;

public class RoadsideAssistanceCardView extends ExpandableCardView {

    @InjectView(R.id.small_card_title) TextView cardTitle;
    @InjectView(R.id.small_card_subtitle) TextView smallCardSubtitle;
    @InjectView(R.id.small_card_image) MetroImageView smallCardImage;
    @InjectView(R.id.button_card_small_content_right) Button callButton;
    @InjectView(R.id.small_card_chevron) MetroImageView smallCardChevron;

    private String phoneNumber = null;

    public RoadsideAssistanceCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentRes() {
        return R.layout.view_card_content_buttons;
    }

    @Override
    protected int getHeaderRes() {
        return R.layout.include_card_small_header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cardTitle.setText(R.string.card_title_roadside);
        smallCardSubtitle.setVisibility(View.VISIBLE);
        smallCardSubtitle.setText(R.string.card_subtitle_roadside);

        smallCardImage.setDrawableResource(R.drawable.ic_var_ins_roadside);
        callButton.setText(R.string.call);
        callButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics category comes from getCategory, so this event is grouped with the
                // card's other insurance-screen events.
                AnalyticsTracker.logEvent(getCategory(), "call_from_roadside");
                // ACTION_DIAL opens the dialer with the number filled in, and the user still has
                // to place the call. With no number set, the URI is "tel:" followed by the default
                // string resource.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getPhoneNumber()));
                getContext().startActivity(intent);
            }
        });
        enableFadeAnimation(smallCardChevron);
    }

    /**
     * Returns the configured number, or the default roadside assistance number when none is set.
     */
    public String getPhoneNumber() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so
        // setPhoneNumber(null) and setPhoneNumber("") both bring back the default number.
        return TextUtils.isEmpty(phoneNumber) ? getContext().getString(R.string.phone_roadside_assistance) : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getCategory() {
        return "insurance_screen";
    }

    @Override
    public String getAction() {
        return "expand_roadside";
    }
}
