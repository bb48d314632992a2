package com.melmeto.callback;

public interface SplashCallback {
    void onSplashComplete();
}
