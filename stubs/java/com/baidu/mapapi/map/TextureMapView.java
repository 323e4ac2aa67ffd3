// Stand-in for the Baidu Map SDK's TextureMapView (com.baidu.mapapi, not served): the same empty map as the MapView stand-in.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
