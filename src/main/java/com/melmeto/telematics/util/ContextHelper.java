package com.melmeto.telematics.util;

import android.app.Application;

/**
 * Reaches the running {@link Application} from code that is given no Context.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    /**
     * The Application of this process, taken from the framework's ActivityThread by reflection;
     * null when it cannot be reached (e.g. before the application is created).
     */
    public static Application getApplicationUsingReflection() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
