/*
 * Adds offline and online cache hooks, each taking a message and an object, to OnPubCallBack.
 */
package brameTra.interfaces;

import com.dorrora.common.utils.OnPubCallBack;

public interface OnReqCacheResult extends OnPubCallBack {
    void offLineCache(String msg, Object object);

    void onLineCache(String msg, Object object);
}
