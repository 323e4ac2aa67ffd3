/*
 * List result callback with two cache hooks; only the offline one also receives a total count.
 */
package brameTra.interfaces;

import java.util.List;

public interface OnReqListCacheResult extends OnReqListResult {
    <T> void offLineCache(List<T> datas, int totalCount, Object object);

    <T> void onLineCache(List<T> datas, Object object);
}
