/*
 * Static helpers for the app's files: making folders, measuring and clearing folder trees, writing
 * and reading UTF-8 text, cutting a file name out of a path, and saving camera bytes or bitmaps as
 * new JPEG files. The size and delete methods recurse through listFiles. The two image savers pick
 * their folder the same way and name files by the current millisecond.
 */
package com.dorrora.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/** File helpers of the response cache (text files in the app's files folder). */
public class FileUtil {

    /** Makes the folder (and parents) if missing and returns it. */
    public static File createFileDir(Context context, String dirPath) {
        // The context is not used; dirPath is taken as given.
        File dir = new File(dirPath);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** Size in bytes of a file, or of everything under a folder; 0 when missing. */
    public static long getFileSize(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long size = 0;
        File[] children = f.listFiles();
        // listFiles gives null for an unreadable folder, which then counts as 0.
        if (children != null) for (File c : children) size += getFileSize(c);
        return size;
    }

    /** Deletes everything under the folder; the folder itself too when deleteSelf. */
    public static void delFile(File f, boolean deleteSelf) {
        if (f == null || !f.exists()) return;
        File[] children = f.listFiles();
        // Children are always deleted, and each folder is emptied before its own delete, since a
        // folder must be empty to be removed.
        if (children != null) for (File c : children) delFile(c, true);
        // A plain file passed in is deleted whatever deleteSelf says.
        if (deleteSelf || f.isFile()) f.delete();
    }

    /** Writes the text to fileName in the app's files folder, replacing it. */
    public static void WriteToFile(Context context, String fileName, String value) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(value.getBytes("UTF-8"));
        } catch (Exception e) {
            // Failures are only printed, so the caller gets no sign that the write failed.
            e.printStackTrace();
        }
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The file's text, or null when it can't be read. */
    public static String readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            // The text is decoded once, after all chunks are read, so a multi-byte character split
            // across two 4096-byte reads still comes out whole.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /** The last path part of a path or URL (after the last '/'), query dropped. */
    public static String getFileFullName(String path) {
        String p = path.split("\\?")[0];
        // For dir/song.mp3?v=2 the split leaves dir/song.mp3 and the result is song.mp3. With no
        // slash, lastIndexOf is -1 and the whole text is kept.
        return p.substring(p.lastIndexOf('/') + 1);
    }

    /** Whether the folder exists; it is made when missing, so downloads can be saved into it. */
    public static boolean isFileExist(String dirPath) {
        File dir = new File(dirPath);
        // True when mkdirs made the folder now; false only when it is missing and could not be
        // made.
        return dir.exists() || dir.mkdirs();
    }

    /** Writes a taken picture's bytes to a new .jpg in the app's external pictures folder (files folder if none) and returns it. */
    public static File saveByteFile(Context context, byte[] data) throws java.io.IOException {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /** Writes a bitmap as a new .jpg (quality 100) in the same folder as saveByteFile and returns it. */
    public static File saveBitmapFile(Context context, android.graphics.Bitmap bitmap) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return file;
    }
}
