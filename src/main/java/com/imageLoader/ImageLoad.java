/*
 * Every method forwards to ImageLoader2 except setImageDrawable, which sets the resource on the
 * view directly and at once.
 */
package com.imageLoader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Short image-loading calls used by the adapters and forms (Coil through ImageLoader2).
 */
public class ImageLoad {

    public static void loadNormal(ImageView view, String url) {
        ImageLoader2.loadImage(view, url);
    }

    /** Fades the image in once it has loaded. */
    public static void loadImageWithAnimation(Context context, ImageView view, String url) {
        // The given context, not the view's, builds the request and picks the loader.
        ImageLoader2.loadWithContext(context, view, url);
    }

    public static void loadAvatar(ImageView view, String url) {
        ImageLoader2.loadAvatar(view, url);
    }

    public static void setImageDrawable(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
