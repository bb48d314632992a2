package com.melmeto.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.Window;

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
            FileOutputStream fout = context.openFileOutput(name, Context.MODE_WORLD_READABLE);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            Timber.e(e, "error creating screenshot file");
            file = null;
        }

        return file;
    }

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
        i.putExtra(Intent.EXTRA_STREAM, Uri.parse(captureScreen(uiView, activity).toURI().toString()));
        return i;
    }
}
