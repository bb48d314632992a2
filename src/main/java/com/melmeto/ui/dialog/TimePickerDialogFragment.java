/*
 * Shows the platform time picker in a dialog fragment and hands the chosen hour and minute to a
 * listener fragment or activity. The two static show methods create and display it, one with a
 * target fragment and one relying on the hosting activity.
 */
package com.melmeto.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

import timber.log.Timber;

/**
 * A simple {@link DialogFragment} subclass. Use the {@link TimePickerDialogFragment#show(FragmentManager, Fragment)}
 * factory method.
 */
public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * Receives hourOfDay from 0 to 23 and minute from 0 to 59 as set in the picker.
     */
    public interface OnTimePickedListener {
        void onTimePicked(int hour, int minute);
    }

    /**
     * Fragments are recreated through this public no-argument constructor; other code should use a
     * show method.
     */
    @Deprecated
    public TimePickerDialogFragment() {
    }

    /**
     * Opens at the current local time in the device's clock format; at 14:05 it shows 2:05 PM when
     * 24-hour format is off.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getContext()));
    }

    /**
     * A target fragment that is not a listener falls through to the activity; if neither listens,
     * the time is only logged.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // If we have a target fragment, let them be the listener. Otherwise, expect the activity.
        if(getTargetFragment() != null && getTargetFragment() instanceof OnTimePickedListener) {
            ((OnTimePickedListener)getTargetFragment()).onTimePicked(hourOfDay, minute);
        } else if(getActivity() != null && getActivity() instanceof OnTimePickedListener) {
            ((OnTimePickedListener)getActivity()).onTimePicked(hourOfDay, minute);
        } else {
            Timber.e("Time was set in TimePickerDialogFragment but the listener wasn't available. Revisit implementation");
        }
    }

    /**
     * The target is read only when a time is set, so assigning it right after show is early
     * enough.
     */
    public static <T extends Fragment & OnTimePickedListener> TimePickerDialogFragment show(FragmentManager fragmentManager, T fragmentListener) {
        TimePickerDialogFragment dialog = new TimePickerDialogFragment();
        dialog.show(fragmentManager, TimePickerDialogFragment.class.getSimpleName());
        dialog.setTargetFragment(fragmentListener, 0);
        return dialog;
    }

    public static <T extends AppCompatActivity & OnTimePickedListener> TimePickerDialogFragment show(T activityListener) {
        TimePickerDialogFragment dialog = new TimePickerDialogFragment();
        dialog.show(activityListener.getSupportFragmentManager(), TimePickerDialogFragment.class.getSimpleName());
        return dialog;
    }
}
