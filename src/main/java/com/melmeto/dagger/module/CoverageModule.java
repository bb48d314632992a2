/*
 * Registers CoverageActivity for injection on top of the base activity graph without adding any
 * bindings.
 */
package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.ui.activity.CoverageActivity;

import dagger.Module;

@Module(
        injects = {
                CoverageActivity.class
        },
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false
)
public class CoverageModule {
}
