package com.melmeto.databinding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.v7.widget.SwitchCompat;

/**
 * Two-way binding of a SwitchCompat's checked state.
 */
public class SwitchCompatBindingAdapters {

    /**
     * Only a real change is applied, so setting the bound value back does not loop.
     */
    @BindingAdapter("selection")
    public static void onSelectionBinding(SwitchCompat switchCompat, boolean selected) {
        if (switchCompat.isChecked() != selected) {
            switchCompat.setChecked(selected);
        }
    }

    @InverseBindingAdapter(attribute = "selection", event = "selectionAttrChanged")
    public static boolean getSelectionFromSwitch(SwitchCompat switchCompat) {
        return switchCompat.isChecked();
    }

    @BindingAdapter("selectionAttrChanged")
    public static void inverseBindingSwitch(SwitchCompat switchCompat, final InverseBindingListener listener) {
        switchCompat.setOnCheckedChangeListener(listener == null ? null : (button, checked) -> listener.onChange());
    }
}
