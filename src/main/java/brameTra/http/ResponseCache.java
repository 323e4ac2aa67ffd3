/*
 * Looks up cached reply text by request key, first in an in-memory LRU map and then in a file of
 * that name under the app files directory. One lazily created shared instance serves all lookups.
 */
package brameTra.http;

import android.content.Context;

import androidx.collection.LruCache;

import java.io.File;

import brameTra.base.AppUtils;
import brameTra.base.BaseApp;
import brameTra.utils.FileUtil;

/**
 * 响应缓存
 */

public class ResponseCache {
    private static ResponseCache instance;
    private static final String cacheDir = AppUtils.getFilesDirPath();
    private Context context;
    private LruCache<String, String> memory;

    private ResponseCache() {
        context = BaseApp.getContext();
        long maxMemory = Runtime.getRuntime().maxMemory();
        int availableCacheSize = (int) (maxMemory / 8);
        // Capacity is an eighth of the heap limit in bytes, while sizeOf charges chars/2/1024 per
        // entry. A 4096-char reply costs 2, and anything under 2048 chars costs 0.
        memory = new LruCache<String, String>(availableCacheSize) {
            @Override
            protected int sizeOf(String key, String value) {

                return value.length() / 2 / 1024;
            }
        };

        FileUtil.createDir(cacheDir);
    }

    private String getFromMemory(String key) {
        return memory.get(key);
    }

    public static ResponseCache getInstance() {
        if (instance == null) {
            instance = new ResponseCache();
        }
        return instance;
    }


    /**
     * A memory hit wins. Otherwise a file at cacheDir/key that exists and is non-empty is read
     * whole, and a missing or empty file returns null.
     */
    public String getCached(String key) {

        String cacheFilePath = cacheDir + File.separator + key;

        String cacheData = getFromMemory(key);

        if (cacheData != null) {

            return getFromMemory(key);
        }

        boolean exists = FileUtil.fileExists(cacheFilePath);
        long size = FileUtil.getFileSize(new File(cacheDir, key));
        if (exists && size > 0) {

            return FileUtil.readFile(cacheFilePath);
        }


        return null;
    }
}
