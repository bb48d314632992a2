package com.melmeto.databinding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Fills a Spinner from a list through an ItemBinding and binds its selected item both ways.
 */
public class SpinnerBindingAdapters {

    /**
     * The adapter is created once and reused; the selection moves only when it differs, so a
     * selection written back by the inverse listener does not loop. A selected value not in the
     * list leaves the spinner as it is.
     */
    @BindingAdapter(value = {"values", "itemBinding", "selectedItem"})
    public static <T> void bindValuesToSpinner(Spinner spinner, List<T> values, ItemBinding<T> itemBinding, T selected) {
        if (values == null || itemBinding == null) {
            return;
        }
        BindingListViewAdapter<T> adapter = (BindingListViewAdapter<T>) spinner.getAdapter();
        if (adapter == null) {
            adapter = new BindingListViewAdapter<>(1);
            adapter.setItemBinding(itemBinding);
            adapter.setItems(values);
            spinner.setAdapter(adapter);
        } else {
            adapter.setItemBinding(itemBinding);
            adapter.setItems(values);
        }
        int position = values.indexOf(selected);
        if (position >= 0 && position != spinner.getSelectedItemPosition()) {
            spinner.setSelection(position);
        }
    }

    @InverseBindingAdapter(attribute = "selectedItem", event = "selectedItemAttrChanged")
    public static Object getSelectedItemFromSpinner(Spinner spinner) {
        return spinner.getSelectedItem();
    }

    @BindingAdapter("selectedItemAttrChanged")
    public static void bindInverseBindingListener(Spinner spinner, final InverseBindingListener listener) {
        if (listener == null) {
            spinner.setOnItemSelectedListener(null);
            return;
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
    }
}
