package com.melmeto.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EmailUtil {

    private EmailUtil() {}

    /**
     * Opens a chooser of the installed e-mail apps with a message already filled in.
     */
    public static void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
