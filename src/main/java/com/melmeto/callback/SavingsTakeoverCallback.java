/*
 * Wraps another MMRetrofit2Callback for snapshot requests. On success it stores the snapshot
 * through SavingsUtil and shows a one-time full-screen savings takeover when savings exist, then
 * forwards the result; failures go straight to the wrapped callback. ButterKnife binds the
 * takeover views into this object, so the click handlers and the personalize prompt work on the
 * same fields. The prompt recomputes savings from an entered premium and month count, then either
 * refreshes the takeover or closes it.
 */
package com.melmeto.callback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melmeto.R;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.response.SnapshotResponse;
import com.melmeto.util.SavingsUtil;
import com.melmeto.widget.MetroDialogBuilder;

import retrofit2.Call;

public class SavingsTakeoverCallback extends MMRetrofit2Callback<SnapshotResponse> {
    /**
     * The wrapped callback; each success and failure that reaches this object is forwarded to it.
     */
    private final MMRetrofit2Callback<SnapshotResponse> actualCallback;
    private final Context context;
    private Dialog dialog;

    /**
     * These view fields stay null until showFullScreenTakeOver injects the inflated layout, and
     * the personalize handler relies on that having happened.
     */
    @InjectView(R.id.takeover_cross) ImageView imageCross;
    @InjectView(R.id.takeover_prompt_title) TextView promptTitle;
    @InjectView(R.id.takeover_prompt_subtitle) TextView promptSubTitle;
    @InjectView(R.id.takeover_personalize_prompt) TextView personalizePromptText;
    @InjectView(R.id.takeover_prompt_button) Button promptButton;
    @InjectView(R.id.takeover_bottom_layout) View bottomLayout;

    public SavingsTakeoverCallback(Context context, MMRetrofit2Callback<SnapshotResponse> actualCallback) {
        this.context = context;
        this.actualCallback = actualCallback;
    }

    @Override
    protected void onSuccess(Call<SnapshotResponse> call, SnapshotResponse response) {
        // The snapshot is stored before any SavingsUtil query. setTakeoverShown is called only
        // after the takeover is shown, and actualCallback.onSuccess runs whether or not it was.
        SavingsUtil.setSnapshotResponse(context,response);
        if (SavingsUtil.takeOverNotShownYet() && SavingsUtil.hasSavings()) {
            showFullScreenTakeOver();
            SavingsUtil.setTakeoverShown();
        }
        actualCallback.onSuccess(call, response);
    }

    private void showFullScreenTakeOver() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View mainTakeoverView = layoutInflater.inflate(R.layout.view_fullscreen_takeover,null,false);
        ButterKnife.inject(this, mainTakeoverView);

        promptTitle.setText(String.format("You saved $%d last month!", SavingsUtil.getSavings()));
        promptSubTitle.setText(SavingsUtil.getTakeoverSubtitle(context));

        // The dialog is cancelable, so the back key can close it as well as the cross.
        dialog = new Dialog(context, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen);
        dialog.setCancelable(true);

        dialog.setContentView(mainTakeoverView);
        dialog.show();
        AnalyticsTracker.logEvent("savings_takeover", "view_savings_takeover");
    }

    @OnClick(R.id.takeover_cross) public void onTakeoverCrossClicked(View view) {
        AnalyticsTracker.logEvent("savings_takeover", "tap_dismiss");
        dismissTakeover();
    }

    @OnClick(R.id.takeover_prompt_button) public void onShareButtonClicked(View view) {
        // The current savings are formatted with %d into the share text, which a chooser offers to
        // apps that accept plain-text ACTION_SEND.
        String message = String.format("Saved $%d last month on my car insurance with Acme Insurance. Check them out: www.acme-insurance.example/share-savings",
                SavingsUtil.getSavings());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(shareIntent,"Share your savings"));
        AnalyticsTracker.logEvent("savings_takeover", "tap_share_savings");
    }

    @OnClick(R.id.takeover_personalize_prompt) public void onPersonalizeSavingsClicked(View view){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflaterView = layoutInflater.inflate(R.layout.view_fullscreen_takeover_dialog,null);
        final RadioGroup radioGroupMonths = (RadioGroup) inflaterView.findViewById(R.id.radio_group_savings_month);
        // Month one is checked in advance, so getCheckedMonthValue always finds a selection unless
        // the user clears it.
        radioGroupMonths.check(R.id.radio_button_month_one);

        final EditText premiumEditText = (EditText) inflaterView.findViewById(R.id.edit_savings_premium);

        // This local AlertDialog shadows the takeover dialog field. The calculate handler's
        // dialog.dismiss closes only this prompt, while dismissTakeover closes the full-screen
        // takeover.
        AlertDialog dialog = new MetroDialogBuilder(context)
                                    .setTitle("Personalize your savings")
                                    .setView(inflaterView)
                                    .create();
        inflaterView.findViewById(R.id.btn_savings_calculate).setOnClickListener(v -> {
            // An empty premium shows a toast and leaves the prompt open.
            if(TextUtils.isEmpty(premiumEditText.getText().toString())){
                Toast.makeText(context,"Please enter a value for premium",Toast.LENGTH_SHORT).show();
            }else {
                // Everything except digits and dots is stripped before parsing, so "$1,250.50"
                // becomes "1250.50". That value and the chosen month count go to setNewPremium.
                SavingsUtil.setNewPremium(SavingsUtil.getFloatValue(premiumEditText.getText().toString().replaceAll("[^0-9\\.]", "").trim())
                                                    , getCheckedMonthValue(radioGroupMonths));

                // If savings remain, the takeover text is refreshed and bottomLayout is hidden;
                // otherwise the takeover closes. In both cases the prompt is then dismissed.
                if(SavingsUtil.hasSavings()){
                    promptTitle.setText(String.format("You saved $%d last month!", SavingsUtil.getSavings()));
                    promptSubTitle.setText(SavingsUtil.getTakeoverSubtitle(context));
                    bottomLayout.setVisibility(View.GONE);
                    AnalyticsTracker.logEvent("savings_takeover", "recalculate_savings_prior_premium");
                }else{
                    dismissTakeover();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        AnalyticsTracker.logEvent("savings_takeover", "tap_personalize_savings");
    }

    private void dismissTakeover(){
        // The null check is needed because the field is null until the takeover has been shown
        // once, and the dialog may already be closed.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    private int getCheckedMonthValue(RadioGroup radioGroup){
        // When no button is checked, getCheckedRadioButtonId returns -1, which falls to the
        // default of 1 month.
        switch(radioGroup.getCheckedRadioButtonId()){
            case R.id.radio_button_month_six :
                return 6;
            case R.id.radio_button_month_twelve :
                return 12;
            case R.id.radio_button_month_one :
                return 1;
            default :
                return 1;
        }
    }

    @Override
    protected void onFailure(MetroRetrofitException exception) {
        actualCallback.onFailure(exception);
    }
}
