/*
 * Backs one row in a list of documents, showing the document's display name, file name and an icon
 * that switches to a selection mark while the row is selected. Each row holds the shared list of
 * all rows, so a click can check whether any row is selected. If one is, the click toggles
 * selection; otherwise it opens the document viewer. Every toggle emits on the shared
 * PublishSubject so a subscriber can react to the change.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.model.DocumentModel;
import com.melmeto.ui.activity.DocumentViewActivity;

import rx.subjects.PublishSubject;

public class DocumentRowViewModel {
    private Context context;
    ObservableList<DocumentRowViewModel> recyclerList;
    public final ObservableField<String> titleStringObservable = new ObservableField<>();
    public final ObservableField<String> subtitleStringObservable = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public DocumentModel document;
    public boolean isSelected = false;
    private PublishSubject<Integer> publishSubject;

    public DocumentRowViewModel(final Context context, final ObservableList<DocumentRowViewModel> recyclerList, final DocumentModel document, final PublishSubject<Integer> publishSubject) {
        this.recyclerList = recyclerList;
        this.context = context;
        this.document = document;
        this.publishSubject = publishSubject;
        titleStringObservable.set(document.displayName);
        subtitleStringObservable.set(document.fileName);
        icon.set(ContextCompat.getDrawable(context, R.drawable.ic_var_documents_space));
    }

    /**
     * Long-press handler: toggles selection, gives haptic feedback and returns true to mark the
     * event consumed.
     */
    public boolean toggleSelectedLayout(View view) {
        toggleSelected();
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        return true;
    }

    public void rowClick() {
        // Once any row, this one included, is selected, the list is in selection mode and plain
        // clicks toggle rows instead of opening them.
        if (isAnyItemSelected()) {
            toggleSelected();
        } else {
            AnalyticsTracker.logEventWithLabel("insurance_screen", "tap_policy_document_detail",
                    document.displayName);
            Intent documentViewIntent = new Intent(context, DocumentViewActivity.class);
            documentViewIntent.putExtra("DOCUMENT", document);
            context.startActivity(documentViewIntent);
        }
    }

    public void toggleSelected() {
        if (!isSelected) {
            icon.set(ContextCompat.getDrawable(context, R.drawable.ic_var_selection_mmblue));
            isSelected = true;
        } else {
            icon.set(ContextCompat.getDrawable(context, R.drawable.ic_var_documents_space));
            isSelected = false;
        }
        // The emitted value is always 1; it only signals that some row's selection changed, not
        // which row or to what state.
        publishSubject.onNext(1);
    }

    private boolean isAnyItemSelected(){
        for (int i = 0; i < recyclerList.size(); i++) {
            if (recyclerList.get(i).isSelected) {
                return true;
            }
        }
        return false;
    }
}
