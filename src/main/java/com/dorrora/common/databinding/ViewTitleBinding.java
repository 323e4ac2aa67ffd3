/*
 * Wraps a title bar that is already inflated as part of another layout, so only bind exists and
 * the root may be any View.
 */
package com.dorrora.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included title bar R.layout.view_title; the screens that include it reach only
 * its root.
 */
public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check fails fast with an NPE naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewTitleBinding(rootView);
  }
}
