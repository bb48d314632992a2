package com.melmeto.base;

import android.support.v4.app.DialogFragment;

/**
 * Base of the dialog fragments that are injected from their activity's graph.
 */
public class ButteredDialogFragment extends DialogFragment {
}
