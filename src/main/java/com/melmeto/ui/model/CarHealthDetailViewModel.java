/*
 * Backs the car-health detail screen for one diagnostic code. For an active code, the dtcHidden
 * field starts from DataStore and writes every toggle back through a property callback; resolved
 * codes get no callback, so their toggle is never persisted. The static helpers build the header
 * image, state text, styled search prompt, detected time and the browser intent for the code's
 * URL.
 */
package com.melmeto.ui.model;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.style.StyleSpan;

import com.google.common.collect.Lists;
import com.melmeto.R;
import com.melmeto.response.DTCsResponse;
import com.melmeto.util.CustomTypefaceSpan;
import com.melmeto.util.DataStore;
import com.melmeto.util.DateUtils;
import com.melmeto.util.Truss;

import org.joda.time.DateTime;

public class CarHealthDetailViewModel {
    public final DTCsResponse.Code code;

    public final ObservableBoolean dtcHidden = new ObservableBoolean();
    private final DataStore dataStore;

    public CarHealthDetailViewModel(DataStore dataStore, DTCsResponse.Code code) {
        this.dataStore = dataStore;
        this.code = code;

        // dtcHidden true corresponds to the code being absent from the stored hidden codes:
        // setting it true removes the code and setting it false stores it, matching isDtcHidden.
        if (code.active) {
            this.dtcHidden.set(isDtcHidden());
            this.dtcHidden.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    ObservableBoolean observableBoolean = (ObservableBoolean) observable;
                    if (observableBoolean.get()) {
                        dataStore.removeHiddenDtcCodes(Lists.newArrayList(code));
                    } else {
                        dataStore.setHiddenDtcCodes(Lists.newArrayList(code));
                    }
                }
            });
        }
    }

    public static CharSequence formatSearch(Context context, String code) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Resources resources = context.getResources();

        String searchString = resources.getString(R.string.car_health_search, code);
        String entireString = resources.getString(R.string.car_health_search_code_string);

        // The bold and typeface spans are pushed after the leading text is appended, so only the
        // search text carrying the code is styled.
        Truss truss = new Truss()
                .append(entireString)
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .pushSpan(new CustomTypefaceSpan("", font))
                .append(searchString);

        return truss.build();
    }

    public static void searchCode(Context context, DTCsResponse.Code code) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(code.buttonURL));
        context.startActivity(browserIntent);
    }

    public static String formatDetectedTime(DateTime dateTime) {
        return DateUtils.MONTH_DATE_YEAR.print(dateTime);
    }


    public static Drawable getHeaderDrawable(Context context, DTCsResponse.Code code) {
        return code.active ? ContextCompat.getDrawable(context, R.drawable.im_health_active) : ContextCompat.getDrawable(context, R.drawable.im_health_resolved);
    }

    public static String getCodeStateText(Context context, DTCsResponse.Code code) {
        return code.active ? context.getString(R.string.active) : context.getString(R.string.resolved);
    }

    /**
     * True only for an active code whose dtcHidden value is true.
     */
    public static boolean isButtonActive(DTCsResponse.Code code, boolean hidden) {
        return code.active && hidden;
    }

    /**
     * Returns true when the code's id is not a key in the stored hidden-codes map.
     */
    private boolean isDtcHidden() {
        return !dataStore.getHiddenDtcCodes().containsKey(code.id);
    }
}
