/*
 * Gives DocumentsActivity a PolicyService built on the parent graph's MelmeToRetrofitClient2, and
 * the system DownloadManager looked up from the activity-qualified Context.
 */
package com.melmeto.dagger.module;

import android.app.DownloadManager;
import android.content.Context;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.ui.activity.DocumentsActivity;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                DocumentsActivity.class
        },
        addsTo = BaseActivityModule.class,
        complete = false
)
public class DocumentsModule {


    @Provides
    PolicyService providesPolicyService(MelmeToRetrofitClient2 client){
        return new PolicyService(client);
    }

    @Provides
    DownloadManager providesDownloadManager(@ForActivity Context context){
        // Each call asks the Context again; the cast is needed because getSystemService returns
        // Object.
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
