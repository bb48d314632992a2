/*
 * Asks the user for location and storage runtime permissions through RxPermissions. Each request
 * is wrapped in an Observable that can first show a one-time explanation dialog. On denial, a
 * second dialog can open the app's system settings screen. A flag in SharedPreferences, one key
 * per flow, records that an explanation dialog has emitted, so later runs skip it. Callers
 * subscribe to the returned Observable and get true when granted or false when denied. Permissions
 * that are already granted return true at once, with no dialog.
 */
package com.melmeto.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.StringRes;

import com.melmeto.R;
import com.melmeto.widget.rx.RxAlertDialog;
import com.melmeto.widget.rx.onsubscribe.RxSingleButtonAlertDialogOnSubscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;

import timber.log.Timber;

public class MetroPermissionsManager {

    private final RxPermissions rxPermissions;
    private final SharedPreferences sharedPreferences;
    /**
     * Written after the combined location-and-storage explanation dialog emits.
     */
    private static final String PREFS_KEY_SHOWN_PERMISSIONS_FTE = "com.melmeto.PREFS_KEY_SHOWN_PERMISSIONS_FTE";
    /**
     * Written after the storage-only explanation dialog emits.
     */
    private static final String PREFS_KEY_SHOWN_STORAGE_FTE = "com.melmeto.PREFS_KEY_SHOWN_STORAGE_FTE";

    public MetroPermissionsManager(RxPermissions rxPermissions, SharedPreferences sharedPreferences) {
        this.rxPermissions = rxPermissions;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns true right away if location and storage permissions are already
     * granted, otherwise requests them.
     *
     * @return Observable that emits true if permission granted, or false if denied
     */
    public Observable<Boolean> checkAllPermissions(Context context) {
        // Both permissions must already be granted to skip the flow. If either is missing, both
        // are requested together.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return Observable.just(true);
        }
        return checkPermissionsMarshMallow(context);
    }

    /**
     * Steps run in a fixed order. First the explanation dialog, or an immediate false if it was
     * shown before. Then one system request for both permissions. On denial, the denied dialog
     * follows, and its status is mapped to false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private Observable<Boolean> checkPermissionsMarshMallow(Context context) {
        return Observable.just(true)
                .flatMap(isTagUser -> isTagUser
                        ? showFirstTimeAlert(context)
                        : Observable.<Boolean>empty())
                .flatMap(fteAlertShown -> {
                    // fteAlertShown is only logged; the permission request runs whether or not the
                    // dialog appeared.
                    Timber.d("FTE Alert shown: %s", fteAlertShown);
                    return rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                })
                .flatMap(granted -> {
                    Timber.d("Granted: %b", granted);
                    if (granted) {
                        return Observable.just(true);
                    } else {
                        // Whichever button the user picks, the result is false. The positive
                        // button only opens settings as a side effect.
                        return showPermissionDeniedAlert(context)
                                .map(status -> false);
                    }
                });
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked and requested here, while checkAllPermissions uses
     * WRITE_EXTERNAL_STORAGE.
     */
    public Observable<Boolean> checkStoragePermission(Context context) {
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return Observable.just(true);
        }
        return checkStoragePermissionMarshMallow(context);
    }

    /**
     * The location-only flow shows no explanation and no denied dialog; the request result is
     * passed straight through.
     */
    public Observable<Boolean> checkLocationPermission(Context context) {
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return Observable.just(true);
        }
        return checkLocationPermissionMarshMallow(context);
    }

    private Observable<Boolean> checkLocationPermissionMarshMallow(Context context) {
        // flatMap(Observable::just) re-emits each grant result unchanged.
        return rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .flatMap(Observable::just);
    }

    /**
     * Same order as the combined flow, but using the storage-only preference key, strings and
     * denied dialog.
     */
    private Observable<Boolean> checkStoragePermissionMarshMallow(Context context) {
        return showFirstTimeAlertStorage(context)
                .flatMap(storageAlertShown -> rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE))
                .flatMap(granted -> {
                    if (granted) {
                        return Observable.just(true);
                    } else {
                        return showStoragePermissionDeniedAlert(context)
                                .map(status -> false);
                    }
                });
    }

    // Emits false without a dialog once the first-time alert has been shown before
    private Observable<Boolean> showFirstTimeAlert(Context context) {
        if (sharedPreferences.getBoolean(PREFS_KEY_SHOWN_PERMISSIONS_FTE, false)) {
            return Observable.just(false);
        }
        // The flag is saved when the dialog emits, whatever status it carries. apply() writes it
        // to disk in the background.
        return RxAlertDialog.singleButtonDialog(context, R.string.title_alert_permission_fte, R.string.message_alert_permission_fte)
                .doOnNext(status -> sharedPreferences.edit().putBoolean(PREFS_KEY_SHOWN_PERMISSIONS_FTE, true).apply())
                .map(status -> true);
    }

    /**
     * Storage counterpart of showFirstTimeAlert, tracked by its own key, so the two explanations
     * are recorded independently.
     */
    private Observable<Boolean> showFirstTimeAlertStorage(Context context) {
        if (sharedPreferences.getBoolean(PREFS_KEY_SHOWN_STORAGE_FTE, false)) {
            return Observable.just(false);
        }
        return RxAlertDialog.singleButtonDialog(context, R.string.title_alert_storage_permission_fte, R.string.message_alert_storage_permission_fte)
                .doOnNext(status -> sharedPreferences.edit().putBoolean(PREFS_KEY_SHOWN_STORAGE_FTE, true).apply())
                .map(status -> true);
    }

    // Opens the app's system settings screen when the positive button is chosen
    private Observable<RxAlertDialog.DialogStatus> showPermissionDeniedAlert(Context context) {
        return RxAlertDialog.twoButtonDialog(context, context.getString(R.string.title_alert_permission_denied),
                context.getString(R.string.message_alert_permission_denied))
                .doOnNext(status -> {
                    if (status == RxAlertDialog.DialogStatus.POSITIVE) {
                        Intent intent = new Intent();
                        // This action with a package: URI naming this app opens the app's details
                        // page in system settings.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * Same as showPermissionDeniedAlert, but with the storage denial title and message.
     */
    private Observable<RxAlertDialog.DialogStatus> showStoragePermissionDeniedAlert(Context context) {
        return RxAlertDialog.twoButtonDialog(context, context.getString(R.string.title_alert_storage_permission_denied),
                context.getString(R.string.message_alert_storage_permission_denied))
                .doOnNext(status -> {
                    if (status == RxAlertDialog.DialogStatus.POSITIVE) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * Resolves the string resource ids and delegates to the String overload.
     */
    private Observable<RxAlertDialog.DialogStatus> alertObservable(Context context, @StringRes int titleResId,
            @StringRes int messageResId) {
        return alertObservable(context, context.getString(titleResId), context.getString(messageResId));
    }

    private Observable<RxAlertDialog.DialogStatus> alertObservable(Context context, String title, String message) {
        // Observable.create runs the on-subscribe again for each subscriber.
        return Observable.create(new RxSingleButtonAlertDialogOnSubscribe(context, title, message));
    }
}
