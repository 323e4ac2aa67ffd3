/*
 * Static helpers around android.graphics.Bitmap. loadBitmap decodes a file in two passes, and the
 * other decode names forward to it. prepare, toBase64 and compressBitmap shrink or encode a
 * picture, and the save methods write to app storage or to MediaStore. Nothing is cached or shared
 * between calls.
 */
package brameTra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import brameTra.base.BaseApp;

/**
 * Picture helpers for the legacy screens: previews, uploads as Base64, sharing and saving.
 */
public class BitmapUtils {

    /** A picture file decoded at a size that fits 800 px (as TakeImageActivity does), null if unreadable. */
    public static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only pass fills outWidth and outHeight without allocating pixels. An
        // unreadable file leaves both at -1, which gives a sample size of 1 and a null second
        // decode.
        BitmapFactory.decodeFile(path, options);
        // A 4000×3000 photo gives 4000 / 800 = 5; the decoder rounds that down to a power of two,
        // 4, and returns 1000×750.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeBitmap(String path) {
        return loadBitmap(path);
    }

    public static Bitmap decodeFile(String path) {
        return loadBitmap(path);
    }

    public static Bitmap getBitmap(String path) {
        return loadBitmap(path);
    }

    /** Re-encodes as JPEG, lowering the quality until it is at most 100 KB; null stays null. */
    public static Bitmap prepare(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality falls in steps of 10 from 100 and stops at 10, even if the output is still over
        // 100 KB.
        while (out.size() > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The result is decoded from the JPEG bytes, so its pixel size is unchanged; only
        // compression detail is lost.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String toBase64(Bitmap bitmap, int quality) {
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // NO_WRAP keeps the Base64 text on one line, with no newline characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** A WeChat share thumbnail: at most 150 px on the long side. */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        // The scale is capped at 1, so small pictures are never enlarged: 600×300 gives 0.25, that
        // is 150×75.
        float scale = Math.min(1f, 150f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // max(1, …) keeps a thin side from rounding to 0: 3000×10 becomes 150×1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /** A laid-out view drawn into a bitmap. */
    public static Bitmap createBitmapFromView(View view) {
        // A view that has not been laid out has size 0 and yields a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes a JPEG into the app's pictures folder and returns its path, or null on failure. */
    public static String saveBitmap(Bitmap bitmap) {
        File file = new File(BaseApp.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on success and on failure; runtime errors, such as
        // a null bitmap, also end in null.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveBitmap(Context context, Bitmap bitmap) {
        saveImageToGallery(context, bitmap);
    }

    /** Adds the picture to the phone's gallery. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), null);
    }
}
