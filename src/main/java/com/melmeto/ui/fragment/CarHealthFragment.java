/*
 * Shows diagnostic trouble codes for the current vehicle, split into active and resolved lists
 * with an urgency label. onAttach injects the data store and vehicle service, which the toolbar
 * and the request use later. onViewCreated resets the observable flags and lists and subscribes to
 * the codes for the current vehicle id. The result picks the loading, all-clear, code or error
 * view, and onDestroyView cancels the subscription. Static helpers turn one code into its icon,
 * text color, detected-date text or a launch of the detail screen.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.R;
import com.melmeto.base.ButteredFragment;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.module.CarHealthModule;
import com.melmeto.databinding.CarHealthViewBinding;
import com.melmeto.lib.service.VehicleService;
import com.melmeto.response.DTCsResponse;
import com.melmeto.ui.activity.CarHealthDetailActivity;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;
import com.melmeto.widget.rx.RxAlertDialog;

import dagger.ObjectGraph;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class CarHealthFragment extends ButteredFragment implements PresenterCallback {

  private static final String TAG = "CarHealthFragment";
  /**
   * Metro ID of this screen.
   */
  public static final int ID = MetroID.CAR_HEALTH_FRAGMENT;
  CarHealthViewBinding binding;
  /**
   * Held so onDestroyView can cancel a request that is still in flight when the view goes away.
   */
  private Subscription dtcsSubscription;
  @Inject DataStore dataStore;
  @Inject VehicleService vehicleService;
  ObjectGraph objectGraph;
  /**
   * Guards injection so it runs on the first attach only. Later attaches still rebuild
   * objectGraph, but the injected fields keep the instances from the first graph.
   */
  private boolean mFirstAttach = true;

  /**
   * Exposed to the layout through setFragment. isLoading starts true so the loading view shows
   * before the first response arrives.
   */
  public final ObservableBoolean isLoading = new ObservableBoolean(true);
  public final ObservableBoolean showAwesome = new ObservableBoolean(false);
  public final ObservableBoolean showDtcView = new ObservableBoolean(false);
  public final ObservableBoolean showErrorView = new ObservableBoolean(false);
  public final ItemBinding codesView = ItemBinding.of(3, R.layout.car_health_code_view);
  public final ObservableList<DTCsResponse.Code> activeCodes = new ObservableArrayList<>();
  public final ObservableList<DTCsResponse.Code> resolvedCodes = new ObservableArrayList<>();
  public final ObservableField<String> urgencyString = new ObservableField<>();

  @Override @Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Runs only when a toolbar is present. The subtitle reads the current vehicle from dataStore,
    // which onAttach has already injected.
    getToolbar().doIfSome(metroToolbar -> {
      metroToolbar.setTitle(getResources().getString(R.string.title_car_health));
      metroToolbar.setSubtitle(dataStore.getCurrentVehicle().toTitleString());
    });
    binding = CarHealthViewBinding.inflate(inflater, container, false);
    binding.setFragment(this);

    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    // One decoration with a cloud-colored drawable is added to both recyclers, so their dividers
    // match.
    Drawable drawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.cloud));
    dividerItemDecoration.setDrawable(drawable);
    binding.activeCodesRecycler.addItemDecoration(dividerItemDecoration);
    binding.resolvedCodesRecycler.addItemDecoration(dividerItemDecoration);

    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The lists and flags are fields that outlive the view. Without this reset, a recreated view
    // would keep the last load's state and addAll would append duplicate codes.
    activeCodes.clear();
    resolvedCodes.clear();
    isLoading.set(true);
    showAwesome.set(false);
    showDtcView.set(false);
    showErrorView.set(false);
    dtcsSubscription = vehicleService.getDTCsObservable(dataStore.getCurrentVehicleId()).subscribe(response -> {
          // Loading ends on either outcome. An empty code list shows only the all-clear view;
          // otherwise urgency and both lists are filled before showDtcView makes them visible.
          isLoading.set(false);
          if (response.codes.isEmpty()) {
            showAwesome.set(true);
          } else {
            mapUrgency(response);
            populateActiveCodes(response);
            populateResolvedCodes(response);
            showDtcView.set(true);
          }
    }, throwable -> {
          Timber.e(throwable, "");
      isLoading.set(false);
          showErrorView.set(true);
        });

  }

  /**
   * Severity 1 maps to high and 2 to medium. Any other value, such as 0 or 3, falls through to
   * low.
   */
  void mapUrgency(DTCsResponse response) {
    switch (response.getSeverityLevel()) {
      case 1:
        urgencyString.set(getString(R.string.car_health_urgency_high));
        break;
      case 2:
        urgencyString.set(getString(R.string.car_health_urgency_medium));
        break;
      default:
        urgencyString.set(getString(R.string.car_health_urgency_low));
    }
  }

  /**
   * Observable.from walks the codes in order and toList gathers the matches, so activeCodes
   * receives a single addAll. For codes [A active, B resolved, C active] it receives [A, C].
   */
  private void populateActiveCodes(DTCsResponse response) {
    Observable.from(response.codes)
        .filter(code -> code.active)
        .toList()
        .toBlocking()
        .subscribe(codes -> activeCodes.addAll(codes));
  }

  /**
   * Same as populateActiveCodes but for codes whose active flag is false. In the same example
   * resolvedCodes receives [B].
   */
  private void populateResolvedCodes(DTCsResponse response) {
    Observable.from(response.codes)
        .filter(code -> !code.active)
        .toList()
        .toBlocking()
        .subscribe(codes -> resolvedCodes.addAll(codes));
  }

  public static String formatDetectedDate(Context context, DateTime date) {
    return context.getResources()
        .getString(R.string.car_health_detected, DateUtils.MONTH_DATE.print(date));
  }

  /**
   * Active codes get the rose icon and resolved ones the slate icon, matching
   * getHealthCodeTextColor.
   */
  public static Drawable getEngineDrawable(Context context, DTCsResponse.Code code) {
    return code.active ? ContextCompat.getDrawable(context, R.drawable.ic_var_code_rose)
        : ContextCompat.getDrawable(context, R.drawable.ic_var_code_slate);
  }

  public static int getHealthCodeTextColor(Context context, DTCsResponse.Code code) {
    return code.active ? ContextCompat.getColor(context, R.color.rose)
        : ContextCompat.getColor(context, R.color.slate);
  }

  /**
   * The code travels as an extra under CODE_KEY, so CarHealthDetailActivity must read it back with
   * the same key.
   */
  public static void showDetailView(Context context, DTCsResponse.Code code) {
    Intent intent = new Intent(context, CarHealthDetailActivity.class);
    intent.putExtra("CODE_KEY", code);
    context.startActivity(intent);
  }

  public void showDialog() {
    RxAlertDialog.singleButtonDialog(getContext(), getString(R.string.car_health_dialog_title),
        getString(R.string.car_health_dialog_description), getString(R.string.got_it))
        .subscribe(dialogStatus -> {
        }, throwable -> Timber.e(throwable, "Error showing coverage dialog"));
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast requires the host activity to be a ButteredFragmentActivity; otherwise attach fails
    // with ClassCastException.
    objectGraph =
        ((ButteredFragmentActivity) activity).getActivityGraph().plus(new CarHealthModule());
    if (mFirstAttach) {
      objectGraph.inject(this);
      mFirstAttach = false;
    }
  }

  @Override public void onDestroyView() {
    // Unsubscribing stops a late response from changing the fields after the view is gone.
    // Clearing the reference makes a second call harmless.
    if (dtcsSubscription != null) {
      dtcsSubscription.unsubscribe();
      dtcsSubscription = null;
    }
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    objectGraph = null;
    super.onDestroy();
  }

  @Override public String getMetroTag() {
    return TAG;
  }

  @Override public int getMetroId() {
    return ID;
  }

  @Override public void onAuthenticationError() {

  }

  @Override public void onPresentationComplete(int presentationId, Object param) {

  }

  @Override public void onPresentationComplete(int presentationId) {

  }
}
