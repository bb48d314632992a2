/*
 * Gives the claims payout activity and its three fragments a ClaimsService that wraps the Retrofit
 * client from the graph this module is added to.
 */
package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.lib.service.ClaimsService;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.ui.activity.ClaimsPayoutInfoActivity;
import com.melmeto.ui.fragment.ClaimsPayoutConfirmationFragment;
import com.melmeto.ui.fragment.ClaimsPayoutInfoFragment;
import com.melmeto.ui.fragment.ClaimsPayoutMethodFragment;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets the client dependency stay unresolved here, and library = true keeps
 * unused bindings from being reported.
 */
@Module(
        injects = {
                ClaimsPayoutInfoActivity.class,
                ClaimsPayoutMethodFragment.class,
                ClaimsPayoutConfirmationFragment.class,
                ClaimsPayoutInfoFragment.class
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class ClaimsModule {
    @Provides
    ClaimsService providesClaimsService(MelmeToRetrofitClient2 client) {
        return new ClaimsService(client);
    }
}
