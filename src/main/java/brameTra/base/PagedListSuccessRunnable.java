/*
 * Runs for the plain onSuccess outcome: merges the response data into the shared list and reports
 * it with the end mark through onListLoaded.
 */
package brameTra.base;

import java.util.List;

import brameTra.http.ApiResponse2;

class PagedListSuccessRunnable implements Runnable {
    final PagedListHandler handler;
    final ApiResponse2 response;

    PagedListSuccessRunnable(PagedListHandler handler, ApiResponse2 response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        List resultList = this.handler.loader.parseList(this.handler.actionType, response.getData(), this.handler.list);
        this.handler.callback.onListLoaded(resultList, response.getEndMark(), response.getData());
        BaseDataLoader baseDataLoader = this.handler.loader;
        // The count is raised only after the callback returns, so an exception in onListLoaded
        // skips the increment.
        baseDataLoader.successCount++;
    }
}
