/*
 * Adapts the map's camera-change callback to one Listener method, adding the source id fixed at
 * construction so a single Listener can serve several callbacks and tell them apart.
 */
package android.databinding.generated.callback;

public final class OnCameraChangeListener implements com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraChangeListener {
    final Listener mListener;
    /**
     * Passed back unchanged on every call; it is the only thing that tells the Listener which
     * callback fired.
     */
    final int mSourceId;

    public OnCameraChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCameraChange(com.mapbox.mapboxsdk.camera.CameraPosition callbackArg_0) {
        mListener._internalCallbackOnCameraChange(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnCameraChange(int sourceId, com.mapbox.mapboxsdk.camera.CameraPosition callbackArg_0);
    }
}
