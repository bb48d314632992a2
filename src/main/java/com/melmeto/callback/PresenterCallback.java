package com.melmeto.callback;

public interface PresenterCallback {
    void onPresentationComplete(int eventState);
    /**
     * This overload also carries a payload with the event state.
     */
    void onPresentationComplete(int eventState, Object data);
    /**
     * Called in place of completion when authentication fails.
     */
    void onAuthenticationError();
}
