/*
 * Hands the picture bytes from CameraViewBindingAdapters.PictureListener to the Listener with the
 * source id set at construction; the same array reference is passed on, not copied.
 */
package android.databinding.generated.callback;

public final class PictureListener implements com.melmeto.databinding.CameraViewBindingAdapters.PictureListener {
    final Listener mListener;
    final int mSourceId;

    public PictureListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPicTaken(byte[] callbackArg_0) {
        mListener._internalCallbackOnPicTaken(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnPicTaken(int sourceId, byte[] callbackArg_0);
    }
}
