package com.melmeto.dagger.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Runtime retention keeps the scope readable by reflection at runtime.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
    // A scoping annotation to permit objects to be scoped to an activity.
}
