/*
 * Builds the document view presenter for DocumentViewActivity. It wires in the activity context,
 * data store, permissions manager, this module's own PolicyService and DownloadManager bindings,
 * and a callback handed to the module when it is constructed.
 */
package com.melmeto.dagger.module;

import android.app.DownloadManager;
import android.content.Context;

import com.melmeto.callback.DocumentViewCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.ui.activity.DocumentViewActivity;
import com.melmeto.ui.presenter.DocumentViewPresenter;
import com.melmeto.util.DataStore;
import com.melmeto.util.MetroPermissionsManager;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                DocumentViewActivity.class
        },
        addsTo = BaseActivityModule.class,
        complete = false
)
public class DandelionProofOfInsuranceModule {

    DocumentViewCallback documentViewCallback;

    // The graph cannot create this module itself because it has no no-arg constructor, so callers
    // pass in an instance that carries the callback.
    public DandelionProofOfInsuranceModule (DocumentViewCallback documentViewCallback) {
        this.documentViewCallback = documentViewCallback;
    }

    // The policy service and download manager arguments resolve through the two methods below.
    @Provides
    DocumentViewPresenter providesProofOfInsurancePresenter(
            @ForActivity Context context,
            DataStore dataStore,
            PolicyService policyService,
            DownloadManager downloadManager,
            MetroPermissionsManager metroPermissionsManager) {
        // The callback comes from the module field, not from the graph.
        return new DocumentViewPresenter(context, dataStore, policyService, downloadManager,
                metroPermissionsManager, documentViewCallback);
    }

    @Provides
    PolicyService providesPolicyService(MelmeToRetrofitClient2 client) {
        return new PolicyService(client);
    }

    @Provides
    DownloadManager providesDownloadManager(@ForActivity Context context) {
        // Looks up the system download service through the activity-qualified context.
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

}
