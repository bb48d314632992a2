/*
 * Forwards a geocoder autocomplete feature click to the Listener, prefixed with the source id
 * given at construction; the CarmenFeature is handed on as received.
 */
package android.databinding.generated.callback;

public final class OnFeatureListener implements com.mapbox.services.android.ui.geocoder.GeocoderAutoCompleteView.OnFeatureListener {
    final Listener mListener;
    /**
     * The id lets a single Listener route feature clicks from several widgets.
     */
    final int mSourceId;

    public OnFeatureListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFeatureClick(com.mapbox.services.api.geocoding.v5.models.CarmenFeature callbackArg_0) {
        mListener._internalCallbackOnFeatureClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnFeatureClick(int sourceId, com.mapbox.services.api.geocoding.v5.models.CarmenFeature callbackArg_0);
    }
}
