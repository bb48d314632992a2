/*
 * Reports that a dialog finished, with a flag saying whether it was swiped out.
 */
package com.melmeto.callback;

public interface DialogCallback {
    void onDialogComplete(boolean swipeOut);
}
