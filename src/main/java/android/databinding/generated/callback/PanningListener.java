/*
 * Relays the onPan flag from MapBoxBindingAdapters.PanningListener to the Listener along with the
 * source id fixed at construction, so one Listener can serve several callbacks.
 */
package android.databinding.generated.callback;

public final class PanningListener implements com.melmeto.databinding.MapBoxBindingAdapters.PanningListener {
    final Listener mListener;
    final int mSourceId;

    public PanningListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPan(boolean callbackArg_0) {
        mListener._internalCallbackOnPan(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnPan(int sourceId, boolean callbackArg_0);
    }
}
