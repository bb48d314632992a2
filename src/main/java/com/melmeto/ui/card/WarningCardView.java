/*
 * Shows one vehicle warning as a card that switches, when tapped, between a collapsed form (header
 * plus a ticker with urgency and date) and an expanded form (header plus details). The
 * constructors inflate the layout into the card and bind its views. setWarningModel fills all text
 * from a WarningCardViewModel and schedules initiateAnimators for the next layout pass, because
 * the animators depend on measured heights. onClick flips the expanded flag and plays the matching
 * prebuilt animator array, so the card needs a model and one layout pass before its first tap.
 */
package com.melmeto.ui.card;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.ui.model.WarningCardViewModel;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.anim.HeightAnimatorHelper;
import com.mikepenz.iconics.utils.Utils;

public class WarningCardView extends CardView implements View.OnClickListener {

    private final Context context;
    private final Resources resources;

    @InjectView(R.id.text_title_card_warning) MetroTextView titleText;
    @InjectView(R.id.text_ticker_card_urgency) MetroTextView tickerUrgencyText;
    @InjectView(R.id.text_ticker_card_date) MetroTextView tickerDateText;
    @InjectView(R.id.text_card_warning_code) MetroTextView warningCodeTextCollapsed;
    @InjectView(R.id.text_card_warning_code_expanded) MetroTextView warningCodeTextExpanded;

    @InjectView(R.id.text_content_card_warning_title) MetroTextView contentTitleText;
    @InjectView(R.id.divider_card_warning) View divider;
    @InjectView(R.id.text_content_card_date) MetroTextView contentWarningDate;
    @InjectView(R.id.text_content_card_urgency) MetroTextView contentWarningUrgency;
    @InjectView(R.id.text_content_card_warning_details) MetroTextView contentWarningDetails;

    @InjectView(R.id.layout_card_warning_header) ViewGroup headerLayout;
    @InjectView(R.id.layout_card_warning_ticker) ViewGroup tickerLayout;
    @InjectView(R.id.layout_card_warning_content) ViewGroup contentLayout;
    @InjectView(R.id.layout_icon_text_warning_collapsed) ViewGroup warningIconLayout;
    @InjectView(R.id.layout_text_card_warning) ViewGroup titleTextLayout;

    private WarningCardViewModel model;

    public WarningCardView(Context context) {
        super(context, null);
        this.context = context;
        resources = getResources();
        // isInEditMode is true inside layout preview tools; skipping init there leaves every view
        // field null.
        if (!isInEditMode()) {
            init();
        }
    }

