/*
 * Immutable message carrying one flag, fixed at construction, about expanding.
 */
package com.melmeto.event;

public class ExpandLastTripEvent {

    public final boolean expand;

    public ExpandLastTripEvent(boolean expand) {
        this.expand = expand;
    }
}
