/*
 * Declares a static debugNotify entry point that takes a context, a title, body text and an id.
 */
package com.melmeto.util;

import android.content.Context;

public class Notifications {
    public static void debugNotify(Context context, String titleText, String bodyText, int id) {
    }
}
