/*
 * Runs for the onSuccess2 outcome: merges the response data into the shared list through parseList
 * and reports it through onListSuccess with the end mark, without touching successCount.
 */
package brameTra.base;

import java.util.List;

import brameTra.http.ApiResponse2;

class PagedListLoadRunnable implements Runnable {
    final PagedListHandler handler;
    final ApiResponse2 response;

    PagedListLoadRunnable(PagedListHandler handler, ApiResponse2 response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        List resultList = this.handler.loader.parseList(this.handler.actionType, response.getData(), this.handler.list);
        this.handler.callback.onListSuccess(resultList, response.getEndMark(), response.getData());
    }
}
