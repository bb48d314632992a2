/*
 * Binds the global settings layout to a GlobalSettingsFragmentModel, turning its observable
 * booleans and fields into view visibility, card text and a card background, and sending card
 * clicks to the model's editPaymentMethodClick. Observable changes reach onFieldChange, which sets
 * one bit per field in mDirtyFlags (0x1 to 0x20); setViewModel sets 0x40 and invalidateAll sets
 * 0x80. Each of these schedules executeBindings, which takes and clears the flags under the lock,
 * re-reads only the groups whose mask hits, re-registers observers and writes the views. The
 * static inflate and bind methods build the binding, and the constructor calls invalidateAll so
 * the first pass writes every view.
 */
package com.melmeto.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click Listener so that mCallback1, created with source id 1, calls back into
 * _internalCallbackOnClick on this binding.
 */
public class GlobalSettingsFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no bound expression: vehicle_list_title is found by its
        // id and stored at index 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmeto.R.id.vehicle_list_title, 10);
    }
    // views
    @NonNull
    public final com.melmeto.widget.MetroImageView cardIcon;
    /**
     * The view fields are filled once in the constructor from fixed indexes of the mapped bindings
     * array and never reassigned.
     */
    @NonNull
    public final android.widget.RelativeLayout cardLayout;
    @NonNull
    public final com.melmeto.widget.MetroTextView cardName;
    @NonNull
    public final com.melmeto.widget.MetroTextView cardNumber;
    /**
     * container0 is the root at index 0; it is private because only the binding itself touches it.
     */
    @NonNull
    private final android.widget.RelativeLayout container0;
    /**
     * container3 is shown only after the payment method has loaded, the opposite of
     * paymentLoadError.
     */
    @NonNull
    private final android.widget.RelativeLayout container3;
    @NonNull
    public final com.melmeto.widget.MetroTextView paymentLoadError;
    @NonNull
    public final com.melmeto.widget.MetroTextView paymentLoading;
    @NonNull
    public final com.melmeto.widget.MetroTextView paymentMethodTitle;
    /**
     * Receives the model's adapter through the model's static adapter method each time the view
     * model or a full invalidation is flagged.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView vehicleListRecycler;
    /**
     * Unlike the other views, this one is located by id rather than by a binding tag, so the
     * constructor leaves its tag as it is.
     */
    @NonNull
    public final com.melmeto.widget.MetroTextView vehicleListTitle;
    // variables
    @Nullable
    private com.melmeto.ui.model.GlobalSettingsFragmentModel mViewModel;
    // listeners
    private OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GlobalSettingsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observed local fields, ids 0 to 5, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // 11 slots, indexes 0 to 10, one for each view this layout maps; the casts below rely on
        // those indexes matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardIcon = (com.melmeto.widget.MetroImageView) bindings[6];
        // Clears the tag each view carried for mapping, so the layout's tags do not stay on the
        // views afterwards.
        this.cardIcon.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.cardName = (com.melmeto.widget.MetroTextView) bindings[5];
        this.cardName.setTag(null);
        this.cardNumber = (com.melmeto.widget.MetroTextView) bindings[4];
        this.cardNumber.setTag(null);
        this.container0 = (android.widget.RelativeLayout) bindings[0];
        this.container0.setTag(null);
        this.container3 = (android.widget.RelativeLayout) bindings[3];
        this.container3.setTag(null);
        this.paymentLoadError = (com.melmeto.widget.MetroTextView) bindings[7];
        this.paymentLoadError.setTag(null);
        this.paymentLoading = (com.melmeto.widget.MetroTextView) bindings[8];
        this.paymentLoading.setTag(null);
        this.paymentMethodTitle = (com.melmeto.widget.MetroTextView) bindings[1];
        this.paymentMethodTitle.setTag(null);
        this.vehicleListRecycler = (android.support.v7.widget.RecyclerView) bindings[9];
        this.vehicleListRecycler.setTag(null);
        this.vehicleListTitle = (com.melmeto.widget.MetroTextView) bindings[10];
        // Tags the root with this binding so later binding lookups on the same view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the 0x80 bit so the first executeBindings runs every branch, including the one-time
        // click listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is a bit no observable sets; every mask in executeBindings includes it, so
                // one pass refreshes every view and attaches the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from an observable, a new view model or a full invalidation, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the id this binding accepts for its view model; any other id returns false and
            // changes nothing.
            if (16 == variableId) {
                setViewModel((com.melmeto.ui.model.GlobalSettingsFragmentModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melmeto.ui.model.GlobalSettingsFragmentModel ViewModel) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new model re-reads and
            // re-registers all six observables and the adapter. Example: setting null leaves every
            // boolean false, so cardLayout, paymentMethodTitle, paymentLoading and container3 go
            // GONE while paymentLoadError becomes VISIBLE.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.melmeto.ui.model.GlobalSettingsFragmentModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInsuranceCustomer((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPaymentLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDidPaymentMethodLoad((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCardImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelNameOnCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInsuranceCustomer(android.databinding.ObservableBoolean ViewModelIsInsuranceCustomer, int fieldId) {
        // fieldId 0 is the whole-value change these observables report; returning true asks the
        // base class to rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaymentLoading(android.databinding.ObservableBoolean ViewModelIsPaymentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(android.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDidPaymentMethodLoad(android.databinding.ObservableBoolean ViewModelDidPaymentMethodLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCardImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameOnCard(android.databinding.ObservableField<java.lang.String> ViewModelNameOnCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.databinding.ObservableBoolean viewModelIsInsuranceCustomer = null;
            boolean viewModelIsPaymentLoadingGet = false;
            android.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
            int viewModelIsInsuranceCustomerViewVISIBLEViewGONE = 0;
            int viewModelDidPaymentMethodLoadViewGONEViewVISIBLE = 0;
            int viewModelIsPaymentLoadingViewVISIBLEViewGONE = 0;
            // Reads the model once into a local so a setViewModel call during the pass cannot mix
            // values from two models.
            com.melmeto.ui.model.GlobalSettingsFragmentModel viewModel = mViewModel;
            boolean viewModelDidPaymentMethodLoadGet = false;
            boolean viewModelIsInsuranceCustomerGet = false;
            com.melmeto.ui.model.GlobalSettingsFragmentModel.SettingsVehicleAdapter viewModelAdapter = null;
            android.databinding.ObservableBoolean viewModelIsPaymentLoading = null;
            int viewModelDidPaymentMethodLoadViewVISIBLEViewGONE = 0;
            android.databinding.ObservableField<java.lang.String> viewModelNameOnCard = null;
            android.graphics.drawable.Drawable viewModelCardImageGet = null;
            android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCardImage = null;
            java.lang.String viewModelCardNumberGet = null;
            java.lang.String viewModelNameOnCardGet = null;
            android.databinding.ObservableBoolean viewModelDidPaymentMethodLoad = null;

        // 0xff covers all eight request bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the isInsuranceCustomer bit plus the view model and full-invalidation bits.
            // Example: a cardImage change sets only 0x10, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInsuranceCustomer
                        viewModelIsInsuranceCustomer = viewModel.isInsuranceCustomer;
                    }
                    // Moves the slot 0 listener to the current observable; passing null drops the
                    // old registration so a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelIsInsuranceCustomer);


                    // A missing model or observable leaves the value false, which maps to GONE
                    // below.
                    if (viewModelIsInsuranceCustomer != null) {
                        // read viewModel.isInsuranceCustomer.get()
                        viewModelIsInsuranceCustomerGet = viewModelIsInsuranceCustomer.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsInsuranceCustomerGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isInsuranceCustomer.get() ? View.VISIBLE : View.GONE
                    viewModelIsInsuranceCustomerViewVISIBLEViewGONE = ((viewModelIsInsuranceCustomerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for isPaymentLoading on slot 1, which only decides whether
            // paymentLoading is shown.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaymentLoading
                        viewModelIsPaymentLoading = viewModel.isPaymentLoading;
                    }
                    updateRegistration(1, viewModelIsPaymentLoading);


                    if (viewModelIsPaymentLoading != null) {
                        // read viewModel.isPaymentLoading.get()
                        viewModelIsPaymentLoadingGet = viewModelIsPaymentLoading.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsPaymentLoadingGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isPaymentLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsPaymentLoadingViewVISIBLEViewGONE = ((viewModelIsPaymentLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // cardNumber on slot 2; a null model or field leaves the text null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    updateRegistration(2, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            // The adapter is read but not observed, so reassigning viewModel.adapter is only
            // picked up after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            // didPaymentMethodLoad on slot 3 feeds two opposite visibilities from one read, so
            // container3 and paymentLoadError are never visible together: true gives VISIBLE and
            // GONE, false gives GONE and VISIBLE.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.didPaymentMethodLoad
                        viewModelDidPaymentMethodLoad = viewModel.didPaymentMethodLoad;
                    }
                    updateRegistration(3, viewModelDidPaymentMethodLoad);


                    if (viewModelDidPaymentMethodLoad != null) {
                        // read viewModel.didPaymentMethodLoad.get()
                        viewModelDidPaymentMethodLoadGet = viewModelDidPaymentMethodLoad.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelDidPaymentMethodLoadGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.didPaymentMethodLoad.get() ? View.VISIBLE : View.GONE
                    viewModelDidPaymentMethodLoadViewVISIBLEViewGONE = ((viewModelDidPaymentMethodLoadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.didPaymentMethodLoad.get() ? View.GONE : View.VISIBLE
                    viewModelDidPaymentMethodLoadViewGONEViewVISIBLE = ((viewModelDidPaymentMethodLoadGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // cardImage on slot 4, used as the card icon background; a null drawable is passed
            // through as it is.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardImage
                        viewModelCardImage = viewModel.cardImage;
                    }
                    updateRegistration(4, viewModelCardImage);


                    if (viewModelCardImage != null) {
                        // read viewModel.cardImage.get()
                        viewModelCardImageGet = viewModelCardImage.get();
                    }
            }
            // nameOnCard on slot 5, the text for cardName.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameOnCard
                        viewModelNameOnCard = viewModel.nameOnCard;
                    }
                    updateRegistration(5, viewModelNameOnCard);


                    if (viewModelNameOnCard != null) {
                        // read viewModel.nameOnCard.get()
                        viewModelNameOnCardGet = viewModelNameOnCard.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.cardIcon, viewModelCardImageGet);
        }
        // Attached only on a full invalidation; the callback reads mViewModel at click time, so a
        // new model needs no new listener.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.cardLayout.setOnClickListener(mCallback1);
        }
        // cardLayout and paymentMethodTitle share one visibility, so both show only for an
        // insurance customer.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.cardLayout.setVisibility(viewModelIsInsuranceCustomerViewVISIBLEViewGONE);
            this.paymentMethodTitle.setVisibility(viewModelIsInsuranceCustomerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, viewModelNameOnCardGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, viewModelCardNumberGet);
        }
        // Both views update together because they come from the same didPaymentMethodLoad read.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.container3.setVisibility(viewModelDidPaymentMethodLoadViewVISIBLEViewGONE);
            this.paymentLoadError.setVisibility(viewModelDidPaymentMethodLoadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.paymentLoading.setVisibility(viewModelIsPaymentLoadingViewVISIBLEViewGONE);
        }
        // Hands the adapter, possibly null, to the model's static adapter method with the
        // RecyclerView.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.melmeto.ui.model.GlobalSettingsFragmentModel.adapter(this.vehicleListRecycler, viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melmeto.ui.model.GlobalSettingsFragmentModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set does nothing; sourceId is not checked because mCallback1 is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Runs on the click thread using the model captured above, so a concurrent
            // setViewModel cannot null it mid-call.
            viewModel.editPaymentMethodClick();
        }
    }
    /**
     * Inflate and bind overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static GlobalSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GlobalSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate global_settings_fragment, optionally attaching it to root,
        // and create the binding for it.
        return android.databinding.DataBindingUtil.<GlobalSettingsFragmentBinding>inflate(inflater, com.melmeto.R.layout.global_settings_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GlobalSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GlobalSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.melmeto.R.layout.global_settings_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static GlobalSettingsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GlobalSettingsFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout throws a
        // RuntimeException instead of being cast wrongly.
        if (!"layout/global_settings_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GlobalSettingsFragmentBinding(bindingComponent, view);
    }
}
