// Stand-in for Urban Airship's NamedUser (no registry serves it): keeps the id this device is
// associated with; null clears it.
package com.urbanairship.push;

import android.content.SharedPreferences;

public class NamedUser {

    private static final String KEY_NAMED_USER_ID = "com.urbanairship.nameduser.NAMED_USER_ID";

    private final SharedPreferences preferences;

    public NamedUser(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setId(String namedUserId) {
        if (namedUserId == null) {
            preferences.edit().remove(KEY_NAMED_USER_ID).apply();
        } else {
            preferences.edit().putString(KEY_NAMED_USER_ID, namedUserId).apply();
        }
    }
}
