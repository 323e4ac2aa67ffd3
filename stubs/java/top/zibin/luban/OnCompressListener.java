// Stand-in for Luban 1.1.8 (top.zibin:Luban, not served; the served io.github.lucksiege:compress has a different OnCompressListener): only the members this app calls.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
