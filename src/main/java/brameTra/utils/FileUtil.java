/*
 * Static helpers for app storage. They use external storage when it is mounted, otherwise fall
 * back to app-private directories, create folders on demand, and answer questions about paths and
 * files. getRecordDir builds on getAppRootDir, and getFileSize and readFile delegate to getSize
 * and readFileToString. Path strings are split on the last '/' or '.', sizes are summed
 * recursively, files are hashed by streaming through MD5, and small files are read whole into a
 * string. Many methods catch exceptions and return null, false or 0 instead of throwing, and the
 * only shared state is the log tag.
 */
package brameTra.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * File utility class.
 */
public class FileUtil {

    /**
     * The fully qualified class name, used as the Log tag.
     */
    private final static String logTag = getClassName(FileUtil.class);

    //the specified path can exist or not.if it is not exist, create it.
    public static File getOrCreateDir(Context context, String relativePath) {
        try {
            String path;
            // Falls back to the app cache directory when external storage is not mounted.
            if (FileUtil.isSdCardMounted()) {
                path = Environment.getExternalStorageDirectory() + File.separator + relativePath;
            } else {
                path = context.getCacheDir().getPath() + File.separator + relativePath;
            }

            File directory = new File(path);
            if (!directory.exists()) {
                // The directory is returned even when mkdirs reports false, since the result is
                // only logged. Any exception makes the method return null.
                boolean isCreated = directory.mkdirs();
                Log.i(logTag, path + " has created. " + isCreated);
            }

            return directory;
        }
        catch (Exception e) {
        }
        return null;
    }


    public static boolean fileExists(String strFile) {
        try {
            File f = new File(strFile);
            // Any exception during the check, such as one from a null path, counts as the file not
            // existing.
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    private static File getAppRootDir(Context context) {
        // 1. 外置存储
        String strApp = "azx/";
        String strFolder = "";
        // The external branch is taken only when the storage state is mounted and the storage root
        // exists.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.getExternalStorageDirectory().exists()) {
            // strApp already ends in a slash, so the built path contains a doubled separator,
            // which File normalises.
            strFolder = String.format("%s/%s/", Environment.getExternalStorageDirectory().getAbsolutePath(), strApp);
        } else {
            // 2. 内置存储
            strFolder = String.format("%s/%s/", context.getApplicationContext().getFilesDir().getAbsolutePath(), strApp);
        }

        File fileRoot = new File(strFolder);
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }

        return fileRoot;
    }

    public static File getRecordDir(Context context) {
        // /record
        File fileRoot = getAppRootDir(context);
        File fileRecord = new File(fileRoot.getAbsolutePath(), "record/");
        if (!fileRecord.exists()) {
            // mkdir, rather than mkdirs, is enough here because getAppRootDir has already created
            // the parent.
            fileRecord.mkdir();
        }
        return fileRecord;
    }

    /**
     * 通过一个文件的完整本地路径加它的扩展名获取文件名
     *
     * @param strFileLocaliPath
     * @return
     */
    public static String getFileName(String strFileLocaliPath) {
        // Returns the text after the last '/', so "a/b/c.txt" gives "c.txt". A path with no slash
        // gives null, and a path ending in a slash gives an empty string.
        int nFileSplitorIndex = strFileLocaliPath.lastIndexOf("/");
        int nFileLen = strFileLocaliPath.length();

        if ((nFileSplitorIndex != -1) && (nFileLen != -1)) {
            return strFileLocaliPath.substring(nFileSplitorIndex + 1, nFileLen);
        }

        return null;
    }

    /**
     * 根据文件路径 获取文件MD5值
     *
     * @param file
     * @return
     */
    public static String getFileMd5(File file) {
        // Directories and missing paths return null before any hashing starts.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads the file in 1024-byte chunks, so the whole file is never held in memory at
            // once.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 makes the digest read as an unsigned magnitude, so the hex output never has a
        // minus sign.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // BigInteger drops leading zero digits, so the hex string is padded back to 32
        // characters.
        return String.format("%032x", bigInt);
    }

    /**
     * 取得文件夹大小
     *
     * @param f
     * @return
     */
    public static long getSize(File f) {
        if (f == null) {
            return 0;
        }
        long size = 0;
        try {
            // Directories recurse into each child, and a null listFiles result adds 0. If an
            // exception occurs, the sum gathered before it is returned.
            if (f.exists()) {
                if (f.isDirectory()) {
                    File flist[] = f.listFiles();
                    if (flist != null) {
                        for (int i = 0; i < flist.length; i++) {
                            size = size + getSize(flist[i]);
                        }
                    }
                } else {
                    size = size + f.length();
                }
            }
        } catch (Exception e) {
        }
        return size;
    }

    /**
     * 文件扩展名
     *
     * @param strFileName
     * @return
     */
    public static String getFileExtension(String strFileName) {
        // Splits at the last dot, so "archive.tar.gz" gives "gz", and a name with no dot gives
        // null.
        int nFileSplitorIndex = strFileName.lastIndexOf(".");
        int nFileLen = strFileName.length();

        if ((nFileSplitorIndex != -1) && (nFileLen != -1)) {
            return strFileName.substring(nFileSplitorIndex + 1, nFileLen);
        }

        return null;
    }

    private static boolean isSdCardMounted() {
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    public static void createDir(String dir) {
        try {
            File file = new File(dir);
            // mkdirs also creates any missing parent directories, and failures are ignored.
            if (!file.exists()) {
                file.mkdirs(); // 创建目录
            }
        } catch (Exception e) {

        }
    }

    /**
     * 把文件读取到string，文件较小的情况下使用
     *
     * @param filePath 完整路径
     * @return 如果超过文件最大分配，返回值为null
     */
    public static String readFileToString(String filePath) {
        String result = null;
        FileInputStream fis;
        try {
            fis = new FileInputStream(filePath);

            // The buffer is sized by available() and filled by a single read, and the bytes are
            // decoded with the platform default charset. If the buffer cannot be allocated, the
            // OutOfMemoryError is caught and the method returns null.
            int length = fis.available();

            byte[] buffer = new byte[length];
            fis.read(buffer);

            fis.close();

            result = new String(buffer);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
        }

        return result;
    }

    public static long getFileSize(File f) {
        return getSize(f);
    }

    public static String readFile(String filePath) {
        return readFileToString(filePath);
    }

    private static String getClassName(Class<?> clazz) {
        return clazz.getName();
    }
}
