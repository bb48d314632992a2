/*
 * Builds the presenters for a pulse-setup activity and its six fragments. Every presenter receives
 * the same PresenterCallback stored at construction, plus a @ForActivity Context and any further
 * dependencies taken from the graph. Its adapter calls each provider method on every lookup, so
 * every injection gets a new presenter. The module can only be used after it is built with a
 * callback and a FragmentManager, because the adapter has no way to construct it.
 */
package com.melmeto.dagger.module;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.ui.activity.SetupPulseActivity;
import com.melmeto.ui.fragment.SetupDeviceStatusFragment;
import com.melmeto.ui.fragment.SetupPulseControlFragment;
import com.melmeto.ui.fragment.SetupPulseDrivingFragment;
import com.melmeto.ui.fragment.SetupPulseParkingFragment;
import com.melmeto.ui.fragment.SetupPulsePersonalizeFragment;
import com.melmeto.ui.fragment.SetupWelcomePulseFragment;
import com.melmeto.ui.presenter.SetupDeviceStatusPresenter;
import com.melmeto.ui.presenter.SetupPulseControlPresenter;
import com.melmeto.ui.presenter.SetupPulseDrivingPresenter;
import com.melmeto.ui.presenter.SetupPulseParkingPresenter;
import com.melmeto.ui.presenter.SetupPulsePersonalizePresenter;
import com.melmeto.ui.presenter.SetupPulsePresenter;
import com.melmeto.ui.presenter.SetupWelcomePulsePresenter;
import com.melmeto.util.ConnectivityUtils;
import com.melmeto.util.DataStore;
import com.melmeto.util.DocumentContractWrapper;
import com.melmeto.util.PicassoWrapper;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

/**
 * addsTo ties validation to the graph built from BaseActivityModule; complete = false allows the
 * Context, DataStore and other dependencies bound there, and library = true permits presenters
 * that nothing injects.
 */
@dagger.Module(
    addsTo = BaseActivityModule.class,
    injects = {
        SetupPulseActivity.class,
        SetupWelcomePulseFragment.class,
        SetupPulseControlFragment.class,
        SetupDeviceStatusFragment.class,
        SetupPulsePersonalizeFragment.class,
        SetupPulseParkingFragment.class,
        SetupPulseDrivingFragment.class
    },
    complete = false,
    library = true
)
public class SetupPulseModule {
  // The same callback object goes into all seven presenters, so each of them reports to one
  // receiver.
  private PresenterCallback presenterCallback;
  // Only providesSetupPulsePresenter reads this field; the personalize provider uses its own
  // FragmentManager parameter instead.
  private FragmentManager fragmentManager;

  // The first parameter is stored as the presenter callback despite being named context.
  public SetupPulseModule (PresenterCallback context, FragmentManager fragmentManager) {
    super();

    this.presenterCallback = context;
    this.fragmentManager = fragmentManager;
  }

  @Provides
  SetupPulsePresenter providesSetupPulsePresenter (
      @ForActivity Context context,
      ConnectivityUtils connectivityUtils) {
    // A new presenter is created on every call, with this module's callback and fragment manager
    // plus the graph-supplied context and connectivity helper.
    return new SetupPulsePresenter(context, presenterCallback, fragmentManager, connectivityUtils);
  }

  @Provides
  SetupPulseControlPresenter providesSetupPulseControlPresenter (
      @ForActivity Context context,
      DataStore dataStore,
      VehicleService vehicleService) {
    return new SetupPulseControlPresenter(context, presenterCallback, dataStore, vehicleService);
  }

  @Provides
  SetupWelcomePulsePresenter providesSetupWelcomePulsePresenter(@ForActivity Context context) {
    return new SetupWelcomePulsePresenter(context, presenterCallback);
  }

  @Provides
  SetupDeviceStatusPresenter providesSetupDeviceStatusPresenter(@ForActivity Context context) {
    return new SetupDeviceStatusPresenter(context, presenterCallback);
  }

  // The fragmentManager parameter hides the field of the same name, so this presenter gets the
  // graph's FragmentManager binding and not the one given to the constructor.
  @Provides
  SetupPulsePersonalizePresenter providesSetupPulsePersonalizePresenter(
      @ForActivity Context context,
      PicassoWrapper picassoWrapper,
      DocumentContractWrapper documentContractWrapper,
      RxPermissions rxPermissions,
      FragmentManager fragmentManager) {
    return new SetupPulsePersonalizePresenter(context, presenterCallback, picassoWrapper,
        documentContractWrapper, rxPermissions, fragmentManager);
  }

  @Provides
  SetupPulseParkingPresenter providesSetupPulseParkingPresenter(
      @ForActivity Context context) {
    return new SetupPulseParkingPresenter(context, presenterCallback);
  }

  @Provides
  SetupPulseDrivingPresenter providesSetupPulseDrivingPresenter(
      @ForActivity Context context) {
    return new SetupPulseDrivingPresenter(context, presenterCallback);
  }
}
