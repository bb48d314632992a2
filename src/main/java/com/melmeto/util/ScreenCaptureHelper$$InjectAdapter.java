package com.melmeto.util;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Dagger Injection Adapter
 */
public final class ScreenCaptureHelper$$InjectAdapter extends Binding<ScreenCaptureHelper> implements Provider<ScreenCaptureHelper> {

    /**
     * Default constructor that calls into the parent binder with this classes injection adapter name.
     */
    public ScreenCaptureHelper$$InjectAdapter() {
        super("com.melmeto.util.ScreenCaptureHelper", "members/com.melmeto.util.ScreenCaptureHelper", false, ScreenCaptureHelper.class);
    }

    /**
     * Returns a new instance of the underlying class.
     */
    @Override
    public ScreenCaptureHelper get() {
        ScreenCaptureHelper result = new ScreenCaptureHelper();
        return result;
    }
}
