/*
 * Callback for a loaded generic list with an end mark, or an error.
 */
package brameTra.interfaces;

import java.util.List;

public interface ListLoadCallback {
    <T> void onListLoaded(List<T> list, int endMark, Object data);

    void onError(int errCode, String errMsg);
}
