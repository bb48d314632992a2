/*
 * Wraps one help-center question for a list row and tracks whether its answer is shown; rowClick
 * flips that flag, which starts hidden.
 */
package com.melmeto.ui.model.item;

import android.databinding.ObservableBoolean;

import com.melmeto.model.HelpCenterItemModel;

public class ClaimsPayoutInfoQuestionViewModel {
    public HelpCenterItemModel helpCenterItemModel;
    public final ObservableBoolean answerVisible = new ObservableBoolean(false);

    // constructor
    ClaimsPayoutInfoQuestionViewModel(HelpCenterItemModel itemModel){
        helpCenterItemModel = itemModel;
    }

    public void rowClick() {
        answerVisible.set(!answerVisible.get());
    }
}
