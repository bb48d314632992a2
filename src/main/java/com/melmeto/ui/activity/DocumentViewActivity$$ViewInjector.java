/*
 * Butter Knife injector that finds the content root and toolbar views in source by id and assigns
 * them to DocumentViewActivity's package-visible fields. reset nulls both fields again.
 * findRequiredView throws if an id is absent, and castView reports a toolbar of the wrong type.
 */
package com.melmeto.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroToolbar;

public class DocumentViewActivity$$ViewInjector<T extends DocumentViewActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.content_root, "field 'contentRoot'");
        target.contentRoot = view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MetroToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void reset(T target) {
        target.contentRoot = null;
        target.toolbar = null;
    }
}
