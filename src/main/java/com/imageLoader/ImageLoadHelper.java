/*
 * Same call as ImageLoad.loadNormal, forwarded unchanged to ImageLoader2.loadImage.
 */
package com.imageLoader;

import android.widget.ImageView;

/**
 * Loads a remote image into a view (Coil through ImageLoader2).
 */
public class ImageLoadHelper {

    public static void loadImage(ImageView view, String url) {
        ImageLoader2.loadImage(view, url);
    }
}
