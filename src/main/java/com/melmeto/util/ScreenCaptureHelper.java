/*
 * Builds a share intent carrying a JPEG screenshot of the current window. captureScreen renders
 * the root view's drawing cache, crops off the status-bar area, and writes the image into the
 * app's private files directory under a random name with the "screenshot_" prefix.
 * createScreenCapture exposes that file through a FileProvider content URI, and cleanupScreenShots
 * deletes files carrying the prefix.
 */
package com.melmeto.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;

import com.melmeto.ui.fragment.SetupPulsePersonalizeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

public class ScreenCaptureHelper {
    public static final String FILENAME_PREFIX = "screenshot_";

    @Inject
    public ScreenCaptureHelper() {}

    /**
     * Returns null if any step throws, including the crop or the file write. The crop starts at
     * the visible frame's top: with a 1080x1920 cache and a top of 63, the bitmap is 1080x1857.
     */
    private File captureScreen(View uiView, Activity context) {
        View view = uiView.getRootView();
        view.setDrawingCacheEnabled(true);

        Rect frame = new Rect();
        Window w = context.getWindow();
        w.getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        File file;
        try {
            Bitmap src = view.getDrawingCache();
            Bitmap b = Bitmap.createBitmap(src, 0, statusBarHeight, src.getWidth(),
                    src.getHeight() - statusBarHeight);
            view.setDrawingCacheEnabled(false);
            String quickGuid = UUID.randomUUID().toString();
            String name = FILENAME_PREFIX + quickGuid + ".jpeg";

            file = new File(context.getFilesDir(), name);
            Timber.d("creating screenshot at %1$s", file.getPath());
            FileOutputStream fout = context.openFileOutput(name, Context.MODE_PRIVATE);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            Timber.e(e, "error creating screenshot file");
            file = null;
        }

        return file;
    }

    /**
     * Matches by name prefix only, so any file in the files directory whose name starts with
     * "screenshot_" is removed.
     */
    public void cleanupScreenShots(Context context) {
        File fileDir = context.getFilesDir();
        String[] files = fileDir.list(new FilenameFilter() {
            public boolean accept(File dir, String n) {
                return n.startsWith(FILENAME_PREFIX);
            }
        });

        for (String name : files) {
            context.deleteFile(name);
        }
    }

    public Intent createScreenCapture(View uiView, Activity activity, String shareDetails) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/jpeg");
        i.putExtra(Intent.EXTRA_TEXT, shareDetails);
        i.putExtra(Intent.EXTRA_TITLE, shareDetails);
        i.putExtra("sms_body", shareDetails);
        File screenshot = captureScreen(uiView, activity);
        // Without a screenshot the intent still carries the text extras; the read-permission flag
        // lets the receiving app open the content URI.
        if (screenshot != null) {
            i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, SetupPulsePersonalizeFragment.FILE_PROVIDER, screenshot));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return i;
    }
}
