package com.melmeto.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Gives us flexibility in what we want to use as the parent content view.
 */
public interface AppWrapper {
    /**
     * The default uses the platform content frame, so bound content goes where setContentView
     * would place it.
     */
    AppWrapper DEFAULT = (activity) ->
            (ViewGroup) ButterKnife.findById(activity, android.R.id.content);

    /**
     * Provides the view where the content will be bound to.
     */
    ViewGroup bind(AppCompatActivity activity);
}
