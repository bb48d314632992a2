package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.lib.service.AuthenticationService;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.ui.activity.EditPolicyActivity;
import com.melmeto.ui.fragment.InsuranceFragment;

import dagger.Module;
import dagger.Provides;

/**
 * The client is not bound here, so complete is false and the graph this module adds to must
 * supply it.
 */
@Module(
        injects = {
                EditPolicyActivity.class,
                InsuranceFragment.class
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class InsuranceModule {
    @Provides
    ClaimsService providesClaimsService(MelmeToRetrofitClient2 client) {
        return new ClaimsService(client);
    }

    @Provides
    AuthenticationService providesAuthenticationService(MelmeToRetrofitClient2 client) {
        return new AuthenticationService(client);
    }
}
