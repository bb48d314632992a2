// Stand-in for rxpermissions (RxJava 1; no registry serves it): checks permissions with
// ContextCompat.checkSelfPermission and asks for missing ones through a headless fragment added to
// the activity, whose onRequestPermissionsResult answers the Observable.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks ContextCompat on every Android version, where the library answers true for any
     * permission below Android M, so here an undeclared permission gives false there.
     */
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits true once all the permissions are granted, false if any is denied, then completes. Must
     * be subscribed on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            // With no permissions given, granted stays true and the stub emits true, where the
            // library throws IllegalArgumentException.
            for (String permission : permissions) {
                granted &= isGranted(permission);
            }
            if (granted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return Observable.just(granted);
            }
            PublishSubject<Boolean> result = PublishSubject.create();
            permissionsFragment().request(permissions, result);
            return result;
        });
    }

    private PermissionsFragment permissionsFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commit();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        private final SparseArray<PublishSubject<Boolean>> requests = new SparseArray<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, PublishSubject<Boolean> result) {
            int requestCode = nextRequestCode++;
            requests.put(requestCode, result);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Boolean> result = requests.get(requestCode);
            if (result == null) {
                return;
            }
            requests.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onCompleted();
        }
    }
}
