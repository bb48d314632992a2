/*
 * Binds the repair shop details layout to a RepairShopDetailsFragment and a
 * RepairShopDetailsFragmentModel through Android data binding. The constructor maps the inflated
 * views, then invalidateAll schedules a first executeBindings pass that copies the model's name,
 * address, phone, email, services, Yelp URL and in-network flag onto the views and attaches three
 * click listeners. The setters record which variable changed in the shared bit mask mDirtyFlags,
 * guarded by locking on this, and request a rebind; executeBindings consumes that mask. Clicks
 * come back through _internalCallbackOnClick, which reads the current fragment or model only at
 * click time.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melmeto.ui.fragment.RepairShopDetailsFragment;
import com.melmeto.ui.model.RepairShopDetailsFragmentModel;
import com.melmeto.widget.MetroButton;
import com.melmeto.widget.MetroTextView;
import com.melmeto.widget.MetroToolbar;

/**
 * Implementing OnClickListener.Listener lets each callback object created in the constructor route
 * its click back into _internalCallbackOnClick with its own source id.
 */
public class RepairShopDetailsFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final MetroTextView metroTextView2;
    public final ScrollView repairScroll;
    /**
     * Bit 0x1 marks a new fragment, 0x2 a new view model and 0x4 a full rebind; the initial -1
     * sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private RepairShopDetailsFragment mFragment;
    /**
     * Source ids: 1 is toolbar navigation, 2 is the select shop button, 3 is the Yelp text view
     * mboundView9.
     */
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback83;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MetroTextView mboundView3;
    @NonNull
    private final MetroTextView mboundView4;
    @NonNull
    private final MetroTextView mboundView5;
    @NonNull
    private final MetroTextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final MetroTextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    public final MetroButton selectShopButton;
    public final MetroToolbar toolbar;
    @Nullable
    private RepairShopDetailsFragmentModel mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.repair_scroll, 10);
        sViewsWithIds.put(com.melmeto.R.id.metroTextView2, 11);
    }


    public RepairShopDetailsFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final
    View root) {
        super(bindingComponent, root, 0);
        // Twelve slots are filled from the view tree, and the casts below assume the layout puts
        // each view type at exactly these indices.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; metroTextView2 and
        // repairScroll were found by id instead, so their tags are left alone.
        this.mboundView0.setTag(null);
        this.mboundView3 = (MetroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MetroTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MetroTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MetroTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MetroTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.metroTextView2 = (MetroTextView) bindings[11];
        this.repairScroll = (ScrollView) bindings[10];
        this.selectShopButton = (MetroButton) bindings[2];
        this.selectShopButton.setTag(null);
        this.toolbar = (MetroToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.mCallback82 = new OnClickListener(this, 2);
        this.mCallback83 = new OnClickListener(this, 3);
        this.mCallback81 = new OnClickListener(this, 1);
        // Without this call nothing would be bound until a variable was set, so the toolbar title
        // and click listeners would stay unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, and since the 0x6 mask in executeBindings includes it, one full
            // pass binds both the model texts and the listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has been recorded that executeBindings has not consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 selects the fragment and id 16 the view model; the same ids are reported to
        // notifyPropertyChanged by the setters, and a wrong object type fails the cast.
        if (5 == variableId) {
            setFragment((RepairShopDetailsFragment) variable);
        } else if (16 == variableId) {
            setViewModel((RepairShopDetailsFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable RepairShopDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // executeBindings never tests 0x1, so a new fragment only triggers a rebind pass; it
            // takes effect because the back-navigation callback reads mFragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public RepairShopDetailsFragment getFragment() {
        return mFragment;
    }

    public void setViewModel(@Nullable RepairShopDetailsFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites every model-driven view
            // but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RepairShopDetailsFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object,
            int fieldId) {
        // The constructor registered zero observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a setter running during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRepairShopServices = null;
        String viewModelRepairShopPhoneNumber = null;
        String viewModelRepairShopEmailAddress = null;
        String viewModelRepairShopYelpUrl = null;
        RepairShopDetailsFragment fragment = mFragment;
        String viewModelRepairShopAddress = null;
        String viewModelRepairShopName = null;
        boolean viewModelInNetworkShop = false;
        RepairShopDetailsFragmentModel viewModel = mViewModel;

        // Example: after setViewModel on an already bound instance the mask is 0x2, so 0x2 & 0x6
        // is nonzero and the texts are rebound, while 0x2 & 0x4 is zero and the listeners are not
        // reattached.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null model the locals keep their null and false defaults, so the views are
            // cleared rather than left showing the previous shop.
            if (viewModel != null) {

                viewModelRepairShopServices = viewModel.repairShopServices();
                viewModelRepairShopPhoneNumber = viewModel.repairShopPhoneNumber();
                viewModelRepairShopEmailAddress = viewModel.repairShopEmailAddress();
                viewModelRepairShopYelpUrl = viewModel.repairShopYelpUrl();
                viewModelRepairShopAddress = viewModel.repairShopAddress();
                viewModelRepairShopName = viewModel.repairShopName();
                viewModelInNetworkShop = viewModel.isInNetworkShop();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelRepairShopName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRepairShopAddress);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRepairShopPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRepairShopEmailAddress);
            // The in-network flag and the Yelp URL go through MetroBindingAdapters instead of
            // setText, because they drive mboundView7 and mboundView9 rather than supplying their
            // text.
            MetroBindingAdapters.setVisibleIfCondition(this.mboundView7, viewModelInNetworkShop);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelRepairShopServices);
            MetroBindingAdapters.setVisibleIfNotEmpty(this.mboundView9, viewModelRepairShopYelpUrl);
        }
        // Only a full rebind (0x4) reattaches listeners and the title, since these never depend on
        // the model and need setting just once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView9.setOnClickListener(mCallback83);
            this.selectShopButton.setOnClickListener(mCallback82);
            this.toolbar.setNavigationOnClickListener(mCallback81);
            this.toolbar.setTitleNormalCase(this.toolbar.getResources().getString(com.melmeto.R.string
                    .repair_shop_details_toolbar_title));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                RepairShopDetailsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // mFragment is copied to a local first, so a concurrent setFragment cannot null it
                // between the check and the call; a click with no fragment is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackNavClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RepairShopDetailsFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // With no view model set, the select shop click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectShopClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                RepairShopDetailsFragmentModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // As above, a Yelp click while no model is attached is dropped silently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewOnYelp();
                }
                break;
            }
        }
    }

    @NonNull
    public static RepairShopDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    ViewGroup root, final boolean attachToRoot) {
        // Uses the default component, then lets DataBindingUtil inflate the layout under the given
        // parent and build the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairShopDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final
    ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return ((RepairShopDetailsFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melmeto.R.layout
                        .repair_shop_details_fragment, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static RepairShopDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairShopDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable
    final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the resulting root
        // view through bind.
        return bind(inflater.inflate(com.melmeto.R.layout.repair_shop_details_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RepairShopDetailsFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairShopDetailsFragmentBinding bind(@NonNull final View view,
                                                        @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout or one already
        // re-tagged is rejected before any casts in the constructor.
        if (!"layout/repair_shop_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairShopDetailsFragmentBinding(bindingComponent, view);
    }

}
