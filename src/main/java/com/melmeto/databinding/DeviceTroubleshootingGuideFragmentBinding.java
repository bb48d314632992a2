/*
 * Connects the troubleshooting guide layout to its fragment and turns one text view into a button
 * that calls startTroubleshootingFlow. The constructor finds the root (slot 0) and that text view
 * (slot 1) by tag and the other views (slots 2 to 5) by id. It then creates one click listener
 * with source id 1 and calls invalidateAll. The next executeBindings pass sees bit 0x2 and
 * installs the listener. setFragment only records the fragment and sets bit 0x1, since the click
 * reads the fragment when it happens and drops the event while none is set.
 */
package com.melmeto.databinding;

import android.view.View;

import com.melmeto.R;

public class DeviceTroubleshootingGuideFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@android.support.annotation.Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@android.support.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views looked up by id start at slot 2 because slots 0 and 1 go to the root and the
		// clickable text view.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.device_troubleshooting_guide_text_wrapper, 2);
		sViewsWithIds.put(R.id.device_troubleshooting_guide_title, 3);
		sViewsWithIds.put(R.id.device_troubleshooting_guide_text, 4);
		sViewsWithIds.put(R.id.device_troubleshooting_guide_image, 5);
	}
	// views
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroImageView deviceTroubleshootingGuideImage;
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroTextView deviceTroubleshootingGuideText;
	@android.support.annotation.NonNull
	public final android.widget.LinearLayout deviceTroubleshootingGuideTextWrapper;
	@android.support.annotation.NonNull
	public final com.melmeto.widget.MetroTextView deviceTroubleshootingGuideTitle;
	@android.support.annotation.NonNull
	private final android.widget.RelativeLayout mboundView0;
	/**
	 * The clickable text view in slot 1; it stays private because the binding only untags it and
	 * sets its listener.
	 */
	@android.support.annotation.NonNull
	private final com.melmeto.widget.MetroTextView mboundView1;
	// variables
	@android.support.annotation.Nullable
	private com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment mFragment;
	// listeners
	@android.support.annotation.Nullable
	private final android.view.View.OnClickListener mCallback36;
	// dirty flags
	private long mDirtyFlags = 0xffffffffffffffffL;

	/**
	 * mapBindings fills 6 slots (0 to 5); each cast must match the type the layout gives that
	 * view.
	 */
	public DeviceTroubleshootingGuideFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.deviceTroubleshootingGuideImage = (com.melmeto.widget.MetroImageView) bindings[5];
		this.deviceTroubleshootingGuideText = (com.melmeto.widget.MetroTextView) bindings[4];
		this.deviceTroubleshootingGuideTextWrapper = (android.widget.LinearLayout) bindings[2];
		this.deviceTroubleshootingGuideTitle = (com.melmeto.widget.MetroTextView) bindings[3];
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (com.melmeto.widget.MetroTextView) bindings[1];
		// Both views found by tag have that tag set to null once they are stored.
		this.mboundView1.setTag(null);
		setRootTag(root);
		// listeners
		mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs, replacing the initial all-ones value with the
				// single bit executeBindings acts on.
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
		// Id 5 is the fragment variable (flag 0). Other ids return false, and a wrong object type
		// fails the cast.
		if (5 == variableId) {
			setFragment((com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	public void setFragment(@android.support.annotation.Nullable com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment Fragment) {
		// The field is written before the lock, so a click right after this line already reaches
		// the new fragment.
		this.mFragment = Fragment;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers, then schedules a pass that, with only 0x1 set, clears the flags and
		// changes no view.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@android.support.annotation.Nullable
	public com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment getFragment() {
		return mFragment;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields were registered, so this never has a change to handle.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are snapshotted and cleared under the lock, so a concurrent setFragment
			// leaves a fresh bit for another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment fragment = mFragment;

		// For example, flags of 0x3 install the listener once, and flags of 0x1 alone skip this
		// block.
		if ((dirtyFlags & 0x2L) != 0) {

			this.mboundView1.setOnClickListener(mCallback36);
		}
	}
	// callback impl #1
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// fragment
		com.melmeto.ui.fragment.DeviceTroubleshootingGuideFragment fragment = mFragment;
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;



		// With no fragment set the click is dropped, and the clicked view argument is not passed
		// on.
		fragmentJavaLangObjectNull = (fragment) != (null);
		if (fragmentJavaLangObjectNull) {


			fragment.startTroubleshootingFlow();
		}
	}

	@android.support.annotation.NonNull
	public static DeviceTroubleshootingGuideFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingGuideFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout against the given parent, attaching only if asked,
		// and returns its binding.
		return android.databinding.DataBindingUtil.<DeviceTroubleshootingGuideFragmentBinding>inflate(inflater, R.layout.device_troubleshooting_guide_fragment, root, attachToRoot, bindingComponent);
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingGuideFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingGuideFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, so no container layout params apply, then binds the detached
		// root.
		return bind(inflater.inflate(R.layout.device_troubleshooting_guide_fragment, null, false), bindingComponent);
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingGuideFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@android.support.annotation.NonNull
	public static DeviceTroubleshootingGuideFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Any view without this layout's root tag throws a RuntimeException that names the tag it
		// found.
		if (!"layout/device_troubleshooting_guide_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new com.melmeto.databinding.DeviceTroubleshootingGuideFragmentBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): fragment
	flag mapping end*/
}
