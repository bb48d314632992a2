/*
 * Binds a calendar-event row model to a ConstraintLayout with a title, a date text and a calendar
 * image that acts as a button. setViewModel stores the model and sets dirty bit 1; executeBindings
 * then writes the title and date strings, and attaches the click listener only on a pass that
 * carries bit 2 from invalidateAll. A click comes back through _internalCallbackOnClick, which
 * asks whichever model is current at that moment to create a calendar event with the root view's
 * Context.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melmeto.ui.model.ClaimDetailsRepairCalendarEventRowModel;
import com.melmeto.widget.MetroTextView;

public class ClaimDetailsRepairCalendarEventBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView calendarImageDropOff;
    /**
     * A single listener, built in the constructor with source id 1 and reused; it forwards clicks
     * to _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback129;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MetroTextView mboundView1;
    @NonNull
    private final MetroTextView mboundView2;
    private long mDirtyFlags;
    @Nullable
    private ClaimDetailsRepairCalendarEventRowModel mViewModel;

    public ClaimDetailsRepairCalendarEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // sViewsWithIds is null here, so all four slots, 0 to 3, come from binding tags, and each
        // tag is cleared after lookup.
        Object[] bindings = ClaimDetailsRepairCalendarEventBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.calendarImageDropOff = (ImageView) bindings[3];
        this.calendarImageDropOff.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the field is set when the first pass attaches it.
        this.mCallback129 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, the bit that gates attaching the click listener; the constructor's
            // call makes the first pass attach it.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 goes to setViewModel; any other id is refused with false.
        if (16 == variableId) {
            this.setViewModel((ClaimDetailsRepairCalendarEventRowModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ClaimDetailsRepairCalendarEventRowModel ViewModel) {
        // Sets only bit 1, so the next pass refreshes the texts but does not attach the listener
        // again; the one already attached still works because clicks read mViewModel when they
        // happen.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ClaimDetailsRepairCalendarEventRowModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a model set during this pass gets a pass of
            // its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelDateString = null;
        String viewModelRowTitle = null;
        ClaimDetailsRepairCalendarEventRowModel viewModel = this.mViewModel;
        // Example: flags 1 (new model) or 2 (full refresh) both pass mask 3 and read both strings;
        // with a null model they stay null and the two text views get null text.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelDateString = viewModel.getDateString();
            viewModelRowTitle = viewModel.getRowTitle();
        }

        // True only on a pass that follows invalidateAll, such as the first one from the
        // constructor.
        if ((dirtyFlags & 2L) != 0L) {
            this.calendarImageDropOff.setOnClickListener(this.mCallback129);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRowTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDateString);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id; a click before any model is
        // set, or after it is set to null, does nothing.
        ClaimDetailsRepairCalendarEventRowModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.createCalendarEvent(this.getRoot().getContext());
        }

    }

    @NonNull
    public static ClaimDetailsRepairCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClaimDetailsRepairCalendarEventBinding) DataBindingUtil.<ClaimDetailsRepairCalendarEventBinding>inflate(inflater, com.melmeto.R.layout.claim_details_repair_calendar_event, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairCalendarEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.melmeto.R.layout.claim_details_repair_calendar_event, null, false), bindingComponent);
    }

    @NonNull
    public static ClaimDetailsRepairCalendarEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClaimDetailsRepairCalendarEventBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the calendar-event layout tag; the
        // message includes the tag it found.
        if (!"layout/claim_details_repair_calendar_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ClaimDetailsRepairCalendarEventBinding(bindingComponent, view);
        }
    }
}
