// Stand-in for OkGo (com.lzy.net:okgo, not served): only the members this app calls, downloading through OkHttp.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/** A GET request; execute downloads the body into the callback's file, reporting progress and the result on the main thread. */
public class GetRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        // Only labels the OkHttp request; this stub has no OkGo.cancelTag to cancel by it.
        this.tag = tag;
        return this;
    }

    public void execute(FileCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).tag(tag).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                File file = callback.target(url);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    Progress progress = new Progress();
                    progress.totalSize = body.contentLength();
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            progress.currentSize += n;
                            Progress now = progress.copy();
                            // Posts once for every read of up to 8192 bytes; OkGo throttles
                            // progress to a fixed refresh interval.
                            main.post(() -> callback.downloadProgress(now));
                        }
                    }
                    main.post(() -> callback.onSuccess(Response.success(file)));
                } catch (IOException e) {
                    file.delete();
                    main.post(() -> callback.onError(Response.error(e)));
                }
            }
        });
    }
}
