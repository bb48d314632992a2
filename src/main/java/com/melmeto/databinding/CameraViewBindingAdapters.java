/*
 * Binding adapters that start or stop a CameraView from a cameraEnabled value and pass captured
 * JPEG bytes to a pictureListener.
 */
package com.melmeto.databinding;

import android.databinding.BindingAdapter;

import com.flurgle.camerakit.CameraListener;
import com.flurgle.camerakit.CameraView;

public class CameraViewBindingAdapters {

    public interface PictureListener {
        void onPicTaken(byte[] jpeg);
    }

    @BindingAdapter({"cameraEnabled"})
    public static void bindCameraEnabled(CameraView cameraView, boolean enabled) {
        if (enabled) {
            cameraView.start();
        } else {
            cameraView.stop();
        }
    }

    @BindingAdapter({"pictureListener"})
    public static void bindPictureListener(CameraView cameraView, final PictureListener pictureListener) {
        // Wraps the PictureListener in a CameraListener that overrides only onPictureTaken.
        cameraView.setCameraListener(new CameraListener() {
            public void onPictureTaken(byte[] capturedPicture) {
                pictureListener.onPicTaken(capturedPicture);
            }
        });
    }
}
