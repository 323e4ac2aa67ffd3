/*
 * HTTP callback behind requestPagedList that routes four outcomes to the UI thread. onSuccess and
 * onSuccess2 merge the data into the shared list and call onListLoaded or onListSuccess with the
 * end mark. onFailure2 still merges the data and calls onListFailure, and onFailure reports only
 * code and message. Only the onSuccess path increments the loader's successCount.
 */
package brameTra.base;

import java.util.List;

import brameTra.enums.ALVActionType;
import brameTra.http.ApiResponse2;
import brameTra.interfaces.ExtendedHttpCallback;
import brameTra.interfaces.ListCallback;

class PagedListHandler implements ExtendedHttpCallback {
    final BaseDataLoader loader;
    final ALVActionType actionType;
    /**
     * Caller-owned list that each merging runnable changes in place.
     */
    final List list;
    final ListCallback callback;

    PagedListHandler(BaseDataLoader loader, ALVActionType actionType, List list, ListCallback callback) {
        this.loader = loader;
        this.actionType = actionType;
        this.list = list;
        this.callback = callback;
    }


    @Override
    public void onSuccess(int code, String message, ApiResponse2 response) {
        BaseApp.currentActivity.runOnUiThread(new PagedListSuccessRunnable(this, response));
    }

    @Override
    public void onSuccess2(int code, String message, ApiResponse2 response) {
        BaseApp.currentActivity.runOnUiThread(new PagedListLoadRunnable(this, response));
    }

    @Override
    public void onFailure2(int code, String message, ApiResponse2 response) {
        BaseApp.currentActivity.runOnUiThread(new PagedListRefreshRunnable(this, response));
    }

    @Override
    public void onFailure(int code, String message, ApiResponse2 response) {
        BaseApp.currentActivity.runOnUiThread(new PagedListFailureRunnable(this, code, message));
    }
}
