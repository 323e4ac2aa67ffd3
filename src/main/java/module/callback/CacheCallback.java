/*
 * Adds two cache deliveries to the inherited success and failure callbacks, all taking the same
 * code, message and HttpResult arguments.
 */
package module.callback;

import brameTra.http.HttpResult;

/** Result of HttpClient.fetch: the cached body (offline or before the network answer), then the network result. */
public interface CacheCallback extends ResponseCallback {
    void onOfflineCache(int code, String msg, HttpResult result);

    void onNetworkCache(int code, String msg, HttpResult result);
}
