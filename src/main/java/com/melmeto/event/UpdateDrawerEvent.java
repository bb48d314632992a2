/*
 * Field-less marker type; its explicit constructor does nothing beyond the default.
 */
package com.melmeto.event;

public class UpdateDrawerEvent {

    public UpdateDrawerEvent() {
    }
}
