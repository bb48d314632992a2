// Stand-in for play-services-location's ActivityRecognition (served, but its client needs a
// running Google Play services process, which no host here has): hands out this stand-in's
// activity recognition client.
package com.google.android.gms.location;

import android.content.Context;

public final class ActivityRecognition {

    private ActivityRecognition() {
    }

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClient(context);
    }
}
