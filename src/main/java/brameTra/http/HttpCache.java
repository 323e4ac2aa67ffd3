/*
 * Turns each key into a file name and reads or writes the body text through Cache; getInstance
 * lazily makes one shared instance under the class lock.
 */
package brameTra.http;

/** Whole response bodies by request key, kept in Cache's memory and file store. */
public class HttpCache {
    private static HttpCache instance;

    public static synchronized HttpCache getInstance() {
        if (instance == null) {
            instance = new HttpCache();
        }
        return instance;
    }

    private static String fileName(String key) {
        // String.valueOf turns a null key into the text null before hashing.
        return Integer.toHexString(String.valueOf(key).hashCode()) + ".txt";
    }

    public String get(String key) {
        return Cache.getInstance().getFileCache(fileName(key));
    }

    public void put(String key, String value) {
        Cache.getInstance().addPostLruCache(fileName(key), value);
        Cache.getInstance().saveFile2Cache(fileName(key), value);
    }
}
