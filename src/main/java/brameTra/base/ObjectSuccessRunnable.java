/*
 * Runs on the UI thread after a successful requestObjectAsync call, handing the message and
 * unconverted response data to the DataCallback.
 */
package brameTra.base;

import brameTra.http.ApiResponse2;

class ObjectSuccessRunnable implements Runnable {
    final ObjectResponseHandler handler;
    final String message;
    final ApiResponse2 response;

    ObjectSuccessRunnable(ObjectResponseHandler handler, String message, ApiResponse2 response) {
        this.handler = handler;
        this.message = message;
        this.response = response;
    }

    @Override
    public void run() {
        handler.callback.onData(message, response.getData());
    }
}
