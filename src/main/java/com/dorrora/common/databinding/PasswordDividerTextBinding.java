/*
 * Wraps the password_divider_text layout and exposes only its root view; bind does no id lookups,
 * so any non-null View can be wrapped.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrora.common.R;

public final class PasswordDividerTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PasswordDividerTextBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDividerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDividerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.password_divider_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDividerTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail immediately with
    // the parameter name rather than later when the root is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PasswordDividerTextBinding(rootView);
  }
}
