// Stand-in for camerakit's CameraListener (no registry serves it): receives the pictures taken by
// CameraView.
package com.flurgle.camerakit;

public abstract class CameraListener {

    public void onPictureTaken(byte[] jpeg) {
    }
}
