/*
 * Builds the presenter for PulseInstallActivity from three inputs: the activity-scoped Context, a
 * DataStore supplied by the parent graph, and the callback given to the constructor.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.ui.activity.PulseInstallActivity;
import com.melmeto.ui.presenter.PulseInstallPresenter;
import com.melmeto.util.DataStore;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = BaseActivityModule.class,
        injects = {
                PulseInstallActivity.class
        }, complete = false, library = true
)
public class PulseInstallModule {

    // The module keeps this callback for its whole lifetime and passes it to every presenter it
    // creates, so all of them report to the same callback.
    private PresenterCallback presenterCallback;

    public PulseInstallModule(PresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Provides
    PulseInstallPresenter providesPulseInstallPresenter(@ForActivity Context context, DataStore dataStore) {
        return new PulseInstallPresenter(context, dataStore, presenterCallback);
    }
}
