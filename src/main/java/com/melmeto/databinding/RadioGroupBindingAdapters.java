package com.melmeto.databinding;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Two-way bindings for a RadioGroup. "checkedItem" fills the group with one bound radio button per
 * value (each button's tag is its value); "tagBinding" maps a boolean to the static buttons whose
 * tags are "true" and "false".
 */
public class RadioGroupBindingAdapters {

    /**
     * The buttons are rebuilt only when the values differ from the tags of the current buttons, so
     * a selection written back by the inverse listener just moves the check. The item layout's
     * root must be a RadioButton; each gets a fresh id because the group tracks buttons by id.
     */
    @BindingAdapter(value = {"values", "itemBinding", "checkedItem"})
    public static <T> void bindValuesToRadioGroup(RadioGroup group, List<T> values, ItemBinding<T> itemBinding, T selected) {
        if (values == null || itemBinding == null) {
            group.removeAllViews();
            return;
        }
        if (!hasButtonsFor(group, values)) {
            group.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(group.getContext());
            for (int i = 0; i < values.size(); i++) {
                T value = values.get(i);
                itemBinding.onItemBind(i, value);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemBinding.layoutRes(), group, false);
                itemBinding.bind(binding, value);
                binding.executePendingBindings();
                View button = binding.getRoot();
                button.setId(View.generateViewId());
                button.setTag(value);
                group.addView(button);
            }
        }
        View checked = buttonFor(group, selected);
        if (checked == null) {
            if (group.getCheckedRadioButtonId() != View.NO_ID) {
                group.clearCheck();
            }
        } else if (checked.getId() != group.getCheckedRadioButtonId()) {
            group.check(checked.getId());
        }
    }

    @InverseBindingAdapter(attribute = "checkedItem", event = "checkedItemAttrChanged")
    public static Object getCheckedItem(RadioGroup group) {
        View checked = checkedButton(group);
        return checked != null ? checked.getTag() : null;
    }

    @BindingAdapter("checkedItemAttrChanged")
    public static void setCheckedItemAttrChanged(RadioGroup group, InverseBindingListener listener) {
        setListener(group, listener);
    }

    /**
     * Checks the button tagged with the value ("true"/"false"). An untagged button stands for true
     * if it is the first child, false otherwise.
     */
    @BindingAdapter("tagBinding")
    public static void setTagBinding(RadioGroup group, boolean value) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (tagValue(group, child) == value) {
                if (child.getId() != group.getCheckedRadioButtonId()) {
                    group.check(child.getId());
                }
                return;
            }
        }
    }

    @InverseBindingAdapter(attribute = "tagBinding", event = "tagBindingAttrChanged")
    public static boolean setInverseTagBinding(RadioGroup group) {
        View checked = checkedButton(group);
        return checked != null && tagValue(group, checked);
    }

    @BindingAdapter("tagBindingAttrChanged")
    public static void setTagBindingAttrChanged(RadioGroup group, InverseBindingListener listener) {
        setListener(group, listener);
    }

    private static <T> boolean hasButtonsFor(RadioGroup group, List<T> values) {
        if (group.getChildCount() != values.size()) {
            return false;
        }
        for (int i = 0; i < values.size(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (tag == null ? values.get(i) != null : !tag.equals(values.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The button whose tag is the value. Only tags of the value's own class are compared, since
     * some values' equals (Vehicle's) take any other object for one of theirs.
     */
    private static View buttonFor(RadioGroup group, Object value) {
        for (int i = 0; value != null && i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (tag != null && tag.getClass() == value.getClass() && value.equals(tag)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    private static View checkedButton(RadioGroup group) {
        int id = group.getCheckedRadioButtonId();
        return id == View.NO_ID ? null : group.findViewById(id);
    }

    private static boolean tagValue(RadioGroup group, View button) {
        Object tag = button.getTag();
        return tag != null ? Boolean.parseBoolean(tag.toString()) : group.indexOfChild(button) == 0;
    }

    private static void setListener(RadioGroup group, final InverseBindingListener listener) {
        group.setOnCheckedChangeListener(listener == null ? null : (radioGroup, checkedId) -> listener.onChange());
    }
}
