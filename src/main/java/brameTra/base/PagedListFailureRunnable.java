/*
 * Reports a failed paged list request on the UI thread with the code and message, and leaves the
 * shared list untouched.
 */
package brameTra.base;

class PagedListFailureRunnable implements Runnable {
    final PagedListHandler handler;
    final int code;
    final String message;

    PagedListFailureRunnable(PagedListHandler handler, int code, String message) {
        this.handler = handler;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        handler.callback.onError(code, message);
    }
}
