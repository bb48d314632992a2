package com.melmeto.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.widget.MetroDialogBuilder;

/**
 * Alert dialog in the app's style, built with MetroDialogFragmentBuilder. The first button is the
 * dialog's own button; the second, if set, is the alert's negative button. The listeners decide
 * whether a click dismisses the dialog.
 */
@FragmentWithArgs
public class MetroDialogFragment extends DialogFragment {

    public static final String TAG = "MetroDialogFragment";

    @Arg(required = false) String titleString;
    @Arg(required = false) String messageString;
    @Arg(required = false) @StringRes int firstButtonRes;
    @Arg(required = false) @StringRes int secondButtonRes;
    @Arg(required = false) boolean cancelable;
    @Arg(required = false) ParcelableEventListener firstButtonListener;
    @Arg(required = false) ParcelableEventListener secondButtonListener;
    /** Called when the user cancels the dialog with back or a tap outside it. */
    @Arg(required = false) ParcelableEventListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
        setCancelable(cancelable);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MetroDialogBuilder builder = new MetroDialogBuilder(getActivity());
        builder.setTitle(titleString);
        builder.setMessage(messageString);
        builder.setButton(firstButtonRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstButtonListener != null) {
                    firstButtonListener.onClick(MetroDialogFragment.this);
                }
            }
        });
        if (secondButtonRes != 0) {
            builder.setNegativeButton(secondButtonRes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (secondButtonListener != null) {
                        secondButtonListener.onClick(MetroDialogFragment.this);
                    }
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.onClick(this);
        }
    }

    /**
     * Click listener that can be passed in the fragment's arguments. Nothing is written to a
     * parcel: the listener lives only as long as the arguments stay in memory.
     */
    public abstract static class ParcelableEventListener implements Parcelable {

        public static final Parcelable.Creator<ParcelableEventListener> CREATOR =
                new Parcelable.Creator<ParcelableEventListener>() {
                    @Override
                    public ParcelableEventListener createFromParcel(Parcel source) {
                        return null;
                    }

                    @Override
                    public ParcelableEventListener[] newArray(int size) {
                        return new ParcelableEventListener[size];
                    }
                };

        public abstract void onClick(MetroDialogFragment dialogFragment);

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
