/*
 * Four states a screen's content can be in: shown, loading, failed or empty.
 */
package com.melmeto.ui.model.common;

public enum LoadingStates {
    NORMAL,
    LOADING,
    ERROR,
    EMPTY
}
