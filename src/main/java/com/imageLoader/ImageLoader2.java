/*
 * Every public entry for remote or local data ends in load, and the entries differ only in the
 * context used and two switches. Crossfade is set only by loadWithContext, and circle cropping
 * only by loadAvatar. The resource methods bypass Coil and set the drawable at once.
 */
package com.imageLoader;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

/**
 * The app's image loading for the legacy screens, done with Coil: remote URLs, local files and
 * drawable resources into an ImageView. An empty URL leaves the view as it is.
 */
public class ImageLoader2 {

    public static void loadImage(ImageView view, String url) {
        load(view.getContext(), view, url, false, false);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        load(context, view, url, false, false);
    }

    public static void display(ImageView view, String url) {
        load(view.getContext(), view, url, false, false);
    }

    public static void displayImage(ImageView view, String url) {
        load(view.getContext(), view, url, false, false);
    }

    public static void displayWithContext(Context context, ImageView view, String url) {
        load(context, view, url, false, false);
    }

    public static void loadWithContext(Context context, ImageView view, String url) {
        load(context, view, url, true, false);
    }

    public static void loadIcon(ImageView view, String url) {
        load(view.getContext(), view, url, false, false);
    }

    /** Avatars are cropped to a circle. */
    public static void loadAvatar(ImageView view, String url) {
        load(view.getContext(), view, url, false, true);
    }

    public static void loadLocalImage(ImageView view, String path) {
        // An empty path is dropped here because, once wrapped in a File, it would no longer be
        // caught by the empty-string check in load.
        if (path == null || path.isEmpty()) return;
        load(view.getContext(), view, new File(path), false, false);
    }

    public static void loadResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void displayResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    static void load(Context context, ImageView view, Object data, boolean crossfade, boolean circle) {
        // A null view or null data also returns early; only String data is tested for emptiness.
        if (view == null || data == null || (data instanceof String && ((String) data).isEmpty())) return;
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data).target(view).crossfade(crossfade);
        if (circle) builder.transformations(new CircleCropTransformation());
        // enqueue is asynchronous: this returns at once, and Coil sets the image on the view
        // target when loading ends.
        Coil.imageLoader(context).enqueue(builder.build());
    }
}
