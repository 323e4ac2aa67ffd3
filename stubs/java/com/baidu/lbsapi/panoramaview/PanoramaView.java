// Stand-in for the Baidu LBS/Panorama SDK (com.baidu.lbsapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty street-view panel: every panorama request ends in onLoadPanoramaError. */
public class PanoramaView extends FrameLayout {
    public enum ImageDefinition { ImageDefinitionLow, ImageDefinitionMiddle, ImageDefinitionHigh }

    private PanoramaViewListener listener;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The definition is ignored here, while Baidu's view loads tiles at that level.
     */
    public void setPanoramaImageLevel(ImageDefinition level) {
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        this.listener = listener;
    }

    public void setPanorama(double lng, double lat) {
        final PanoramaViewListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onLoadPanoramaError("panorama not available"));
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        listener = null;
    }
}
