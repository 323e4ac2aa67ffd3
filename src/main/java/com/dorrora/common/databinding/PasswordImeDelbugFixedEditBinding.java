/*
 * Inflates password_ime_delbug_fixed_edit directly into a caller-supplied parent and then binds
 * that parent, so getRoot returns the parent rather than a freshly inflated view. The only field
 * is the ImeDelBugFixedEditText found by id beneath it. There is no detached form: inflate
 * requires a parent, and bind searches whatever view it is given.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;
import com.dorrora.common.widget.input.ImeDelBugFixedEditText;

public final class PasswordImeDelbugFixedEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImeDelBugFixedEditText inputView;

  private PasswordImeDelbugFixedEditBinding(@NonNull View rootView,
      @NonNull ImeDelBugFixedEditText inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordImeDelbugFixedEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated content is attached to it and the parent
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, this overload attaches the inflated views to parent
    // and returns parent. The return value is therefore ignored, and parent is bound directly.
    inflater.inflate(R.layout.password_ime_delbug_fixed_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static PasswordImeDelbugFixedEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inputView;
      ImeDelBugFixedEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // No cast is made, so the root stays a plain View and any container the layout was inflated
      // into can be bound.
      return new PasswordImeDelbugFixedEditBinding(rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
