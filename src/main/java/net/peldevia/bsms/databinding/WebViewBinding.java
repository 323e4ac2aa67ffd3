/*
 * Abstract ViewDataBinding base that exposes the layout's WebView as a public final field set once
 * in the constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected WebViewBinding(Object obj, View view, int i, WebView webView) {
        super(obj, view, i);
        this.webView = webView;
    }
}
