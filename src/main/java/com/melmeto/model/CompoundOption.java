/*
 * Models one entry in a two-level option list: a primary choice, optionally followed by
 * sub-options and a free-text comment. Configuration is chained through the with methods after
 * construction. The selected sub-option and the comment are ObservableFields for data binding.
 * toString resolves the string resource reported for the selection, so on an option with
 * sub-options one must be selected before toString is called.
 */
package com.melmeto.model;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompoundOption {
    public final ObservableField<SubOption> selectedSubOption = new ObservableField<>();
    public final ObservableField<String> comments = new ObservableField<>();
    @StringRes
    public final int primaryUiResource; //corresponds to main list of options to display.
    @StringRes
    public int ageroOptionResource;
    public String subOptionsPrompt;
    public List<SubOption> subOptions = new ArrayList<>();

    /**
     * Zero means comments are off; any positive value passed to withComments turns them on for
     * hasComments.
     */
    private int maxCommentLength = 0;
    private Resources resources;

    public CompoundOption(Resources resources, @StringRes int primaryUiResource) {
        this.resources = resources;
        this.primaryUiResource = primaryUiResource;
    }

    public CompoundOption withPrimaryOptionMappingTo(@StringRes int ageroOptionResource) {
        this.ageroOptionResource = ageroOptionResource;
        return this;
    }

    public CompoundOption withComments(int maxLength) {
        this.maxCommentLength = maxLength;
        return this;
    }

    public CompoundOption withSubOptionsPrompt(String subOptionsPrompt) {
        this.subOptionsPrompt = subOptionsPrompt;
        return this;
    }

    public CompoundOption withSubOptions(SubOption... options) {
        // Arrays.asList returns a fixed-size list backed by the argument array, so a later add or
        // remove on subOptions throws UnsupportedOperationException.
        this.subOptions = Arrays.asList(options);
        return this;
    }

    public boolean hasComments() {
        return this.maxCommentLength > 0;
    }

    public boolean hasSubOptions() {
        // subOptions is public and not final, so it may have been set to null from outside.
        return subOptions != null && subOptions.size() > 0;
    }

    @Override
    public String toString() {
        // With sub-options present this reads the selected sub-option's reporting resource;
        // otherwise it reads this option's own primary mapping.
        return resources.getString(hasSubOptions() ? selectedSubOption.get().ageroReasonResource : ageroOptionResource);
    }

    /**
     * Equality ignores the selected sub-option and the comment text, so two options that differ
     * only in user input compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompoundOption that = (CompoundOption) o;
        return primaryUiResource == that.primaryUiResource &&
                ageroOptionResource == that.ageroOptionResource &&
                maxCommentLength == that.maxCommentLength &&
                Objects.equal(resources, that.resources) &&
                Objects.equal(subOptionsPrompt, that.subOptionsPrompt) &&
                Objects.equal(subOptions, that.subOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(resources, primaryUiResource, ageroOptionResource, subOptionsPrompt, subOptions, maxCommentLength);
    }

    /**
     * True when an option is chosen and either it has no sub-options or the separately passed
     * sub-option is non-null. For example, an option with two sub-options and a null sub-option
     * gives false. This check does not consult selectedSubOption.
     */
    public static boolean hasValidSelection(CompoundOption closeEventOptionSelected, SubOption closeEventCompoundSubOptionSelected) {
        return closeEventOptionSelected != null && (closeEventOptionSelected.subOptions.size() == 0 || closeEventCompoundSubOptionSelected != null);
    }

    /**
     * A second-level choice: uiResource is what is shown, and ageroReasonResource is what
     * CompoundOption.toString reports. ageroReasonResource stays 0 until
     * withSecondaryOptionMappingTo sets it.
     */
    public static class SubOption {
        @StringRes
        public int ageroReasonResource;
        @StringRes
        public final int uiResource;

        public SubOption(@StringRes int uiResource) {
            this.uiResource = uiResource;
        }

        public SubOption withSecondaryOptionMappingTo(@StringRes int ageroReasonResource) {
            this.ageroReasonResource = ageroReasonResource;
            return this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SubOption subOption = (SubOption) o;
            return uiResource == subOption.uiResource &&
                    ageroReasonResource == subOption.ageroReasonResource;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(uiResource, ageroReasonResource);
        }
    }

}
