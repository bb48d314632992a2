/*
 * Binds a card asking for payment info to a NeedPaymentInfoOverviewCardModel, with title and
 * details texts, a learn-more link whose visibility follows a model flag, and a continue link.
 * setViewModel stores the model, sets a dirty bit and schedules a rebind. executeBindings copies
 * the three model fields into the views. On a full rebind it also wires both links, through one
 * numbered callback, to the model's onContinueClicked and onLearnMoreClicked. The badge image is
 * found by resource id and has no data bound to it.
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
import android.widget.ImageView;

import com.melmeto.ui.model.item.NeedPaymentInfoOverviewCardModel;
import com.melmeto.widget.MetroTextView;

public class NeedPaymentInfoOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block maps the badge's resource id to slot 5, so mapBindings finds it by id and
     * the constructor leaves its tag alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView cardView;
    @NonNull
    public final ImageView needPaymentOverviewAvaBadge;
    @NonNull
    public final MetroTextView needPaymentOverviewContinue;
    @NonNull
    public final MetroTextView needPaymentOverviewDetails;
    @NonNull
    public final MetroTextView needPaymentOverviewLearnMore;
    @NonNull
    public final MetroTextView needPaymentOverviewTitle;
    private NeedPaymentInfoOverviewCardModel mViewModel;
    private final View.OnClickListener learnMoreListener;
    private final View.OnClickListener continueListener;
    /**
     * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full rebind. The
     * constructor's invalidateAll reduces the all-ones start value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.melmeto.R.id.need_payment_overview_ava_badge, 5);
    }

    public NeedPaymentInfoOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: 0 card root, 1 title, 2 details, 3 continue, 4 learn more, and 5
        // the badge from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.needPaymentOverviewAvaBadge = (ImageView) bindings[5];
        this.needPaymentOverviewContinue = (MetroTextView) bindings[3];
        this.needPaymentOverviewContinue.setTag(null);
        this.needPaymentOverviewDetails = (MetroTextView) bindings[2];
        this.needPaymentOverviewDetails.setTag(null);
        this.needPaymentOverviewLearnMore = (MetroTextView) bindings[4];
        this.needPaymentOverviewLearnMore.setTag(null);
        this.needPaymentOverviewTitle = (MetroTextView) bindings[1];
        this.needPaymentOverviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        learnMoreListener = new OnClickListener(this, 2);
        continueListener = new OnClickListener(this, 1);
        // This sets 0x2, so the first pass both fills the texts and visibility and attaches the
        // two link listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 drops any pending 0x1, which is harmless because 0x2 passes the
            // 0x3 check that refreshes every field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted, matching the id setViewModel reports. Other ids return
        // false, and a wrong object type under id 16 throws ClassCastException.
        if (16 == variableId) {
            setViewModel((NeedPaymentInfoOverviewCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NeedPaymentInfoOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is ORed in, so a pending 0x2 full rebind is kept and the listeners will still be
            // attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Fields are read later in executeBindings, so several calls before that pass produce one
        // update from the last model.
        super.requestRebind();
    }

    @Nullable
    public NeedPaymentInfoOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched and this always returns false. Edits inside the model
        // show only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits that another thread sets during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsText = null;
        boolean viewModelIsLearnMoreVisible = false;
        java.lang.String viewModelTitleText = null;
        // The model is read once into a local, so every field in this pass comes from the same
        // model.
        com.melmeto.ui.model.item.NeedPaymentInfoOverviewCardModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both texts stay null and isLearnMoreVisible stays false, so the
            // title and details are cleared and false is passed for the learn-more link.
            if (viewModel != null) {
                // read viewModel.detailsText
                viewModelDetailsText = viewModel.detailsText;
                // read viewModel.isLearnMoreVisible
                viewModelIsLearnMoreVisible = viewModel.isLearnMoreVisible;
                // read viewModel.titleText
                viewModelTitleText = viewModel.titleText;
            }
        }
        // The listeners are set before the field updates. Neither step depends on the other,
        // because the listeners read the model only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.needPaymentOverviewContinue.setOnClickListener(continueListener);
            this.needPaymentOverviewLearnMore.setOnClickListener(learnMoreListener);
        }
        // For example, setViewModel alone leaves the flags at 0x1. Since 0x1 & 0x3 = 1, the texts
        // and the visibility flag are refreshed, while 0x1 & 0x2 = 0 leaves the listeners
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.needPaymentOverviewDetails, viewModelDetailsText);
            // This gets the boolean read from the model above, or false when there is no model.
            MetroBindingAdapters.setVisibleIfCondition(this.needPaymentOverviewLearnMore, viewModelIsLearnMoreVisible);
            TextViewBindingAdapter.setText(this.needPaymentOverviewTitle, viewModelTitleText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id other than 1 or 2 falls through the switch and the click is ignored.
        switch (sourceId) {
            case 1:
            {
                // The model is read when the tap happens. A null model makes the tap do nothing
                // instead of throwing.
                com.melmeto.ui.model.item.NeedPaymentInfoOverviewCardModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinueClicked();
                }
                break;
            }
            case 2:
            {
                // As in case 1, the model is read at click time and the call is skipped if it is
                // null.
                com.melmeto.ui.model.item.NeedPaymentInfoOverviewCardModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLearnMoreClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static NeedPaymentInfoOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NeedPaymentInfoOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NeedPaymentInfoOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.need_payment_info_overview_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NeedPaymentInfoOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NeedPaymentInfoOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.melmeto.R.layout.need_payment_info_overview_card, null, false), bindingComponent);
    }

    @NonNull
    public static NeedPaymentInfoOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NeedPaymentInfoOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails with a RuntimeException that reports the tag it
        // carried.
        if (!"layout/need_payment_info_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NeedPaymentInfoOverviewCardBinding(bindingComponent, view);
    }
}
