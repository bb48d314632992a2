package com.melmeto.dagger.module;

import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.ui.activity.HomeActivity;

import dagger.Module;

/**
 * Everything HomeActivity injects is bound by BaseActivityModule and the application graph, so
 * this module only registers the activity as an injection target.
 */
@Module(
        addsTo = BaseActivityModule.class,
        injects = {
                HomeActivity.class
        },
        complete = false,
        library = true
)
public class HomeActivityModule {

    private final HomeActivity activity;

    public HomeActivityModule(HomeActivity activity) {
        this.activity = activity;
    }
}
