package com.melmeto.callback;

public interface SetupCallback {
    void showPostConnectionError(int type);
    void switchToPhotoTakenState();
    void radioGroupSet();
    void addPersonalizePhoto();
    /**
     * setupLevel reports which setup step finished.
     */
    void setupStepComplete(int setupLevel);
}
