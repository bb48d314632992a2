package com.melmeto.ui.model.common;

/**
 * Enumstypes for Type of MapView.
 */
public enum MapViewType {
    OVERVIEW,
    DRP
}
