/*
 * Connects the contact-us layout to its fragment. The root view and two text views are found by
 * tag, and the other views by id. The two text views become click targets: the first calls
 * onHelpCenterClicked and the second calls onDoneClicked, both routed through one callback method
 * that switches on the source id. executeBindings installs the listeners on the pass that follows
 * invalidateAll, when bit 0x2 is set. setFragment only stores the fragment and sets bit 0x1,
 * because clicks look the fragment up when they happen, and with no fragment clicks do nothing.
 */
package com.melmeto.databinding;

import android.view.View;

import com.melmeto.R;

public class DeviceTroubleshootingContactUsFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@android.support.annotation.Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@android.support.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views looked up by id start at slot 3, because slots 0 to 2 go to the root and the two
		// clickable text views, which the constructor reads and untags.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.device_troubleshooting_contact_us_text_wrapper, 3);
		sViewsWithIds.put(R.id.device_troubleshooting_contact_us_title, 4);
		sViewsWithIds.put(R.id.device_troubleshooting_contact_us_text, 5);
		sViewsWithIds.put(R.id.device_troubleshooting_contact_us_image, 6);
		sViewsWithIds.put(R.id.device_troubleshooting_contact_us_button_wrapper, 7);
	}
	// views
	@android.support.annotation.NonNull
	public final android.widget.LinearLayout deviceTroubleshootingContactUsButtonWrapper;
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroImageView deviceTroubleshootingContactUsImage;
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroTextView deviceTroubleshootingContactUsText;
	@android.support.annotation.NonNull
	public final android.widget.LinearLayout deviceTroubleshootingContactUsTextWrapper;
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroTextView deviceTroubleshootingContactUsTitle;
	@android.support.annotation.NonNull
	private final android.widget.RelativeLayout mboundView0;
	@android.support.annotation.NonNull
	private final com.melmeto.widget.MetroTextView mboundView1;
	@android.support.annotation.NonNull
	private final com.melmeto.widget.MetroTextView mboundView2;
	// variables
	@android.support.annotation.Nullable
	private com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment mFragment;
	// listeners
	@android.support.annotation.Nullable
	private final android.view.View.OnClickListener mCallback55;
	/**
	 * The listener names do not follow slot order: mCallback54 carries source id 1 and goes on
	 * mboundView1, while mCallback55 carries id 2 and goes on mboundView2.
	 */
	@android.support.annotation.Nullable
	private final android.view.View.OnClickListener mCallback54;
	// dirty flags
	private long mDirtyFlags = 0xffffffffffffffffL;

	/**
	 * mapBindings fills 8 slots (0 to 7); each cast depends on the type the layout gives that
	 * view.
	 */
	public DeviceTroubleshootingContactUsFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.deviceTroubleshootingContactUsButtonWrapper = (android.widget.LinearLayout) bindings[7];
		this.deviceTroubleshootingContactUsImage = (com.melmeto.widget.MetroImageView) bindings[6];
		this.deviceTroubleshootingContactUsText = (com.melmeto.widget.MetroTextView) bindings[5];
		this.deviceTroubleshootingContactUsTextWrapper = (android.widget.LinearLayout) bindings[3];
		this.deviceTroubleshootingContactUsTitle = (com.melmeto.widget.MetroTextView) bindings[4];
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Views located by their binding tag have that tag set to null once they are stored.
		this.mboundView0.setTag(null);
		this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (com.melmeto.widget.MetroTextView) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		// listeners
		mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 2);
		mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Called last so both listeners exist before the first binding pass installs them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs, so the initial all-ones value is discarded and
				// only the install-listeners bit remains.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Pending while any bit is set, including the fragment-only bit 0x1.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Id 5 is the fragment variable (flag 0). Other ids return false, and an object that is
		// not this fragment type fails the cast.
		if (5 == variableId) {
			setFragment((com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	public void setFragment(@android.support.annotation.Nullable com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment Fragment) {
		// The field is written first, so clicks after this line reach the new fragment even before
		// the rebind runs.
		this.mFragment = Fragment;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers, then schedules a pass that, with only bit 0x1 set, clears the flags
		// without touching any view.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@android.support.annotation.Nullable
	public com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment getFragment() {
		return mFragment;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero observed fields were registered, so there is never a field change to handle.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and reset under the lock, so bits set by a concurrent setFragment
		// after this point survive and trigger another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment fragment = mFragment;

		// For example, flags of 0x3 after construction plus setFragment install both listeners
		// once, while 0x1 alone skips this block.
		if ((dirtyFlags & 0x2L) != 0) {

			this.mboundView1.setOnClickListener(mCallback54);
			this.mboundView2.setOnClickListener(mCallback55);
		}
	}
	// callback impl #1 and #2
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Each case reads mFragment into its own local and skips the call while it is null.
		switch(sourceId) {
		case 1:
		{
			// localize variables for thread safety
			// fragment
			com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment fragment = mFragment;
			// fragment != null
			boolean fragmentJavaLangObjectNull = false;



			fragmentJavaLangObjectNull = (fragment) != (null);
			if (fragmentJavaLangObjectNull) {


				fragment.onHelpCenterClicked();
			}
		}
		break;
		case 2:
		{
			// localize variables for thread safety
			// fragment
			com.melmeto.ui.fragment.DeviceTroubleshootingContactUsFragment fragment1 = mFragment;
			// fragment != null
			boolean fragment1JavaLangObjectNull = false;



			fragment1JavaLangObjectNull = (fragment1) != (null);
			if (fragment1JavaLangObjectNull) {


				fragment1.onDoneClicked();
			}
		}
		break;
		// No listener is built with another id, so any other source id is ignored.
		default:
		break;
		}
	}

	@android.support.annotation.NonNull
	public static DeviceTroubleshootingContactUsFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Falls back to the app-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingContactUsFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout against the given parent, attaching only if asked,
		// and returns its binding.
		return android.databinding.DataBindingUtil.<DeviceTroubleshootingContactUsFragmentBinding>inflate(inflater, R.layout.device_troubleshooting_contact_us_fragment, root, attachToRoot, bindingComponent);
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingContactUsFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingContactUsFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates without a parent, so no container layout params apply, then binds the detached
		// root.
		return bind(inflater.inflate(R.layout.device_troubleshooting_contact_us_fragment, null, false), bindingComponent);
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingContactUsFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingContactUsFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Only this layout's root carries this tag; any other view throws a RuntimeException that
		// names the tag it found.
		if (!"layout/device_troubleshooting_contact_us_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new com.melmeto.databinding.DeviceTroubleshootingContactUsFragmentBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): fragment
	flag mapping end*/
}
