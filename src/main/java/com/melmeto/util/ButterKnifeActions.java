package com.melmeto.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.List;

/**
 * Checks over lists of views injected by ButterKnife.
 */
public class ButterKnifeActions {

    private ButterKnifeActions() {
    }

    public interface Check<T extends View> {
        boolean check(T view);
    }

    /** True when the field has no text. */
    public static final Check<EditText> EMPTY = new Check<EditText>() {
        @Override
        public boolean check(EditText view) {
            return TextUtils.isEmpty(view.getText());
        }
    };

    /** True when the check holds for at least one view. */
    public static <T extends View> boolean checkAny(List<T> views, Check<? super T> check) {
        for (T view : views) {
            if (check.check(view)) {
                return true;
            }
        }
        return false;
    }
}
