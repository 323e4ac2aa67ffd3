/*
 * Wraps the password_textview_text layout, whose top-level view is itself an EditText, and exposes
 * it through getRoot with no child lookups; both inflate overloads end in bind.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrora.common.R;

public final class PasswordTextviewTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private PasswordTextviewTextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordTextviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordTextviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.password_textview_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordTextviewTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root fails here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root that is not an EditText throws
    // ClassCastException.
    return new PasswordTextviewTextBinding((EditText) rootView);
  }
}
