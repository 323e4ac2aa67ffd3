/*
 * Forwards a View long-click to a shared Listener with its construction-time source id. The
 * listener's result is returned as the flag saying whether the event was consumed.
 */
package net.peldevia.bsms.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View view) {
        return mListener._internalCallbackOnLongClick(mSourceId , view);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View view);
    }
}
