/*
 * Linear layout that animates its children moving and resizing. The length of the animation comes
 * from an integer resource.
 */
package com.melmeto.ui.layout;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melmeto.R;

public class AnimatingLinearLayout extends LinearLayout {

    public AnimatingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(getResources().getInteger(R.integer.duration_card_transition_animation));
        // LayoutTransition leaves CHANGING off by default, so without this only views being added
        // or removed would animate, not size changes inside them.
        transition.enableTransitionType(LayoutTransition.CHANGING);
        setLayoutTransition(transition);
    }
}
