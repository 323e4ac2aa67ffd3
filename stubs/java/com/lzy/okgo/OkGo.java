// Stand-in for OkGo (com.lzy.net:okgo, not served): only the members this app calls, downloading through OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public final class OkGo {
    private OkGo() {
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
