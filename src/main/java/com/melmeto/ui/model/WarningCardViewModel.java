/*
 * Builds the display values for one diagnostic trouble code card, combining the single code with
 * totals from the full response it came from. The constructor copies the code's own fields and
 * then calls setValues, which derives severity, its color and label resources, the hero count text
 * and the comma-joined list of all active codes. The fields are set once at construction and
 * nothing here recomputes them later.
 */
package com.melmeto.ui.model;

import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import com.melmeto.R;
import com.melmeto.response.DTCsResponse;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class WarningCardViewModel {
    /**
     * Prints as abbreviated month, two-digit day, the literal word at, then 12-hour time with an
     * AM/PM marker.
     */
    private static final String PATTERN_TIME = "MMM dd 'at' h:mm a";
    private final DTCsResponse.Code model;
    private final DTCsResponse fullResponse;
    public String textTitle;
    public String formattedDateString;
    public String heroText;
    public String heroSubText;
    public String severityDetails;
    public String textCode;
    public DateTime timeCodeDetected;
    public int severity;
    @ColorRes public int severityColorRes;
    @StringRes public int severityStringRes;
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern(PATTERN_TIME);
    private final Resources res;

    public WarningCardViewModel(DTCsResponse fullResponse, DTCsResponse.Code model, Resources res) {
        this.model = model;
        this.fullResponse = fullResponse;
        this.textTitle = model.description;
        this.timeCodeDetected = model.time;
        this.textCode = model.code;
        this.res = res;
        setValues();
    }

    private void setValues() {
        this.severity = getMaxSeverityLevelForCodeType(model);
        this.severityColorRes = getColorResourceIdForSeverityLevel();
        this.severityStringRes = getStringResourceIdForSeverityLevel(severity);
        this.severityDetails = fullResponse.severityText;
        // Exactly one active code uses the singular template; any other count, zero included, uses
        // the plural template with that count.
        this.heroText = fullResponse.getActiveCodes().size() == 1 ?
                res.getString(R.string.car_health_one_code_detected_template, 1) :
                res.getString(R.string.car_health_multiple_codes_detected_template, fullResponse.getActiveCodes().size());
        this.heroSubText = getAllCodeStrings(fullResponse.getActiveCodes());
        this.formattedDateString = formatter.print(model.time);
    }

    // Builds the "heroSubText" summary string that lists all codes, separated by ", "
    private String getAllCodeStrings(List<DTCsResponse.Code> activeCodes) {
        // Capacity is only a size hint; the builder grows if codes are longer.
        final StringBuilder sb = new StringBuilder(activeCodes.size() * 7);
        for (DTCsResponse.Code obdIICode : activeCodes) {
            sb.append(obdIICode.code).append(", ");
        }
        // Removes the trailing separator, so codes P0300 and C1234 give "P0300, C1234"; an empty
        // list gives an empty string.
        return (sb.length() > 3) ?
                sb.delete(sb.length() - 2, sb.length()).toString()
                : sb.toString();
    }

    private int getMaxSeverityLevelForCodeType(DTCsResponse.Code model) {
        int errorCode;
        // Severity comes from the response's per-category value chosen by the code's first letter;
        // other letters give -1, and an empty code string throws here.
        switch (model.code.charAt(0)) {
            case 'B':
                errorCode = fullResponse.bCodeSeverity;
                break;
            case 'C':
                errorCode = fullResponse.cCodeSeverity;
                break;
            case 'P':
                errorCode = fullResponse.pCodeSeverity;
                break;
            case 'U':
                errorCode = fullResponse.uCodeSeverity;
                break;
            default:
                errorCode = -1;
        }
        return errorCode;
    }

    @ColorRes
    private int getColorResourceIdForSeverityLevel() {
        // Returns the same color for every severity level.
        return R.color.rose;
    }

    @StringRes
    private int getStringResourceIdForSeverityLevel(int severityLevel) {
        int errorCode;
        // Lower numbers mean higher severity: 1 is high, 2 medium, 3 and 4 low; anything else,
        // including -1 from an unknown category, yields -1 instead of a resource id.
        switch (severityLevel) {
            case 4:
            case 3:
                errorCode = R.string.warning_severity_low;
                break;
            case 2:
                errorCode = R.string.warning_severity_medium;
                break;
            case 1:
                errorCode = R.string.warning_severity_high;
                break;
            default:
                errorCode = -1;
        }
        return errorCode;
    }
}
