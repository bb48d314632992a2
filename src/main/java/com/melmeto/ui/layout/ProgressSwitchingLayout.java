/*
 * ViewSwitcher whose first child comes from XML and whose second child is a progress bar created
 * in code. Callers flip between the two with showView and showProgressBar.
 */
package com.melmeto.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import com.melmeto.R;

/*
Simple view switcher that adds a progress bar as its second child for showing loading states
 */
public class ProgressSwitchingLayout extends ViewSwitcher {
    private final Context context;

    public ProgressSwitchingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        // By this point the XML children are already attached, so index 0 is the inflated content
        // and the bar goes in at index 1. ViewSwitcher throws if it gets a third child, so the XML
        // must declare exactly one.
        super.onFinishInflate();

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setBackgroundColor(context.getResources().getColor(R.color.ink));
        addView(progressBar, 1);
    }

    public void showProgressBar() {
        setDisplayedChild(1);
    }

    public void showView() {
        setDisplayedChild(0);
    }

}
