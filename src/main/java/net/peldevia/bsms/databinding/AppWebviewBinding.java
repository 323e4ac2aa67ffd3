/*
 * Declares the data-binding type for the app_webview layout and exposes its WebView; a concrete
 * subclass is what actually gets instantiated. Every inflate and bind overload ends up in
 * ViewDataBinding with R.layout.app_webview. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the deprecated ones let the caller pass a component.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peldevia.bsms.R;

public abstract class AppWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected AppWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    // The component, root and local field count are handed to ViewDataBinding, which tracks that
    // many observable fields; the WebView is stored for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static AppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding maps to this
    // layout id.
    return ViewDataBinding.<AppWebviewBinding>inflateInternal(inflater, R.layout.app_webview, root, attachToRoot, component);
  }

  @NonNull
  public static AppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppWebviewBinding>inflateInternal(inflater, R.layout.app_webview, null, false, component);
  }

  public static AppWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the layout id resolving to a subclass of
    // this type.
    return (AppWebviewBinding)bind(component, view, R.layout.app_webview);
  }
}
