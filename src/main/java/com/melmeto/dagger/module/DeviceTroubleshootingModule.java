/*
 * Supplies the device troubleshooting screens with one shared PublishSubject of fragments, layered
 * on a BaseActivityModule graph. complete=false lets the module rely on bindings it does not
 * declare, and library=true keeps unused bindings from failing validation.
 */
package com.melmeto.dagger.module;

import android.support.v4.app.Fragment;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.ui.activity.DeviceTroubleshootingActivity;
import com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment;
import com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment;
import com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment;
import com.melmeto.ui.fragment.DeviceTroubleshootingResetPulseFragment;
import com.melmeto.ui.fragment.DeviceTroubleshootingTakeATripFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import rx.subjects.PublishSubject;

@Module(injects = {
        DeviceTroubleshootingActivity.class,
        DeviceTroubleshootingGuideFragment.class,
        DeviceTroubleshootingCheckPulseLightFragment.class,
        DeviceTroubleshootingContactUsFragment.class,
        DeviceTroubleshootingResetPulseFragment.class,
        DeviceTroubleshootingTakeATripFragment.class,
    }, addsTo = BaseActivityModule.class, complete = false, library = true)
public class DeviceTroubleshootingModule {

    /**
     * Provides a single observable bus object of fragments.
     */
    @Provides
    @Singleton
    public PublishSubject<Fragment> providesBusObservable() {
        // Returns a fresh subject with no subscribers; items sent before a subscriber attaches are
        // not replayed to it.
        return PublishSubject.create();
    }

}
