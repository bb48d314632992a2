/*
 * Binds the six views of the install prompt to a PulseInstallPresenter. inject finds each view by
 * id, casts it into the target's field and gives three of them debouncing click listeners: the
 * close image and the later text both call pulseInstallLaterClick, and the connected button calls
 * pulseConnectedButtonClick. reset nulls the six fields again.
 */
package com.melmeto.ui.presenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melmeto.R;

public class PulseInstallPresenter$$ViewInjector<T extends com.melmeto.ui.presenter.PulseInstallPresenter> implements ButterKnife.Injector<T> {
  /**
   * target is final so the listeners can capture it. Each listener is attached right after its own
   * lookup, because view is then reassigned. A view missing from the source makes findRequiredView
   * fail with the quoted field and method names.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The close image shares its handler with the later text, matching the two ids in the
    // presenter's OnClick annotation, so both routes give the same result.
    view = finder.findRequiredView(source, R.id.pulse_install_close_image, "field 'pulseInstallCloseImage' and method 'pulseInstallLaterClick'");
    target.pulseInstallCloseImage = finder.castView(view, R.id.pulse_install_close_image, "field 'pulseInstallCloseImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.pulseInstallLaterClick();
        }
      });
    // The image, title and subtitle views are only bound and receive no listener.
    view = finder.findRequiredView(source, R.id.pulse_install_image, "field 'pulseInstallImage'");
    target.pulseInstallImage = finder.castView(view, R.id.pulse_install_image, "field 'pulseInstallImage'");
    view = finder.findRequiredView(source, R.id.pulse_install_title_text, "field 'pulseInstallTitleText'");
    target.pulseInstallTitleText = finder.castView(view, R.id.pulse_install_title_text, "field 'pulseInstallTitleText'");
    view = finder.findRequiredView(source, R.id.pulse_install_subtitle_text, "field 'pulseInstallSubTitleText'");
    target.pulseInstallSubTitleText = finder.castView(view, R.id.pulse_install_subtitle_text, "field 'pulseInstallSubTitleText'");
    view = finder.findRequiredView(source, R.id.pulse_install_connected_button, "field 'pulseInstallConnectedButton' and method 'pulseConnectedButtonClick'");
    target.pulseInstallConnectedButton = finder.castView(view, R.id.pulse_install_connected_button, "field 'pulseInstallConnectedButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.pulseConnectedButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.pulse_install_later_text, "field 'pulseInstallLaterText' and method 'pulseInstallLaterClick'");
    target.pulseInstallLaterText = finder.castView(view, R.id.pulse_install_later_text, "field 'pulseInstallLaterText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.pulseInstallLaterClick();
        }
      });
  }

  /**
   * Nulls the six field references; the listeners set in inject remain on the views.
   */
  @Override public void reset(T target) {
    target.pulseInstallCloseImage = null;
    target.pulseInstallImage = null;
    target.pulseInstallTitleText = null;
    target.pulseInstallSubTitleText = null;
    target.pulseInstallConnectedButton = null;
    target.pulseInstallLaterText = null;
  }
}
