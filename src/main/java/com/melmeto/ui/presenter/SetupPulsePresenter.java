/*
 * Drives the five-page pulse setup flow. A control fragment sits in a fixed container, and a
 * non-swipeable pager steps between the pages. setView binds the views, adds the control fragment,
 * attaches the adapter, swaps the pager's scroller for one with a fixed duration, and installs a
 * parallax transformer. Other code then calls nextStep to move pages, addPhoto to reach the
 * personalize fragment, and the two state methods to update the control fragment. All of these
 * need setView to have run first.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.ui.fragment.SetupDeviceStatusFragment;
import com.melmeto.ui.fragment.SetupPulseControlFragment;
import com.melmeto.ui.fragment.SetupPulseDrivingFragment;
import com.melmeto.ui.fragment.SetupPulseParkingFragment;
import com.melmeto.ui.fragment.SetupPulsePersonalizeFragment;
import com.melmeto.ui.fragment.SetupWelcomePulseFragment;
import com.melmeto.util.ConnectivityUtils;
import com.melmeto.util.DataStore;
import com.melmeto.widget.NonSwipeableViewPager;

import java.lang.reflect.Field;

import timber.log.Timber;

public class SetupPulsePresenter {
    /**
     * Scales the parallax translation as a fraction of the page width.
     */
    public static final double SPEED_CONSTANT = .01;
    /**
     * Shifts the top layout's parabola so that it moves much farther than the bottom layout.
     */
    public static final int OFFSET_CONSTANT = 60;
    Context context;
    PresenterCallback presenterCallback;
    FragmentManager fragmentManager;
    @InjectView(R.id.setup_viewpager) NonSwipeableViewPager nonSwipeableViewPager;
    @InjectView(R.id.setup_control_fragment) FrameLayout controlFragmentContainer;
    ConnectivityUtils connectivityUtils;
    DataStore dataStore;
    SetupPulsePresenter.SetupPulseStatePagerAdapter setupPulseStatePagerAdapter;
    SetupPulseControlFragment setupPulseControlFragment;

    /**
     * Pages at positions up to 1, including those to the left, get translated. The top moves by
     * -(p-60)*p*0.01*width and the bottom by -p³*0.01*width. At p=1 the top moves +0.59w and the
     * bottom -0.01w. At p=-1 the top moves -0.61w and the bottom +0.01w. At p=0 neither layout
     * moves.
     */
    ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            if (position <= 1) {

                RelativeLayout topLayout = (RelativeLayout)page.findViewById(R.id.top_layout);
                RelativeLayout bottomLayout = (RelativeLayout)page.findViewById(R.id.bottom_layout);
                // Pages that lack either layout are left untouched.
                if (topLayout == null || bottomLayout == null) return;

                int pageWidth = page.getWidth();
                topLayout.setTranslationX((float) ((position - OFFSET_CONSTANT) * -1 * position * SPEED_CONSTANT * pageWidth));
                bottomLayout.setTranslationX((float) (-1 * position * position * position * SPEED_CONSTANT * pageWidth));
            }
        }
    };

    public SetupPulsePresenter(Context context, PresenterCallback presenterCallback,
                               FragmentManager fragmentManager, ConnectivityUtils connectivityUtils) {
        this.context = context;
        this.presenterCallback = presenterCallback;
        this.fragmentManager = fragmentManager;
        this.connectivityUtils = connectivityUtils;
    }

    /**
     * Injection must come first, because the pager and the container are used right after it.
     */
    public void setView(View view, DataStore dataStore) {
        ButterKnife.inject(this, view);
        this.dataStore = dataStore;

        setupPulseControlFragment = new SetupPulseControlFragment();
        fragmentManager.beginTransaction().add(R.id.setup_control_fragment, setupPulseControlFragment).commit();

        setupPulseStatePagerAdapter = new SetupPulseStatePagerAdapter(fragmentManager, dataStore);
        nonSwipeableViewPager.setAdapter(setupPulseStatePagerAdapter);
        // Replaces the pager's private mScroller by reflection so that page changes use the fixed
        // duration. If that fails, the error is logged and the pager keeps its own scroller.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(nonSwipeableViewPager.getContext(), new FastOutSlowInInterpolator());
            mScroller.set(nonSwipeableViewPager, scroller);
        }catch(Exception e){
            Timber.e(e.getMessage());
        }
        nonSwipeableViewPager.setPageTransformer(false, pageTransformer);
    }


    /**
     * Uses the control fragment created in setView.
     */
    public void setPhotoTakenStateOnController(){
        setupPulseControlFragment.setPhotoTakenState();
    }

    public void radioGroupSet() {
        setupPulseControlFragment.radioGroupSet();
    }

    /**
     * The page numbers are the SetupPulsePage constants. The move animates for the fixed scroller
     * duration when the scroller swap worked.
     */
    public void nextStep(int pageNumber){
        nonSwipeableViewPager.setCurrentItem(pageNumber);
    }

    /**
     * Forwards to the personalize fragment instance kept by the adapter.
     */
    public void addPhoto(){
        setupPulseStatePagerAdapter.addPhoto();
    }

    /**
     * The pager's page indexes, in order. NUMBER_OF_STEPS is the page count the adapter reports.
     */
    public static class SetupPulsePage {
        public static final int WELCOME = 0;
        public static final int DEVICE_STATUS = 1;
        public static final int PERSONALIZE = 2;
        public static final int PARKING = 3;
        public static final int DRIVING = 4;
        public static final int NUMBER_OF_STEPS = 5;
    }

    /**
     * Builds a new fragment for every page except PERSONALIZE, which keeps one instance so that
     * addPhoto reaches the fragment being shown.
     */
    private class SetupPulseStatePagerAdapter extends FragmentStatePagerAdapter {
        SetupPulsePersonalizeFragment setupPulsePersonalizeFragment;
        DataStore dataStore;
        public SetupPulseStatePagerAdapter(FragmentManager fm, DataStore dataStore) {
            super(fm);
            this.dataStore = dataStore;
        }

        public void addPhoto(){
            setupPulsePersonalizeFragment.addPhoto();
        }

        @Override
        public int getCount() {
            return SetupPulsePage.NUMBER_OF_STEPS;
        }

        @Override
        public Fragment getItem(int i) {
            ButteredFragment fragment;

            switch(i) {
                case SetupPulsePage.WELCOME:
                    fragment = new SetupWelcomePulseFragment();
                    break;
                case SetupPulsePage.DEVICE_STATUS:
                    fragment = new SetupDeviceStatusFragment();
                    break;
                case SetupPulsePage.PERSONALIZE:
                    // Created on first request and reused whenever that page is requested again.
                    if(setupPulsePersonalizeFragment == null){
                        setupPulsePersonalizeFragment = new SetupPulsePersonalizeFragment();
                    }
                    fragment = setupPulsePersonalizeFragment;
                    break;
                case SetupPulsePage.PARKING:
                    fragment = new SetupPulseParkingFragment();
                    break;
                case SetupPulsePage.DRIVING:
                    fragment = new SetupPulseDrivingFragment();
                    break;
                default:
                    // Any index outside 0 to 4 is rejected.
                    throw new IllegalArgumentException("TagSetupStatePagerAdapter - Invalid Fragment Index: " + i);
            }
            return fragment;
        }
    }

    /**
     * Scroller whose startScroll calls always use mDuration and ignore any duration they are
     * given.
     */
    public class FixedSpeedScroller extends Scroller {

        /**
         * Scroll duration in milliseconds, so every page change takes one second.
         */
        private int mDuration = 1000;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
