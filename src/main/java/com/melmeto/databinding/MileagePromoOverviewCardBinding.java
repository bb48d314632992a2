/*
 * Binds a promo card layout to a MileagePromoOverviewCardModel, with a title text filled from the
 * model and two tappable text views that call the model's getStarted and dismiss. setViewModel
 * records a dirty bit and schedules a rebind. executeBindings then copies the title into its view
 * and, on a full rebind, attaches the two click listeners. Both listeners report to
 * _internalCallbackOnClick, which picks the model method by source id. The icon view is exposed to
 * callers but gets no bound data.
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

import com.melmeto.R;
import com.melmeto.ui.model.item.MileagePromoOverviewCardModel;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class MileagePromoOverviewCardBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block maps the icon's resource id to slot 4, so mapBindings finds that view by
     * id. That is why the icon gets no setTag(null) in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MetroImageView icon;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final MetroTextView titleView;
    @NonNull
    private final MetroTextView getStartedView;
    @NonNull
    private final MetroTextView dismissView;
    private MileagePromoOverviewCardModel mViewModel;
    private final View.OnClickListener dismissListener;
    private final View.OnClickListener getStartedListener;
    /**
     * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full rebind. The all-ones
     * start value is cut to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.icon, 4);
    }

    public MileagePromoOverviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 card root, 1 title, 2 get started, 3 dismiss, and 4 the icon
        // placed there by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (MetroImageView) bindings[4];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (MetroTextView) bindings[1];
        this.titleView.setTag(null);
        this.getStartedView = (MetroTextView) bindings[2];
        this.getStartedView.setTag(null);
        this.dismissView = (MetroTextView) bindings[3];
        this.dismissView.setTag(null);
        setRootTag(root);
        // listeners
        dismissListener = new OnClickListener(this, 2);
        getStartedListener = new OnClickListener(this, 1);
        // This sets 0x2, so the first pass fills the title and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting to 0x2 drops any pending 0x1, which is harmless because 0x2 passes the
            // 0x3 check that refreshes the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The result stays true until executeBindings has taken and cleared the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted, matching the id setViewModel reports. Any other id
        // returns false, and a wrong object type under id 16 throws ClassCastException.
        if (16 == variableId) {
            setViewModel((MileagePromoOverviewCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MileagePromoOverviewCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is ORed in, so a pending full rebind keeps its 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The model is read later in executeBindings, so repeated calls before that pass result in
        // one update from the last model.
        super.requestRebind();
    }

    @Nullable
    public MileagePromoOverviewCardModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched and this always returns false. A changed titleText
        // appears only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by another thread for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.melmeto.ui.model.item.MileagePromoOverviewCardModel viewModel = mViewModel;

        // Only titleText is read here. The rest of the model is reached only at click time,
        // through getStarted and dismiss.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves viewModelTitleText null, so the title view is cleared.
            if (viewModel != null) {
                // read viewModel.titleText
                viewModelTitleText = viewModel.titleText;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
        }
        // For example, the first pass has flags 0x2 and attaches both listeners. A later
        // setViewModel gives 0x1, which updates the title and leaves the listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.getStartedView.setOnClickListener(getStartedListener);
            this.dismissView.setOnClickListener(dismissListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // An id that matches neither case is ignored.
        switch (sourceId) {
            case 1:
            {
                // The current model is read at click time, so a model set after the listeners were
                // attached still gets the click. A null model makes the tap do nothing.
                com.melmeto.ui.model.item.MileagePromoOverviewCardModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getStarted();
                }
                break;
            }
            case 2:
            {
                // Like case 1, this reads the model when clicked and skips the call if there is no
                // model.
                com.melmeto.ui.model.item.MileagePromoOverviewCardModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @NonNull
    public static MileagePromoOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MileagePromoOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MileagePromoOverviewCardBinding>inflate(inflater, com.melmeto.R.layout.mileage_promo_overview_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MileagePromoOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MileagePromoOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.melmeto.R.layout.mileage_promo_overview_card, null, false), bindingComponent);
    }

    @NonNull
    public static MileagePromoOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MileagePromoOverviewCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails with a RuntimeException that reports the tag it
        // found.
        if (!"layout/mileage_promo_overview_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MileagePromoOverviewCardBinding(bindingComponent, view);
    }
}
