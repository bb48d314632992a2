/*
 * Card that inflates the alert layout into itself, binds its icon, title and subtitle views, and
 * then applies the icon, title and subtitle from layout attributes. Each setter writes directly to
 * its bound view.
 */
package com.melmeto.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;

import io.sweers.barber.Barber;

public class OverviewAlertView extends CardView {

    @InjectView(R.id.icon_alert_view)
    ImageView icon;
    @InjectView(R.id.title_alert_view)
    TextView titleText;
    @InjectView(R.id.subtitle_alert_view)
    TextView subTitleText;

    public OverviewAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The order matters: the layout is inflated before injection, and injection comes before
        // Barber.style, whose setters use the injected fields.
        View view = LayoutInflater.from(context).inflate(R.layout.include_alert_view, this, true);
        ButterKnife.inject(this, view);
        Barber.style(this, attrs, R.styleable.OverviewAlertView);
    }

    public void setIcon(@DrawableRes int resId) {
        icon.setImageResource(resId);
    }

    public void setTitle(@StringRes int resId) {
        titleText.setText(resId);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setSubTitle(String subtitle) {
        subTitleText.setText(subtitle);
    }
}
