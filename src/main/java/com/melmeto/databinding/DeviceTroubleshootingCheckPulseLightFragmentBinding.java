/*
 * Connects the pulse-light check layout to its fragment. It looks up the layout's views once and
 * keeps them as fields. It then sends the radio group's checked-change event and the next button's
 * click to whatever fragment was last passed to setFragment or setVariable. The constructor maps
 * the views, builds two listener objects with source ids 1 and 2, and calls invalidateAll. That
 * sets dirty bit 0x2, so the next executeBindings installs the listeners on their views. The
 * fragment is read only when an event fires, so replacing it just sets bit 0x1 and changes no
 * view, and with no fragment set both events do nothing.
 */
package com.melmeto.databinding;

import android.view.View;

import com.melmeto.R;

public class DeviceTroubleshootingCheckPulseLightFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnCheckedChangeListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

	@android.support.annotation.Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@android.support.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Keys are view ids and values are slots in the array that mapBindings returns. Slots 0 to
		// 2 go to the root, the radio group and the next button, which are found without an entry
		// here, so the views looked up by id start at slot 3.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.device_troubleshooting_check_pulse_light_text_wrapper, 3);
		sViewsWithIds.put(R.id.device_troubleshooting_check_pulse_light_title, 4);
		sViewsWithIds.put(R.id.device_troubleshooting_pulse_light_text, 5);
		sViewsWithIds.put(R.id.device_troubleshooting_pulse_light_image, 6);
		sViewsWithIds.put(R.id.pulse_light_check_yes_option, 7);
		sViewsWithIds.put(R.id.pulse_light_check_no_option, 8);
	}
	// views
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroTextView deviceTroubleshootingCheckPulseLightNextButton;
	@android.support.annotation.NonNull
	public final android.widget.LinearLayout deviceTroubleshootingCheckPulseLightTextWrapper;
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroTextView deviceTroubleshootingCheckPulseLightTitle;
	@android.support.annotation.NonNull
	public final android.widget.RadioGroup deviceTroubleshootingPulseLightCheckRadioGroup;
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroImageView deviceTroubleshootingPulseLightImage;
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroTextView deviceTroubleshootingPulseLightText;
	/**
	 * Root view in slot 0; it stays private because the binding only resets its tag.
	 */
	@android.support.annotation.NonNull
	private final android.widget.RelativeLayout mboundView0;
	@android.support.annotation.NonNull
	public final android.widget.RadioButton pulseLightCheckNoOption;
	@android.support.annotation.NonNull
	public final android.widget.RadioButton pulseLightCheckYesOption;
	// variables
	@android.support.annotation.Nullable
	private com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment mFragment;
	// listeners
	@android.support.annotation.Nullable
	private final android.widget.RadioGroup.OnCheckedChangeListener mCallback108;
	/**
	 * Both listener objects forward to this class's _internalCallback methods, carrying source id
	 * 1 for the checked change and 2 for the click; they are built once and reused.
	 */
	@android.support.annotation.Nullable
	private final android.view.View.OnClickListener mCallback109;
	// dirty flags
	private long mDirtyFlags = 0xffffffffffffffffL;

	/**
	 * mapBindings walks the root view tree once and fills 9 slots (0 to 8); every cast below must
	 * match the type the layout gives that view, or construction fails with ClassCastException.
	 */
	public DeviceTroubleshootingCheckPulseLightFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
		// The 0 tells the base class that no observable fields are tracked, which is why
		// onFieldChange never has anything to handle.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.deviceTroubleshootingCheckPulseLightNextButton = (com.melmeto.widget.MetroTextView) bindings[2];
		// The next button was found through its binding tag; once it is stored in a field that tag
		// is set to null.
		this.deviceTroubleshootingCheckPulseLightNextButton.setTag(null);
		this.deviceTroubleshootingCheckPulseLightTextWrapper = (android.widget.LinearLayout) bindings[3];
		this.deviceTroubleshootingCheckPulseLightTitle = (com.melmeto.widget.MetroTextView) bindings[4];
		this.deviceTroubleshootingPulseLightCheckRadioGroup = (android.widget.RadioGroup) bindings[1];
		this.deviceTroubleshootingPulseLightCheckRadioGroup.setTag(null);
		this.deviceTroubleshootingPulseLightImage = (com.melmeto.widget.MetroImageView) bindings[6];
		this.deviceTroubleshootingPulseLightText = (com.melmeto.widget.MetroTextView) bindings[5];
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.pulseLightCheckNoOption = (android.widget.RadioButton) bindings[8];
		this.pulseLightCheckYesOption = (android.widget.RadioButton) bindings[7];
		// Attaches this binding object to the root view so the binding can be found again from the
		// root.
		setRootTag(root);
		// listeners
		mCallback108 = new android.databinding.generated.callback.OnCheckedChangeListener(this, 1);
		mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs, which drops the initial all-ones value; 0x2 is the
				// only bit executeBindings acts on.
				mDirtyFlags = 0x2L;
		}
		// Asks the base class to schedule executeBindings instead of running it inline.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts, including the fragment-only bit 0x1, so this is true from
			// construction until a binding pass clears the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// 5 is the id this layout uses for the fragment variable (flag 0 below). Any other id
		// returns false so the caller knows it was not consumed, and an object of the wrong type
		// fails the cast.
		if (5 == variableId) {
			setFragment((com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	public void setFragment(@android.support.annotation.Nullable com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment Fragment) {
		// The field is written before the lock is taken, so an event that fires right after this
		// line already reaches the new fragment, even before any rebind.
		this.mFragment = Fragment;
		synchronized(this) {
			// Example: flags go from 0 to 0x1, then executeBindings copies 0x1, zeroes the field
			// and skips the 0x2 block, so no view is touched.
			mDirtyFlags |= 0x1L;
		}
		// Tells observers of this binding that property 5 changed, then schedules the pass
		// described above.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@android.support.annotation.Nullable
	public com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment getFragment() {
		return mFragment;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor registered zero observed fields, so there is never a field change to
		// react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and zeroed under the lock, so a setFragment that lands while
		// binding runs sets a fresh bit and gets its own pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment fragment = mFragment;

		// Listeners are installed only on a full invalidate, once after construction or after an
		// explicit invalidateAll; for example, flags of 0x3 install them once, and 0x1 alone does
		// nothing.
		if ((dirtyFlags & 0x2L) != 0) {

			this.deviceTroubleshootingCheckPulseLightNextButton.setOnClickListener(mCallback109);
			// Passing a null InverseBindingListener installs only mCallback108, so the checked
			// button is not bound two ways.
			android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.deviceTroubleshootingPulseLightCheckRadioGroup, mCallback108, (android.databinding.InverseBindingListener) null);
		}
	}
	// callback impl #1
	@Override
	public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
		// localize variables for thread safety
		// fragment
		com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment fragment = mFragment;
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;



		// The source id is not checked because only one checked-change listener exists. The group
		// and checked-id arguments are not passed on to onOptionSelected, and with no fragment the
		// event is dropped.
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {


			fragment.onOptionSelected();
		}
	}
	// callback impl #2
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// fragment
		com.melmeto.ui.fragment.DeviceTroubleshootingCheckPulseLightFragment fragment = mFragment;
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;



		// The only click listener is built with source id 2, so the id goes unchecked here; a
		// click with no fragment set is ignored.
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {


			fragment.onNextClicked();
		}
	}

	@android.support.annotation.NonNull
	public static DeviceTroubleshootingCheckPulseLightFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Falls back to the app-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingCheckPulseLightFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout against the given parent, attaching only if asked,
		// and returns its binding.
		return android.databinding.DataBindingUtil.<DeviceTroubleshootingCheckPulseLightFragmentBinding>inflate(inflater, R.layout.device_troubleshooting_check_pulse_light_fragment, root, attachToRoot, bindingComponent);
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingCheckPulseLightFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingCheckPulseLightFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, so no container layout params are applied, then binds the
		// detached root.
		return bind(inflater.inflate(R.layout.device_troubleshooting_check_pulse_light_fragment, null, false), bindingComponent);
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingCheckPulseLightFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingCheckPulseLightFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The root view of this layout carries this exact tag string. Any other view fails with a
		// RuntimeException that names the tag it found.
		if (!"layout/device_troubleshooting_check_pulse_light_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new com.melmeto.databinding.DeviceTroubleshootingCheckPulseLightFragmentBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): fragment
	flag mapping end*/
}
