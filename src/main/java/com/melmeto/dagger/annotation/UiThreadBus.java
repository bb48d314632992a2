package com.melmeto.dagger.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Runtime retention lets reflection see this qualifier on injected Bus fields.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UiThreadBus {
    // A qualifier for a Bus that works on the UI thread.
}
