// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served): only the members this app calls.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The picker's thumbnail view: a plain ImageView. */
public class GFImageView extends ImageView {
    public GFImageView(Context context) {
        this(context, null);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
