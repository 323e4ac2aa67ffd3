/*
 * Reports a failed requestObjectAsync call on the UI thread with only the code and message; the
 * response body is dropped.
 */
package brameTra.base;

class ObjectFailureRunnable implements Runnable {
    final ObjectResponseHandler handler;
    final int code;
    final String message;

    ObjectFailureRunnable(ObjectResponseHandler handler, int code, String message) {
        this.handler = handler;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        handler.callback.onError(code, message);
    }
}
