/*
 * Runs for the onFailure2 outcome: the response data is still merged into the shared list, then
 * passed with that list to onListFailure, without an end mark.
 */
package brameTra.base;

import java.util.List;

import brameTra.http.ApiResponse2;

class PagedListRefreshRunnable implements Runnable {
    final PagedListHandler handler;
    final ApiResponse2 response;

    PagedListRefreshRunnable(PagedListHandler handler, ApiResponse2 response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        List resultList = this.handler.loader.parseList(this.handler.actionType, response.getData(), this.handler.list);
        this.handler.callback.onListFailure(resultList, response.getData());
    }
}
