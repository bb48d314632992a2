/*
 * Shows a non-cancelable splash dialog and runs one of two start-up animations, chosen by whether
 * the data store reports stored credentials. Without credentials the logo fades in, then moves to
 * the placeholder's top padding while both city images slide away, and the splash callback fires.
 * With credentials the logo loops its drawable animation while account info is refreshed, and the
 * login callback fires once the refresh returns. The activity ends the splash with
 * animateOutWithEndAction and remove, and dismissal releases the dependency graph.
 */
package com.melmeto.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.LoginCallback;
import com.melmeto.callback.SplashCallback;
import com.melmeto.dagger.module.SplashModule;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.util.AccountUtil;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroImageView;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class SplashTakeover {

    /**
     * Overshoot tension for the logo's bounce; the durations and offsets below are in
     * milliseconds.
     */
    private static final float BOUNCE_TENSION_CONSTANT = 3F;
    private static final int STARTUP_DELAY_DURATION = 150;
    private static final int SINGLE_ANIMATION_DURATION = 1000;
    private static final int BACKGROUND_DURATION = 400;
    private static final int FOREGROUND_DURATION = 500;
    private static final int CITY_TIME_OFFSET = 200;
    private static final int FADE_TRANSITION_DURATION = 1000;
    private static final int TRANSLATE_TRANSITION_DURATION = 600;
    private static final int DELAY_TO_MATCH_FRAGMENT_TRANSITION = 600;

    @InjectView(R.id.splash_animation)
    ImageView splashAnimation;
    @InjectView(R.id.splash_placeholder)
    View placeholder;
    @InjectView(R.id.splash_background)
    MetroImageView backgroundCity;
    @InjectView(R.id.splash_foreground)
    MetroImageView foregroundCity;
    @InjectView(R.id.splash_animation_bg)
    ImageView animationBackground;

    @Inject DataStore dataStore;
    @Inject AuthenticationService authenticationService;

    private final Context context;
    private ObjectGraph objectGraph;
    private Dialog dialog;
    private View view;

    /**
     * stillAnimating keeps the logo loop running; hasFinishedAnimating turns true after the first
     * full loop cycle and decides whether the login callback waits.
     */
    private boolean stillAnimating = false;
    boolean hasFinishedAnimating = false;

    SplashCallback splashCallback;
    LoginCallback loginCallback;

    /**
     * The activity must be a ButteredFragmentActivity and implement both callbacks, or these casts
     * fail; its graph, extended with SplashModule, fills dataStore and authenticationService
     * before any other method runs.
     */
    public SplashTakeover(Activity activity) {
        context = activity;
        objectGraph = ((ButteredFragmentActivity)activity).getActivityGraph().plus(new SplashModule());
        objectGraph.inject(this);

        splashCallback = (SplashCallback)activity;
        loginCallback = (LoginCallback) activity;
    }

    protected View getView() {
        return view;
    }

    /**
     * Must run before remove or animateOutWithEndAction, which use the dialog and views set up
     * here.
     */
    public void init() {
        view = LayoutInflater.from(context).inflate(R.layout.view_splash, null, false);
        ButterKnife.inject(this, view);

        dialog = new Dialog(context, R.style.DialogNoActionBar);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.setOnDismissListener(dismissListener);
        dialog.show();

        doAnimation();
    }

    /**
     * With a fade, dismissal waits until a 600 ms animation on the root view ends; otherwise the
     * dialog is dismissed at once.
     */
    public void remove(boolean withFade) {
        if(withFade) {
            view.animate()
                .withEndAction(() -> dismissIfShowing(dialog))
                .setDuration(TRANSLATE_TRANSITION_DURATION)
                .start();
        } else {
            dismissIfShowing(dialog);
        }
    }

    /**
     * In both branches the graph is released: dismissing triggers dismissListener, and a dialog
     * that is not showing has it cleared here.
     */
    private void dismissIfShowing(Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            objectGraph = null;
        }
    }

    private final DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            objectGraph = null;
        }
    };

    void doAnimation() {

        // The logo is made opaque at once, its loop starts after 150 ms, and the account refresh
        // starts immediately, alongside the animation.
        if(dataStore.doesUserHaveCredentials()) {
            // animate and hit the API
            animationBackground.setVisibility(View.VISIBLE);
            splashAnimation.setAlpha(1f);
            stillAnimating = true;

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(SplashTakeover.this::animateLoggedInLogo, STARTUP_DELAY_DURATION);

            updateAccountInfo();
        }

        splashAnimation.animate()
                .alpha(1f)
                .setDuration(SINGLE_ANIMATION_DURATION)
                .withEndAction(() -> {

                    if(!dataStore.doesUserHaveCredentials()) {
                        // With top padding 120 and logo y 900, displacement is -780, moving the
                        // logo up 780 px.
                        float displacement = placeholder.getPaddingTop() - splashAnimation.getY();

                        // (If user has no creds, animate normally)
                        splashAnimation.animate()
                                .yBy(displacement)
                                .setInterpolator(new OvershootInterpolator(BOUNCE_TENSION_CONSTANT))
                                .withEndAction(() -> splashCallback.onSplashComplete())
                                .setDuration(TRANSLATE_TRANSITION_DURATION)
                                .start();

                        foregroundCity.animate()
                                .yBy(foregroundCity.getHeight())
                                .setInterpolator(new AccelerateInterpolator())
                                .setDuration(FOREGROUND_DURATION)
                                .start();

                        // The background city starts 200 ms later and, lasting 400 ms, finishes at
                        // 600 ms, 100 ms after the foreground city.
                        new Handler().postDelayed(() -> {
                            backgroundCity.animate()
                                    .yBy(backgroundCity.getHeight())
                                    .setInterpolator(new AccelerateInterpolator())
                                    .setDuration(BACKGROUND_DURATION)
                                    .start();

                        }, CITY_TIME_OFFSET);
                    }
                }).start();
    }

    /**
     * endAction is passed as a start action, so it runs when the 500 ms fade begins, not when it
     * ends; the logo drawable must implement Animatable.
     */
    public void animateOutWithEndAction(Runnable endAction) {
        stillAnimating = false;
        ((Animatable)splashAnimation.getDrawable()).stop();

        splashAnimation.animate()
                .alpha(0F)
                .withStartAction(endAction)
                .setDuration(FOREGROUND_DURATION)
                .start();
    }

    /** Replays the logo animation repeatedly until animateOutWithEndAction stops it. */
    private void animateLoggedInLogo() {
        if(stillAnimating) {
            ((Animatable)splashAnimation.getDrawable()).start();

            // Each cycle waits 1000 ms before marking the first cycle done and rescheduling; the
            // loop ends at the first check after stillAnimating is cleared.
            new Handler().postDelayed(() -> {
                hasFinishedAnimating = true;
                SplashTakeover.this.animateLoggedInLogo();
            }, SINGLE_ANIMATION_DURATION);
        }
    }

    /**
     * If the logo has not finished its first cycle (at 1150 ms: 150 ms delay plus 1000 ms), the
     * login callback is delayed 1000 ms, so a refresh returning at 400 ms triggers it near 1400
     * ms; later refreshes trigger it at once.
     */
    private void updateAccountInfo() {

        AccountUtil.updateAccountInfo(context, dataStore, authenticationService, refreshSuccessful -> {
            dataStore.setIsRefreshSuccessful(refreshSuccessful);

            // jump to success
            if(!hasFinishedAnimating) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> loginCallback.onLoginRefresh(), SINGLE_ANIMATION_DURATION);
            } else {
                loginCallback.onLoginRefresh();
            }
        });
    }
}
