/*
 * Inflates data binding layouts through DataBindingUtil and checks that bound views show a view
 * model's values. A layout with an include must also give the included part its own binding. setUp
 * builds one themed activity, whose inflater and detached parent each test reuses. Two recursive
 * walks over the view tree find a binding of a given class or collect every TextView's text.
 */
package com.melmeto.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmeto.R;
import com.melmeto.ui.model.DandelionGeneralAlertViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Inflates processed data binding layouts through DataBindingUtil, so that a wrong root tag,
 * binding index or include in a layout makes its checked-in binding class fail here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets the app theme so that theme attributes in the layouts resolve when they are
        // inflated.
        activity.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(activity);
        // Supplies layout params only; each layout is inflated with attachToRoot false, so it
        // stays detached.
        parent = new FrameLayout(activity);
    }

    @Test
    public void boundViewsShowTheViewModel() {
        AlertRefreshBinding refresh = DataBindingUtil.inflate(inflater, R.layout.alert_refresh, parent, false);
        AlertGeneralBinding general = DataBindingUtil.inflate(inflater, R.layout.alert_general, parent, false);
        DandelionGeneralAlertViewModel viewModel = new DandelionGeneralAlertViewModel(
                DandelionGeneralAlertViewModel.TYPE_GENERAL_ALERT, "Device unplugged", "Plug it back in", "Help", v -> { });

        // 16 is the item binding id the list models hard-code for viewModel.
        assertTrue(refresh.setVariable(16, viewModel));
        // A typed setter, unlike the numeric setVariable on refresh, so a wrong variable fails at
        // compile time.
        general.setViewModel(viewModel);
        // Bound values reach the views only when pending bindings run, so without these calls the
        // text assertions would see empty views.
        refresh.executePendingBindings();
        general.executePendingBindings();

        assertEquals("Plug it back in", refresh.locationRefreshText.getText().toString());
        // Checks by content across the tree, so the order of the three texts and the views that
        // hold them do not matter.
        assertTrue(texts(general.getRoot()).containsAll(java.util.Arrays.asList("Device unplugged", "Plug it back in", "Help")));
    }

    @Test
    public void includedLayoutsGetTheirOwnBinding() {
        CarHealthViewBinding carHealth = DataBindingUtil.inflate(inflater, R.layout.car_health_view, parent, false);

        assertTrue(hasBinding(carHealth.getRoot(), CarHealthAwesomeStateViewBinding.class));
    }

    private static boolean hasBinding(View view, Class<?> type) {
        // getBinding gives null for a view that has no binding, and isInstance(null) is false, so
        // the search goes on into the children.
        if (type.isInstance(DataBindingUtil.getBinding(view))) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasBinding(group.getChildAt(i), type)) return true;
            }
        }
        return false;
    }

    private static ArrayList<String> texts(View view) {
        ArrayList<String> found = new ArrayList<>();
        // Buttons extend TextView, so their labels such as "Help" are collected too.
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(texts(group.getChildAt(i)));
        }
        return found;
    }
}
