/*
 * Binds a card layout to a MileageBudgetOverviewCardModel, showing a progress bar with primary and
 * secondary progress, a details text, a sub text with its own layout weight, and a spacer view
 * whose weight comes from the model. setViewModel stores the model, sets a dirty bit and schedules
 * a rebind. executeBindings later reads every model field in one pass and pushes the values into
 * the views. A click anywhere on the card goes through a numbered callback to the model's
 * onCardClicked. All static inflate and bind factories end in the constructor.
 */
package com.melmeto.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.melmeto.ui.model.item.MileageBudgetOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class MileageBudgetOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts and no views located by resource id, so mapBindings gets all
     * five views without help from this table or sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ProgressBar billingTrailerProgressBar;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final MetroTextView detailsView;
    @NonNull
    private final View viewWeightView;
    @NonNull
    private final MetroTextView subTextView;
    private MileageBudgetOverviewCardModel mViewModel;
    /**
     * One listener instance is reused on every full rebind; it reports back into
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener cardClickListener;
    /**
     * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full rebind. Starting with
     * every bit set keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MileageBudgetOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots, one per bound view: 0 card root, 1 details, 2 progress bar, 3
        // weight view, 4 sub text. The casts below rely on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.billingTrailerProgressBar = (ProgressBar) bindings[2];
        // Each view's tag is cleared once the view has been located; the root gets its tag back
        // through setRootTag.
        this.billingTrailerProgressBar.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailsView = (MetroTextView) bindings[1];
        this.detailsView.setTag(null);
        this.viewWeightView = (View) bindings[3];
        this.viewWeightView.setTag(null);
        this.subTextView = (MetroTextView) bindings[4];
        this.subTextView.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new OnClickListener(this, 1);
        // This sets 0x2, so the first executeBindings pass both fills the views (0x3 mask) and
        // attaches the card click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, which drops a pending 0x1. Nothing is
            // lost, because 0x2 alone passes the 0x3 check that refreshes every field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed. The method returns false only after
            // executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Other ids return false so the caller knows nothing was bound. An
        // object of another type under id 16 fails the cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((MileageBudgetOverviewCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MileageBudgetOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is ORed in, so a pending full rebind (0x2) survives. The next pass refreshes the
            // fields, and it reattaches the listener only if 0x2 was already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Fields are read later in executeBindings, so several setViewModel calls before that pass
        // collapse into one update that uses the last model.
        super.requestRebind();
    }

    @Nullable
    public MileageBudgetOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no observable fields and always returns false. Changes inside the
        // model appear only when setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by another thread after this
            // point stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsText = null;
        int viewModelSecondaryProgress = 0;
        java.lang.String viewModelSubText = null;
        int viewModelProgress = 0;
        int viewModelSubTextWeight = 0;
        int viewModelViewWeight = 0;
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.melmeto.ui.model.item.MileageBudgetOverviewCardModel viewModel = mViewModel;

        // For example, setViewModel alone leaves the flags at 0x1. Since 0x1 & 0x3 = 1, the fields
        // are refreshed, but 0x1 & 0x2 = 0, so the listener step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every local keeps its default. The texts are set to null, both
            // progress values to 0 and both weights to 0.
            if (viewModel != null) {
                // read viewModel.detailsText
                viewModelDetailsText = viewModel.detailsText;
                // read viewModel.secondaryProgress
                viewModelSecondaryProgress = viewModel.secondaryProgress;
                // read viewModel.subText
                viewModelSubText = viewModel.subText;
                // read viewModel.progress
                viewModelProgress = viewModel.progress;
                // read viewModel.subTextWeight
                viewModelSubTextWeight = viewModel.subTextWeight;
                // read viewModel.viewWeight
                viewModelViewWeight = viewModel.viewWeight;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.billingTrailerProgressBar.setProgress(viewModelProgress);
            this.billingTrailerProgressBar.setSecondaryProgress(viewModelSecondaryProgress);
            TextViewBindingAdapter.setText(this.detailsView, viewModelDetailsText);
            MetroBindingAdapters.setLayoutViewWeight(this.viewWeightView, viewModelViewWeight);
            TextViewBindingAdapter.setText(this.subTextView, viewModelSubText);
            MetroBindingAdapters.setLayoutViewWeight(this.subTextView, viewModelSubTextWeight);
            // This runs after the text and weight adapters and gets the same subText string that
            // was just set as the text.
            MetroBindingAdapters.setVisibilityIfNotNull(this.subTextView, viewModelSubText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on full rebinds. It needs no rebinding when the model
            // changes, because the click callback reads mViewModel at click time.
            this.cardView.setOnClickListener(cardClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is looked up when the click happens, not when the listener was made. sourceId
        // is not checked, since this binding creates only callback id 1. A null model makes the
        // click do nothing.
        com.melmeto.ui.model.item.MileageBudgetOverviewCardModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCardClicked();
        }
    }

    @NonNull
    public static MileageBudgetOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MileageBudgetOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MileageBudgetOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.mileage_budget_overview_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MileageBudgetOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MileageBudgetOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params apply. bind then
        // checks the root tag.
        return bind(inflater.inflate(com.melmeto.R.layout.mileage_budget_overview_card, null, false), bindingComponent);
    }

    @NonNull
    public static MileageBudgetOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MileageBudgetOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one whose tag was
        // changed, fails here with a RuntimeException that shows the tag found.
        if (!"layout/mileage_budget_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MileageBudgetOverviewCardBinding(bindingComponent, view);
    }
}
