/*
 * Binds the three view fields of SetupWelcomePulsePresenter from a layout source and clears them
 * again: inject looks each id up through the finder, and reset nulls the same fields so the views
 * can be released.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.widget.MetroImageView;
import com.melmeto.widget.MetroTextView;

public class SetupWelcomePulsePresenter$$ViewInjector<T extends SetupWelcomePulsePresenter>
        implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView fails on a missing id, and the quoted field name is what its error
        // message reports; castView then converts the view to the field's widget type.
        view = (View) finder.findRequiredView(source, R.id.welcome_title_textview, "field 'welcomeTitle'");
        target.welcomeTitle = (MetroTextView) finder.castView(view, R.id.welcome_title_textview,
                "field 'welcomeTitle'");
        view = (View) finder.findRequiredView(source, R.id.welcome_subtitle_textview, "field 'welcomeSubtitle'");
        target.welcomeSubtitle = (MetroTextView) finder.castView(view,
                R.id.welcome_subtitle_textview, "field 'welcomeSubtitle'");
        view = (View) finder.findRequiredView(source, R.id.setup_welcome_imageview, "field 'welcomeImageView'");
        target.welcomeImageView = (MetroImageView) finder.castView(view,
                R.id.setup_welcome_imageview, "field 'welcomeImageView'");
    }

    @Override
    public void reset(T target)
    {
        target.welcomeTitle = null;
        target.welcomeSubtitle = null;
        target.welcomeImageView = null;
    }
}
