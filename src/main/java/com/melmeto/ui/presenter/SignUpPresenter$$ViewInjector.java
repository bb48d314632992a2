/*
 * Binds SignUpPresenter's web view and toolbar from the given source by id, casting each to its
 * field type; reset clears both references.
 */
package com.melmeto.ui.presenter;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroToolbar;

public class SignUpPresenter$$ViewInjector<T extends SignUpPresenter>
        implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The quoted field name only labels the error raised when the id is missing or the view
        // has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.webView,
                "field 'webView'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (MetroToolbar) finder.castView(view, R.id.toolbar,
                "field 'toolbar'");
    }

    @Override
    public void reset(T target)
    {
        target.webView = null;
        target.toolbar = null;
    }
}
