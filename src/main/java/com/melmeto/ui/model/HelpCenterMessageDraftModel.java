/*
 * Holds the fields of a help-center message the user is composing. Equality and hashing cover all
 * four fields, and isEmpty reports whether nothing has been chosen or typed yet.
 */
package com.melmeto.ui.model;

import android.text.TextUtils;

import com.melmeto.response.CustomerOptionsResponse;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class HelpCenterMessageDraftModel {

    public CustomerOptionsResponse.CustomerOption customerOption;
    public CustomerOptionsResponse.CustomerOption.SubType subType;
    public String subject;
    public String message;

    public boolean isEmpty() {
        // TextUtils.isEmpty treats both null and zero-length strings as blank. A subject of only
        // spaces still makes the draft non-empty.
        return customerOption == null && subType == null && TextUtils.isEmpty(subject) && TextUtils.isEmpty(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HelpCenterMessageDraftModel)) return false;

        HelpCenterMessageDraftModel that = (HelpCenterMessageDraftModel) o;

        // All four fields are compared, with nulls equal to nulls, so two untouched drafts are
        // equal. Any new field must be added here and in hashCode together.
        return new EqualsBuilder()
                .append(customerOption, that.customerOption)
                .append(subType, that.subType)
                .append(subject, that.subject)
                .append(message, that.message)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal drafts always produce the same hash.
        return new HashCodeBuilder(17, 37)
                .append(customerOption)
                .append(subType)
                .append(subject)
                .append(message)
                .toHashCode();
    }
}
