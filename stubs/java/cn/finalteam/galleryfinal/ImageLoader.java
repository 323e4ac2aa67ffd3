// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served): only the members this app calls.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import cn.finalteam.galleryfinal.widget.GFImageView;

/** How the picker loads its thumbnails; the app supplies one in CoreConfig. */
public interface ImageLoader {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
