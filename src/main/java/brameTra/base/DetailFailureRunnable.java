/*
 * Runs on the UI thread for a failed detail request and gives the ObjectCallback the code, message
 * and unconverted response data, so response must not be null.
 */
package brameTra.base;

import brameTra.http.ApiResponse2;

class DetailFailureRunnable implements Runnable {
    final DetailResponseHandler handler;
    final int code;
    final String message;
    final ApiResponse2 response;

    DetailFailureRunnable(DetailResponseHandler handler, int code, String message, ApiResponse2 response) {
        this.handler = handler;
        this.code = code;
        this.message = message;
        this.response = response;
    }

    @Override
    public void run() {
        handler.callback.onError(code, message, response.getData());
    }
}
