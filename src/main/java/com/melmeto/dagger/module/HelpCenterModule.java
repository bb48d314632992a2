package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.SalesforceService;
import com.melmeto.ui.fragment.HelpCenterSendMessageFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the support-message service to the help center's send-message screen. The client comes
 * from the graph this module is added to.
 */
@Module(
        injects = {
                HelpCenterSendMessageFragment.class
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class HelpCenterModule {
    @Provides
    SalesforceService providesSalesforceService(MelmeToRetrofitClient2 client) {
        return new SalesforceService(client);
    }
}
