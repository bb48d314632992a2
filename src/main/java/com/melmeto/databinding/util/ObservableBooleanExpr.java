/*
 * Keeps a boolean in step with other observables: each time any given observable reports a change,
 * the supplied function is re-run and its result stored, which notifies this object's own
 * listeners.
 */
package com.melmeto.databinding.util;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;

public class ObservableBooleanExpr extends ObservableBoolean {

    public ObservableBooleanExpr(final Func0<Boolean> function, BaseObservable... observables) {
        for (BaseObservable observable : observables) {
            // One callback per observable; none is registered on this object itself, so the value
            // stays at the ObservableBoolean default (false) until the first change arrives.
            OnPropertyChangedCallback listener = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    set(function.invoke());
                }
            };

            observable.addOnPropertyChangedCallback(listener);
        }
    }

    /**
     * A no-argument function whose result is read again on every change.
     */
    public interface Func0<T> {
        T invoke();
    }
}
