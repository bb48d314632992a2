/*
 * Lets a document view finish its activity and query, show, hide or rebuild the action bar, with
 * or without sharing.
 */
package com.melmeto.callback;

public interface DocumentViewCallback {
    void finishActivity();
    boolean isActionBarVisible();
    void invalidateActionBar(boolean showShareOption);
    void showActionBar();
    void hideActionBar();
}
