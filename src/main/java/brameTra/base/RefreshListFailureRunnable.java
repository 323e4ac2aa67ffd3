/*
 * Reports a failed refresh list request on the UI thread with the code and message, and leaves the
 * caller's list unchanged.
 */
package brameTra.base;

class RefreshListFailureRunnable implements Runnable {
    final RefreshListHandler handler;
    final int code;
    final String message;

    RefreshListFailureRunnable(RefreshListHandler handler, int code, String message) {
        this.handler = handler;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        handler.callback.onError(code, message);
    }
}
