/*
 * Card for a renewal, shown when the DataStore holds a future policy; it states the policy's
 * effective date and opens the documents screen on request. The text is built once at
 * construction, while visibility is read from the DataStore on each isVisible call.
 */
package com.melmeto.ui.model.insurance;

import android.content.Context;
import android.content.Intent;

import com.melmeto.R;
import com.melmeto.databinding.BR;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.ui.activity.DocumentsActivity;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RenewalV1ContentCardModel implements InsuranceContentCardModel {
    public final String detailsText;

    private final Context context;
    private final DataStore dataStore;

    RenewalV1ContentCardModel(Context context, DataStore dataStore) {
        this.context = context;
        this.dataStore = dataStore;
        // With no future policy the text stays null; isVisible checks the same condition, so it
        // then reports the card as hidden.
        if (dataStore.getFuturePolicy() != null) {
            this.detailsText = context.getString(R.string.insurance_content_card_renewal_text_format,
                    DateUtils.TIMESTAMP_FORMATTER.print(dataStore.getFuturePolicy().effectiveDate));
        } else {
            detailsText = null;
        }
    }

    @Override
    public boolean isVisible() {
        return dataStore.getFuturePolicy() != null;
    }

    @Override
    public void onItemBind(ItemBinding ib) {
        ib.set(BR.viewModel, R.layout.renewal_v1_content_card);
    }

    public void viewNewDocuments() {
        AnalyticsTracker.logEvent("insurance_screen",
                "tap_renewal_docs_view");
        Intent intent = new Intent(context, DocumentsActivity.class);
        // Passes the value 200 as the document type extra, under the activity's extra key.
        intent.putExtra("com.melmeto.ui.activity.DocumentsActivity.EXTRA_KEY_DOCUMENT_TYPE", 200);
        context.startActivity(intent);
    }
}
