// Stand-in for OkGo (com.lzy.net:okgo, not served): only the members this app calls, downloading through OkHttp.
package com.lzy.okgo.model;

/** The outcome of a request: its body on success, the exception on failure. */
public class Response<T> {
    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> r = new Response<>();
        r.body = body;
        return r;
    }

    public static <T> Response<T> error(Throwable exception) {
        Response<T> r = new Response<>();
        r.exception = exception;
        return r;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
