/*
 * Base for cards whose tappable header shows or hides a content section. init builds a vertical
 * container from the header and content layouts that the subclass names, hides the content, and
 * registers a listener that logs an analytics event. Header taps switch between expand and
 * collapse. Each changes the content's visibility and then notifies every registered
 * ExpandableListener with the configured transition duration. Subclasses supply the two layouts
 * and the analytics category and action, and can add fade listeners through enableFadeAnimation.
 */
package com.melmeto.ui.card;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melmeto.R;
import com.melmeto.lib.service.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableCardView extends CardView {

  private List<ExpandableListener> listeners = new ArrayList<>();

  /**
   * Chooses by the content's current visibility: GONE leads to expand, while VISIBLE or INVISIBLE
   * leads to collapse.
   */
  View.OnClickListener headerClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (content.getVisibility() == View.GONE) {
        expand();
      } else {
        collapse();
      }
    }
  };
  private View content;

  public ExpandableCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // In the layout editor nothing is built, so the header, content and listeners are absent in
    // that preview.
    if (!isInEditMode()) {
      init();
    }
  }

  private void init() {
    LinearLayout container = new LinearLayout(getContext());
    container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    container.setOrientation(LinearLayout.VERTICAL);
    LayoutInflater inf = LayoutInflater.from(getContext());
    // getHeaderRes and getContentRes are called from the constructor, before subclass field
    // initializers run, so overrides must return constants rather than read subclass fields.
    View header = inf.inflate(getHeaderRes(), container, false);
    content = inf.inflate(getContentRes(), container, false);
    container.addView(header);
    container.addView(content);

    // The card starts collapsed, which matches the GONE check in headerClickListener.
    content.setVisibility(GONE);
    header.setOnClickListener(headerClickListener);

    addView(container);
    // Registered first, so on expand the analytics event is logged before any fade listener a
    // subclass adds later.
    addExpandableListener(new ExpandableListener() {
      @Override
      public void onExpandEnd(int duration) {
        AnalyticsTracker.logEvent(getCategory(), getAction());
      }

      @Override
      public void onCollapseEnd(int duration) {
      }
    });
    // Runs at the end of construction, after header and content are attached, so subclass
    // @InjectView fields bind to views in both.
    ButterKnife.inject(this);
  }


  protected void expand() {
    content.setVisibility(View.VISIBLE);
    for (ExpandableListener listener : listeners) {
      // Listeners run in the order they were added, after the visibility change. The duration is
      // read from resources once for each listener.
      listener.onExpandEnd(getResources().getInteger(R.integer.duration_card_transition_animation));
    }
  }

  protected void collapse() {
    content.setVisibility(View.GONE);
    for (ExpandableListener listener : listeners) {
      listener
          .onCollapseEnd(getResources().getInteger(R.integer.duration_card_transition_animation));
    }
  }

  protected abstract @LayoutRes int getContentRes();
  protected abstract @LayoutRes int getHeaderRes();
  public abstract String getCategory();
  public abstract String getAction();

  String getString(@StringRes int stringResId) {
    return getResources().getString(stringResId);
  }

  private void addExpandableListener(ExpandableListener listener) {
    listeners.add(listener);
  }

  /**
   * On expand, the view fades to alpha 0 and then becomes INVISIBLE. On collapse, it becomes
   * VISIBLE first and then fades back to alpha 1. Both use the card transition duration. Listeners
   * cannot be removed, so each call adds another pair.
   */
  protected void enableFadeAnimation(final View view) {
    addExpandableListener(new ExpandableListener() {
      @Override public void onExpandEnd(int duration) {
        view.animate().setDuration(duration).alpha(0).withEndAction(new Runnable() {
          @Override public void run() {
            view.setVisibility(INVISIBLE);
          }
        }).start();
      }

      @Override public void onCollapseEnd(int duration) {
        view.animate().setDuration(duration).alpha(1).withStartAction(new Runnable() {
          @Override public void run() {
            view.setVisibility(VISIBLE);
          }
        }).start();
      }
    });
  }

  public interface ExpandableListener {
    void onExpandEnd(int duration);

    void onCollapseEnd(int duration);
  }

}