    public WarningCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final int margin = getResources().getDimensionPixelOffset(R.dimen.trip_card_margin);
        final LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.setMargins(margin, margin, margin, margin);
        resources = getResources();
        if (!isInEditMode()) {
            init();
        }
    }

    private void init() {
        // Inflating with the card as parent attaches the layout's views directly to it. Injection
        // has to come after inflation because it looks the ids up under root.
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.include_card_warning, this);
        ButterKnife.inject(this, root);
        // The whole card acts as its own click listener, which is what drives expand and collapse.
        setOnClickListener(this);
    }

    /**
     * Duration in milliseconds, shared by the expand and collapse sets.
     */
    private static final long DURATION_ANIMATION = 300;

    /**
     * Starts false, so the first tap expands the card.
     */
    private boolean expanded;

    private AnimatorSet animatorSet;

    private ValueAnimator[] expandAnimators;

    private ValueAnimator[] collapseAnimators;

    /**
     * Builds the expand/collapse animators from the measured heights and starts the card collapsed.
     */
    private void initiateAnimators() {
        // Example: ticker 40 px, header 60 px and content 120 px give heightStart 100 and
        // heightEnd 180. The card is set to 100 px at once, and expanding shrinks the ticker from
        // 40 to 0 while growing the card from 100 to 180. Measured heights are zero before the
        // first layout pass, which is why this runs from a layout listener.
        final int measuredHeightTicker = tickerLayout.getMeasuredHeight();
        final int measuredHeightHeader = headerLayout.getMeasuredHeight();
        final int measuredHeightContent = contentLayout.getMeasuredHeight();
        final int heightStart = measuredHeightTicker + measuredHeightHeader;
        final int heightEnd = measuredHeightHeader + measuredHeightContent;

        getLayoutParams().height = heightStart;
        requestLayout();

        // The title, divider and icon fade out while the expanded title and code fade in. The
        // expanded title also moves from its current position to 4 dp above its resting place.
        expandAnimators = new ValueAnimator[]{
                HeightAnimatorHelper.ofInt(tickerLayout, measuredHeightTicker, 0),
                HeightAnimatorHelper.ofInt(this, heightStart, heightEnd),
                ObjectAnimator.ofFloat(titleText, "alpha", 1, 0),
                ObjectAnimator.ofFloat(divider, "alpha", 1, 0),
                ObjectAnimator.ofFloat(warningIconLayout, "alpha", 1, 0),
                ObjectAnimator.ofFloat(contentTitleText, "alpha", 0, 1),
                ObjectAnimator.ofFloat(contentTitleText, "translationY", -1 * Utils.convertDpToPx(getContext(), 4)),
                ObjectAnimator.ofFloat(warningCodeTextExpanded, "alpha", 0, 1),
        };

        // Reverses the height and alpha changes of the expand set.
        collapseAnimators = new ValueAnimator[]{
                HeightAnimatorHelper.ofInt(tickerLayout, 0, measuredHeightTicker),
                HeightAnimatorHelper.ofInt(this, heightEnd, heightStart),
                ObjectAnimator.ofFloat(titleText, "alpha", 0, 1),
                ObjectAnimator.ofFloat(divider, "alpha", 0, 1),
                ObjectAnimator.ofFloat(warningIconLayout, "alpha", 0, 1),
                ObjectAnimator.ofFloat(contentTitleText, "alpha", 1, 0),
                ObjectAnimator.ofFloat(warningCodeTextExpanded, "alpha", 1, 0),
        };
    }

    @Override
    public void setTranslationX(float translationX) {
        super.setTranslationX(translationX);
    }

    public void setWarningModel(WarningCardViewModel model) {

        // The listener removes itself after its first call, so each call of this method builds the
        // animators once, from the heights measured in the layout pass that follows.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                initiateAnimators();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        this.model = model;
        titleText.setText(model.textTitle);
        contentTitleText.setText(model.textTitle);

        contentWarningDetails.setText(model.severityDetails);

        // The same formatted time string fills both the ticker and the content date views, so the
        // collapsed and expanded forms show identical text.
        final String textTimeDetected = resources.getString(R.string.warning_code_time_detected_template, model.formattedDateString);
        tickerDateText.setText(textTimeDetected);

        tickerUrgencyText.setText(model.severityStringRes);
        // severityColorRes is a color resource id resolved through ContextCompat. The same color
        // tints the ticker urgency, the collapsed code and the content urgency.
        tickerUrgencyText.setTextColor(ContextCompat.getColor(context, model.severityColorRes));

        warningCodeTextCollapsed.setText(model.textCode);
        warningCodeTextCollapsed.setTextColor(ContextCompat.getColor(context, model.severityColorRes));

        warningCodeTextExpanded.setText(model.textCode);

        contentWarningDate.setText(textTimeDetected);
        contentWarningUrgency.setText(model.severityStringRes);
        contentWarningUrgency.setTextColor(ContextCompat.getColor(context, model.severityColorRes));
    }

    @OnClick(R.id.btn_card_warning_search_google)
    public void onAskButtonClicked() {
        // Requires setWarningModel to have run, since model stays null until then. The warning
        // code is formatted into a string resource, and ACTION_VIEW lets the system choose an app
        // for the resulting URI.
        final Uri uri = Uri.parse(context.getString(R.string.car_health_search_format, model.textCode));
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The flag flips as soon as an animation starts, not when it ends. A second tap during a
        // running animation therefore starts the opposite set, whose height and alpha animators
        // jump to their fixed start values.
        if (expanded) {
            collapse();
            expanded = false;
        } else {
            expand();
            expanded = true;
        }
    }

    private void expand() {
        AnalyticsTracker.logEvent("warning", "expand_warning");
        // A new set is built on every call, and its duration applies to every child animator.
        // expandAnimators exists only after setWarningModel and a layout pass have run
        // initiateAnimators.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION_ANIMATION);

        animatorSet.playTogether(expandAnimators);

        animatorSet.start();
    }

    private void collapse() {
        // Works like expand but logs no analytics event.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(DURATION_ANIMATION);

        animatorSet.playTogether(collapseAnimators);

        animatorSet.start();
    }
}
