// Stand-in for OkGo (com.lzy.net:okgo, not served): only the members this app calls, downloading through OkHttp.
package com.lzy.okgo.model;

/** Bytes received so far and the whole size (-1 when the server sends no length). */
public class Progress {
    public long currentSize;
    public long totalSize;

    public Progress copy() {
        Progress p = new Progress();
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        return p;
    }
}
