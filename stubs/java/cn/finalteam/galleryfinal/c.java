// Stand-in for the decompiled name cn.finalteam.galleryfinal.c (GalleryFinal, not served): only the members this app calls.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/** Same as GalleryFinal under its decompiled names: a = result callback (a = success, b = failure). */
public final class c {
    public interface a {
        void a(int requestCode, List<PhotoInfo> resultList);

        void b(int requestCode, String errorMsg);
    }

    public static void i(int requestCode, a callback) {
        if (callback != null) callback.b(requestCode, GalleryFinal.UNAVAILABLE);
    }

    public static void k(int requestCode, a callback) {
        if (callback != null) callback.b(requestCode, GalleryFinal.UNAVAILABLE);
    }
}
