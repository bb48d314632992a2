/*
 * A setup-screen fragment that passes its content view, the data store and its host activity, as a
 * SetupCallback, to a presenter. On attach it extends the activity's object graph with a
 * SetupPulseModule, but it injects itself only on the first attach. The presenter and data store
 * must therefore already be set when onViewCreated calls setView. The PresenterCallback methods
 * have empty bodies, so presenter results are not acted on here.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.callback.SetupCallback;
import com.melmeto.dagger.module.SetupPulseModule;
import com.melmeto.ui.presenter.SetupWelcomePulsePresenter;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class SetupWelcomePulseFragment extends ButteredFragment implements PresenterCallback {

    private static final String TAG = "SetupWelcomePulseFragment";
    @Inject SetupWelcomePulsePresenter setupWelcomePulsePresenter;
    @Inject DataStore dataStore;

    @InjectView(R.id.content_root) View contentRoot;
    private ObjectGraph objectGraph;

    SetupCallback setupCallback;

    /**
     * Limits injection to once per instance; later attaches still build a new objectGraph but keep
     * the presenter and data store injected the first time.
     */
    private boolean mFirstAttach = true;

    public SetupWelcomePulseFragment() {
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setup_welcome_pulse, container, false);

        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast throws ClassCastException if the host activity does not implement
        // SetupCallback.
        setupCallback = (SetupCallback) getActivity();
        // contentRoot comes from the content_root binding, so the view must be bound before this
        // call.
        setupWelcomePulsePresenter.setView(contentRoot, dataStore, setupCallback);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ButteredFragmentActivity; the extended graph receives this fragment
        // and its fragment manager through the module.
        this.objectGraph =
                ((ButteredFragmentActivity) activity).getActivityGraph().plus(new SetupPulseModule(this, getFragmentManager()));
        if (mFirstAttach) {
            objectGraph.inject(this);
            mFirstAttach = false;
        }
    }

    @Override public void onDestroy() {
        // Only the reference is dropped; a later onAttach builds a new graph.
        objectGraph = null;
        super.onDestroy();
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.SETUP_WELCOME_PULSE_FRAGMENT;
    }

    @Override public void onPresentationComplete(int presenterId, Object value) {

    }

    @Override public void onPresentationComplete(int presenterId) {

    }

    @Override public void onAuthenticationError() {

    }
}
