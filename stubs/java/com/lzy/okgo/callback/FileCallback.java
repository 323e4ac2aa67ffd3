// Stand-in for OkGo (com.lzy.net:okgo, not served): only the members this app calls, downloading through OkHttp.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

/** Saves a download as destFileName in destFileDir (the name from the URL when none is given). */
public abstract class FileCallback {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(Response<File> response);

    public void downloadProgress(Progress progress) {
    }

    public void onError(Response<File> response) {
    }

    /** The file a download from url is written to. */
    public File target(String url) {
        // Uses only the URL's last path segment; OkGo first looks for a file name in the response
        // headers.
        String name = destFileName != null ? destFileName : url.substring(url.lastIndexOf('/') + 1);
        File file = new File(destFileDir, name);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        return file;
    }
}
