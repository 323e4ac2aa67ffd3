package brameTra.interfaces;

import java.util.List;

/**
 * List回调
 */
public interface ListCallback extends ListLoadCallback {

    <T> void onListSuccess(List<T> list, int endMark, Object data);

    <T> void onListFailure(List<T> list, Object data);
}
