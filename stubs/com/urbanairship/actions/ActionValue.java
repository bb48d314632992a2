// Stand-in for Urban Airship's ActionValue (no registry serves it): the value given to an action.
package com.urbanairship.actions;

public class ActionValue {

    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    /** The value if it is a string, otherwise null. */
    public String getString() {
        return value instanceof String ? (String) value : null;
    }
}
