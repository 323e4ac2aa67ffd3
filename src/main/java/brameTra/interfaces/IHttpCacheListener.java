/*
 * Extends the HTTP success and error callbacks with separate hooks for offline and online cached
 * results.
 */
package brameTra.interfaces;

import brameTra.http.HttpResult;

public interface IHttpCacheListener extends IHttpListener {

    void onOfflineCache(int requestCode, String rquestName, HttpResult result);

    void onLineCache(int requestCode, String rquestName, HttpResult result);
}
