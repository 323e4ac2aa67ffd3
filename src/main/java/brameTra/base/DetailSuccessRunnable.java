/*
 * Delivers a successful detail response on the UI thread, passing the message and raw response
 * data to the ObjectCallback without entity conversion.
 */
package brameTra.base;

import brameTra.http.ApiResponse2;

class DetailSuccessRunnable implements Runnable {
    final DetailResponseHandler handler;
    final String message;
    final ApiResponse2 response;

    DetailSuccessRunnable(DetailResponseHandler handler, String message, ApiResponse2 response) {
        this.handler = handler;
        this.message = message;
        this.response = response;
    }

    @Override
    public void run() {
        handler.callback.onData(message, response.getData());
    }
}
