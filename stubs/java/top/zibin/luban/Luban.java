// Stand-in for Luban 1.1.8 (top.zibin:Luban, not served; the served io.github.lucksiege:compress has a different OnCompressListener): only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Compresses one image on a background thread: files at or below ignoreBy KB, or refused by the filter,
 * are handed back unchanged; others are scaled so the long side is at most 1280 px and saved as JPEG
 * (quality 60) in the target directory. Callbacks run on the main thread.
 */
public class Luban {
    private final Context context;
    private String path;
    private int ignoreKb = 100;
    private String targetDir;
    private CompressionPredicate filter;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        path = file.getAbsolutePath();
        return this;
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        ignoreKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        filter = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener l) {
        listener = l;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) main.post(listener::onStart);
        new Thread(() -> {
            try {
                File out = compress();
                if (listener != null) main.post(() -> listener.onSuccess(out));
            } catch (Throwable e) {
                if (listener != null) main.post(() -> listener.onError(e));
            }
        }, "luban").start();
    }

    private File compress() throws Exception {
        File src = new File(path);
        if (!src.exists()) throw new java.io.FileNotFoundException(path);
        if ((filter != null && !filter.apply(path)) || src.length() <= ignoreKb * 1024L) return src;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        // Halves while the halved long side is still at least 1280 (5000 px gives 2, so 2500 px)
        // and then scales to 1280; Luban 1.1.8 only subsamples, by its own size bands.
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= 1280) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        // No EXIF rotation here; Luban turns JPEGs upright first.
        Bitmap b = BitmapFactory.decodeFile(path, o);
        if (b == null) throw new IllegalArgumentException("not an image: " + path);
        int longSide = Math.max(b.getWidth(), b.getHeight());
        if (longSide > 1280) {
            Bitmap scaled = Bitmap.createScaledBitmap(b, b.getWidth() * 1280 / longSide, b.getHeight() * 1280 / longSide, true);
            if (scaled != b) b.recycle();
            b = scaled;
        }
        // Luban defaults to a luban_disk_cache folder inside it.
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.exists()) dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            b.recycle();
        }
        return out;
    }
}
