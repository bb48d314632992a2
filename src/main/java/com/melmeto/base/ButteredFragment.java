package com.melmeto.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.melmeto.R;
import com.melmeto.navigator.AbstractNavigator;
import com.melmeto.util.Opt;
import com.melmeto.widget.MetroToolbar;

import javax.inject.Inject;

/**
 * Base of the content fragments. It reads the FragmentArgs arguments in onCreate and binds the
 * ButterKnife views in onViewCreated, so subclasses do neither themselves.
 */
public abstract class ButteredFragment extends MetroFragment {

    /**
     * Set when a subclass is injected from its activity graph.
     */
    @Inject protected AbstractNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
    }

    /**
     * The host activity's toolbar, or none when the fragment is detached or the activity has no
     * MetroToolbar.
     */
    protected Opt<MetroToolbar> getToolbar() {
        FragmentActivity activity = getActivity();
        View toolbar = activity == null ? null : activity.findViewById(R.id.toolbar);
        return Opt.fromNull(toolbar instanceof MetroToolbar ? (MetroToolbar) toolbar : null);
    }
}
