/*
 * Holds one common question and its details as string resources, plus whether the details are
 * shown; toggleVisibility flips that flag, which starts hidden.
 */
package com.melmeto.ui.model.item;

import android.databinding.ObservableBoolean;
import android.support.annotation.StringRes;

public class CommonQuestionViewModel {
    @StringRes
    public final int detailsRes;

    @StringRes
    public final int questionRes;

    public final ObservableBoolean detailsVisible = new ObservableBoolean(false);

    public CommonQuestionViewModel(@StringRes int questionRes, @StringRes int detailsRes) {
        this.detailsRes = detailsRes;
        this.questionRes = questionRes;
    }

    public void toggleVisibility() {
        detailsVisible.set(!detailsVisible.get());
    }
}
