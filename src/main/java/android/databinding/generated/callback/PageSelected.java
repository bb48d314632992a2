/*
 * Forwards each selected page index from ViewPagerBindingAdapters.PageSelected to the Listener,
 * together with the source id fixed in the constructor, so callbacks can be told apart.
 */
package android.databinding.generated.callback;

public final class PageSelected implements com.melmeto.databinding.ViewPagerBindingAdapters.PageSelected {
    final Listener mListener;
    final int mSourceId;

    public PageSelected(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPageSelected(int callbackArg_0) {
        mListener._internalCallbackOnPageSelected(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnPageSelected(int sourceId, int callbackArg_0);
    }
}
