/*
 * Shows the roadside help screen and lets the user open the phone dialer on a roadside number.
 * DataStore is injected in onAttach, the message text is loaded in onCreateView, and
 * callForAssistance reads the stored number each time it runs.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.RsaAssistanceModule;
import com.melmeto.databinding.RsaAssistanceFragmentBinding;
import com.melmeto.util.DataStore;

import javax.inject.Inject;

/**
 * Shown when the problem can't be filed in the app or the request failed: the user calls
 * roadside assistance instead.
 */
public class RsaAssistanceFragment extends ButteredFragment {
    public static final String TAG = RsaAssistanceFragment.class.getSimpleName();

    @Inject DataStore dataStore;

    /**
     * Filled from resources in onCreateView before the binding receives the fragment; null until
     * then.
     */
    public String message;

    @Override
    public void onAttach(Context context) {
        // Injection follows the super call. The host must be a ButteredFragmentActivity or the
        // cast throws, and each attach builds a child graph with RsaAssistanceModule.
        super.onAttach(context);
        ((ButteredFragmentActivity) getActivity()).getActivityGraph().plus(new RsaAssistanceModule()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        message = getString(R.string.rsa_assistance_message);
        RsaAssistanceFragmentBinding binding = RsaAssistanceFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Opens the dialer with the policy's roadside number, or the default one when none is stored.
     */
    public void callForAssistance(Context context) {
        String phoneNumber = dataStore.getPhoneRoadside();
        // isEmpty covers both null and an empty string, so either falls back to the resource
        // number.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = context.getString(R.string.phone_roadside_assistance);
        }
        // ACTION_DIAL only fills in the dialer and the user still places the call. A stored number
        // N becomes the URI tel:N.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    @Override public String getMetroTag() {
        return TAG;
    }

    @Override public int getMetroId() {
        return MetroID.RSA_ASSISTANCE_FRAGMENT;
    }
}
