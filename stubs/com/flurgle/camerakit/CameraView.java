// Stand-in for camerakit's CameraView (no registry serves it): a FrameLayout with the camera
// controls the app uses. No camera device is driven; while started, captureImage hands the
// listener a JPEG of the view's size filled with black, on the main thread.
package com.flurgle.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

public class CameraView extends FrameLayout {

    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 480;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraListener cameraListener;
    private boolean started;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** There is no flash to drive. */
    public void setFlash(int flash) {
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void captureImage() {
        if (!started || cameraListener == null) {
            return;
        }
        final CameraListener listener = cameraListener;
        Bitmap picture = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : DEFAULT_WIDTH,
                getHeight() > 0 ? getHeight() : DEFAULT_HEIGHT, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        picture.recycle();
        handler.post(() -> listener.onPictureTaken(jpeg.toByteArray()));
    }
}
