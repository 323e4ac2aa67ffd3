/*
 * Caches text in memory and in files. The memory part is an LruCache from string to string, with a
 * budget of one eighth of the maximum heap in bytes; the file part lives in the directory named by
 * BaseContext.getFilePath(). getFileCache checks memory first and then the file of the same name.
 * saveFile2Cache writes only the file and addPostLruCache only the memory, so neither store fills
 * the other. One lazily created instance is shared, and building it calls BaseApp.getInstance().
 */
package brameTra.http;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.dorrora.common.utils.FileUtil;

import java.io.File;

import brameTra.base.BaseApp;
import brameTra.base.BaseContext;

/**
 * 缓存
 */
public class Cache {

    private static Cache jsonCache;

    private Context context;

    /**
     * Five MiB, that is 5,242,880 bytes.
     */
    private static final long DIR_CACHE_LIMIT = 1024L * 1024L * 5L;

    /**
     * Evaluated once, when the class is initialized.
     */
    private static final String DIR_CACHE = BaseContext.getFilePath();

    private LruCache<String, String> lruCache;

    private File cacheFileDir;

    public static Cache getInstance() {

        if (jsonCache == null) {
            jsonCache = new Cache();
        }
        return jsonCache;
    }


    private Cache() {
        context = BaseApp.getInstance();
        // The memory budget is one eighth of the maximum heap in bytes, and sizeOf counts in
        // bytes as well.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);

        lruCache = new LruCache<String, String>(maxMemory) {
            @Override
            protected int sizeOf(@NonNull String key, @NonNull String value) {

                // Each character takes two bytes, so a 4096-character value counts as 8192.
                return value.length() * 2;
            }
        };
        // The directory is kept so that saveFile2Cache can check its size and clear can empty it.
        cacheFileDir = FileUtil.createFileDir(context,DIR_CACHE);
    }

    /** Empties the memory cache and the cache directory. */
    public void clear() {
        lruCache.evictAll();
        FileUtil.delFile(cacheFileDir, false);
    }

    /**
     * 添加到内存缓存
     */
    private void addLruCache(String key, String value) {
        // An existing entry is kept; the value is stored only when the key is absent and the value
        // is not null.
        if (getFileFromMemCache(key) == null) {
            if (value != null) {
                lruCache.put(key, value);
            }
        }
    }

    /**
     * 添加post返回数据到内存缓存
     */
    public void addPostLruCache(String key, String value) {
        // Unlike addLruCache, this replaces any existing value; null is skipped because the
        // androidx LruCache rejects null values.
        if (value != null) {
            lruCache.put(key, value);
        }
    }

    /**
     * 从内存缓存中获取缓存数据
     */
    private String getFileFromMemCache(String key) {

        return lruCache.get(key);

    }

    /**
     * 保存数据文件到缓存
     * @param keyFileName key.txt
     */
    public void saveFile2Cache(String keyFileName,String value) {
        // When the directory is over 5 MiB, all of its files are deleted before the new one is
        // written.
        if (FileUtil.getFileSize(cacheFileDir) > DIR_CACHE_LIMIT) {
            FileUtil.delFile(cacheFileDir, false);
        }
        FileUtil.WriteToFile(context, keyFileName, value);
    }

    /**
     * 获取文件缓存
     * @param fileName 文件名带txt
     */
    public String getFileCache(String fileName) {
        // The memory cache is keyed by the bare file name, so a name such as key.txt reaches both
        // stores.
        String filePath = DIR_CACHE + File.separator + fileName;
        if (getFileFromMemCache(fileName) != null) {
            return getFileFromMemCache(fileName);
        } else {
            boolean fileIsExists = FileUtil.fileIsExists(filePath);//根据文件路径判断文件是否存在
            long fileSize = FileUtil.getFileSize(new File(DIR_CACHE, fileName));//根据文件的路径获取文件的大小
            // A file that is missing or empty counts as a miss and gives null.
            if (fileIsExists && fileSize > 0) {
                return FileUtil.readFile(filePath);
            }
        }

        return null;
    }

}
