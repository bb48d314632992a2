/*
 * Binds a billing overview card layout to a BillingOverviewCardModel. It copies the model's title,
 * details and sub text into three text views and colours two of them by whether the bill is
 * overdue. It also passes paymentDue and isPayNowVisible() to visibility adapters, and sends
 * clicks on the card and on its fourth text view back to the model. mDirtyFlags, guarded by the
 * object lock, records pending work: bit 1 for a new model and bit 2 for a full rebind.
 * executeBindings reads and clears those bits. Instances come from the static inflate and bind
 * methods, and bind accepts only a view tagged for this layout.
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

import com.melmeto.ui.model.item.BillingOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class BillingOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is bound by tag, and none is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final MetroTextView mboundView1;
    @NonNull
    private final MetroTextView mboundView2;
    @NonNull
    private final MetroTextView mboundView3;
    @NonNull
    private final MetroTextView mboundView4;
    /**
     * A plain View whose only binding is the isPayNowVisible() value passed to
     * setVisibleIfCondition.
     */
    @NonNull
    private final View mboundView5;
    /**
     * Source id 1, attached to the card root; mCallback53 is source id 2 and is attached to
     * mboundView4.
     */
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private BillingOverviewCardModel mViewModel;

    public BillingOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: 0 is the card root and 1 to 5 are its bound children, and each one's tag is
        // cleared after capture.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MetroTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MetroTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MetroTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        this.mCallback52 = new OnClickListener(this, 1);
        this.mCallback53 = new OnClickListener(this, 2);
        // Called last so that the first bind pass finds both listeners and attaches them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 alone is enough, because executeBindings tests dirtyFlags & 3, so the
            // full-rebind bit also rereads the model.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 16 is the only variable id this binding accepts; any other id returns false.
            case 16:
                setViewModel((BillingOverviewCardModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BillingOverviewCardModel ViewModel) {
        // Bit 1 refreshes the texts, colours and visibility, but not the click listeners, which
        // read the model only when clicked.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BillingOverviewCardModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The model's values are read as plain fields, so changing them on the same model object does
     * not rebind; only setViewModel or invalidateAll do.
     */
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        boolean viewModelIsPayNowVisible;
        long dirtyFlags;
        // These defaults stand when the model is null: null texts and both flags false.
        String viewModelDetailsText = null;
        String viewModelSubText = null;
        boolean viewModelPaymentDue = false;
        boolean viewModelOverDue = false;
        int viewModelOverDueMboundView1AndroidColorRoseMboundView1AndroidColorSlate = 0;
        int viewModelOverDueMboundView4AndroidColorRoseMboundView4AndroidColorMmBlue = 0;
        String viewModelTitleText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and schedule another pass.
            this.mDirtyFlags = 0;
        }
        BillingOverviewCardModel ViewModel = this.mViewModel;
        // Either bit means the model or everything changed, so every model-derived value is read
        // again. A null model keeps the defaults, which colour the views like a model that is not
        // overdue.
        if ((dirtyFlags & 3) != 0) {
            if (ViewModel != null) {
                viewModelDetailsText = ViewModel.detailsText;
                viewModelSubText = ViewModel.subText;
                viewModelPaymentDue = ViewModel.paymentDue;
                viewModelOverDue = ViewModel.overDue;
                // isPayNowVisible() is a method call evaluated once per pass, while the other
                // values are read straight from fields.
                viewModelIsPayNowVisible = ViewModel.isPayNowVisible();
                viewModelTitleText = ViewModel.titleText;
            } else {
                viewModelIsPayNowVisible = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (viewModelOverDue) {
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            // Example: overDue true gives rose to both mboundView1 and mboundView4; false gives
            // slate to mboundView1 and mm_blue to mboundView4. Each colour is resolved against
            // that view's own context.
            if (viewModelOverDue) {
                viewModelOverDueMboundView1AndroidColorRoseMboundView1AndroidColorSlate = getColorFromResource(this.mboundView1, com.melmeto.R.color.rose);
            } else {
                viewModelOverDueMboundView1AndroidColorRoseMboundView1AndroidColorSlate = getColorFromResource(this.mboundView1, com.melmeto.R.color.slate);
            }
            if (viewModelOverDue) {
                viewModelOverDueMboundView4AndroidColorRoseMboundView4AndroidColorMmBlue = getColorFromResource(this.mboundView4, com.melmeto.R.color.rose);
            } else {
                viewModelOverDueMboundView4AndroidColorRoseMboundView4AndroidColorMmBlue = getColorFromResource(this.mboundView4, com.melmeto.R.color.mm_blue);
            }
        } else {
            // With neither bit set, every write block below is skipped, so this value is never
            // used.
            viewModelIsPayNowVisible = false;
        }
        // Listeners are attached only on a full rebind; because they read mViewModel at click
        // time, a new model needs no new listener.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback52);
            this.mboundView4.setOnClickListener(this.mCallback53);
        }
        if ((dirtyFlags & 3) != 0) {
            // The title text and its colour are set together; with a null model the text passed is
            // null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            this.mboundView1.setTextColor(viewModelOverDueMboundView1AndroidColorRoseMboundView1AndroidColorSlate);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailsText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubText);
            // The sub text fills mboundView3 and is also passed to setVisibilityIfNotNull for that
            // same view.
            MetroBindingAdapters.setVisibilityIfNotNull(this.mboundView3, viewModelSubText);
            this.mboundView4.setTextColor(viewModelOverDueMboundView4AndroidColorRoseMboundView4AndroidColorMmBlue);
            // mboundView4 gets paymentDue and mboundView5 gets isPayNowVisible(), each through
            // setVisibleIfCondition.
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView4, viewModelPaymentDue);
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView5, viewModelIsPayNowVisible);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // True only when mViewModel is non-null at click time; otherwise the click does nothing.
        boolean viewModelJavaLangObjectNull = true;
        BillingOverviewCardModel viewModel;
        switch (sourceId) {
            // Source 1 is the card root and calls onCardClicked; source 2 is mboundView4 and calls
            // onPayNowClicked.
            case 1:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardClicked();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPayNowClicked();
                    return;
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }

    @NonNull
    public static BillingOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillingOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BillingOverviewCardBinding) DataBindingUtil.inflate(inflater, com.melmeto.R.layout.billing_overview_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BillingOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillingOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(com.melmeto.R.layout.billing_overview_card, null, false), bindingComponent);
    }

    @NonNull
    public static BillingOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillingOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for billing_overview_card is accepted. Any other tag, including null,
        // throws a RuntimeException.
        if ("layout/billing_overview_card_0".equals(view.getTag())) {
            return new BillingOverviewCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
