/*
 * A retained login fragment. On attach it extends the activity's Dagger graph with a LoginModule
 * bound to itself, injects its presenter and data store once, and casts the activity to
 * LoginCallback. The layout is inflated only when the data store reports no stored credentials,
 * and once it exists the content_root view is handed to the presenter. The presenter reports back
 * through PresenterCallback with a flag, which onPresentationComplete turns into a login callback,
 * a restart of HomeActivity, the forgot-password screen or an external web page.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.LoginCallback;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.LoginModule;
import com.melmeto.ui.activity.ForgotPasswordActivity;
import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.presenter.LoginPresenter;
import com.melmeto.ui.presenter.PresenterFlags;
import com.melmeto.util.DataStore;

import dagger.ObjectGraph;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginFragmentRetained extends ButteredFragment implements PresenterCallback
{
    /**
     * Returned by getMetroTag.
     */
    public static final String TAG = "LoginFragment";

    /**
     * Returned by getMetroId.
     */
    public static final int ID = MetroID.LOGIN_FRAGMENT;

    /**
     * Presenter that controls the state of the login view.
     */
    @Inject LoginPresenter loginPresenter;

    @Inject DataStore dataStore;

    /**
     * Filled from the layout by the view injector; null while no view exists.
     */
    @InjectView(R.id.content_root) View contentRoot;

    /**
     * Kept from the latest attach for the RESTART_ACTIVITY case.
     */
    private Activity activity;

    /**
     * Callback that will be fired when the user authenticates successfully.
     */
    LoginCallback loginCallback;

    /**
     * Dagger module(s) for this controller.
     */
    private ObjectGraph objectGraph;

    /**
     * Tracks the first attach, so that the members are injected from the
     * {@link #objectGraph} only once.
     */
    private boolean mFirstAttach = true;

    // ---------------------------------------------------------------------------------------------
    // Lifecycle Overrides
    // ---------------------------------------------------------------------------------------------

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so onAttach runs again on each new
        // activity without a new onCreate; that is why mFirstAttach guards injection.
        setRetainInstance(true);
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState)
    {
        // Returns no view when credentials are already stored, and the framework then skips
        // onViewCreated, so the presenter never gets a view. dataStore is already injected here
        // because onAttach runs before onCreateView.
        return dataStore.doesUserHaveCredentials() ? null : inflater.inflate(R.layout.view_login,
            container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The presenter works on the bound content_root view, not on the root returned from
        // onCreateView.
        loginPresenter.setView(contentRoot);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // The graph is rebuilt on every attach so the LoginModule sees this fragment under the
        // current activity's graph.
        objectGraph =
            ((ButteredFragmentActivity) activity).getActivityGraph()
                .plus(new LoginModule(this));
        // Injecting only on the first attach keeps the same presenter and data store across
        // activity recreation.
        if (mFirstAttach)
        {
            objectGraph.inject(this);
            mFirstAttach = false;
        }

        try
        {
            // On failure the error is only logged, and loginCallback keeps its earlier value,
            // which is null before any successful cast.
            loginCallback = (LoginCallback) activity;
        }
        catch (ClassCastException c)
        {
            Timber.e(c, "Activity does not implement interface");
        }

        this.activity = activity;

    }

    @Override
    public void onDestroy()
    {
        /**
         * Release the dagger object graph.
         */
        objectGraph = null;

        super.onDestroy();
    }

    // ---------------------------------------------------------------------------------------------
    // PresenterCallback
    // ---------------------------------------------------------------------------------------------

    @Override public void onPresentationComplete(int flag)
    {
        // Flags not listed here are ignored.
        switch (flag)
        {
        case PresenterFlags.LOGIN:
            loginCallback.onLoginComplete();
            break;
        case PresenterFlags.RESTART_ACTIVITY:
            // Restarts HomeActivity with the splash turned off, then finishes the current activity
            // so it is not left behind the new one.
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra(HomeActivity.INTENT_EXTRA_SHOW_SPLASH, false);
            activity.startActivity(intent);
            activity.finish();
            break;
        case PresenterFlags.FORGOT_PASSWORD:
            // Uses getActivity() rather than the stored activity field.
            getActivity().startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            break;
        case PresenterFlags.GET_A_QUOTE:
            // Opens a fixed web page through whatever app handles ACTION_VIEW.
            final Uri uri = Uri.parse("https://www.insurer.example/insurance/?utm_medium=app&utm_campaign=app_login_screen&utm_source=android_app");
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            break;
        }

    }

    /**
     * Presenter results that carry a payload are ignored.
     */
    @Override public void onPresentationComplete(int flag, Object object)
    {

    }

    /**
     * Authentication errors are not handled here.
     */
    @Override public void onAuthenticationError()
    {

    }

    @Override public String getMetroTag()
    {
        return TAG;
    }

    @Override public int getMetroId()
    {
        return ID;
    }
}
