/*
 * Merges the response data into the handler's list, including the refresh clear in parseList, then
 * calls onListLoaded with the end mark and increments the loader's successCount.
 */
package brameTra.base;

import java.util.List;

import brameTra.http.ApiResponse2;

class RefreshListSuccessRunnable implements Runnable {
    final RefreshListHandler handler;
    final ApiResponse2 response;

    RefreshListSuccessRunnable(RefreshListHandler handler, ApiResponse2 response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        List resultList = this.handler.loader.parseList(this.handler.actionType, response.getData(), this.handler.list);
        this.handler.callback.onListLoaded(resultList, response.getEndMark(), response.getData());
        BaseDataLoader baseDataLoader = this.handler.loader;
        baseDataLoader.successCount++;
    }
}
