/*
 * Wraps the item_user_select layout, whose root is an AppCompatCheckBox, so tvText and the root
 * are the same object. bind only checks for null and casts, with no child lookup. inflate adds the
 * view to the parent only when attachToParent is true.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.dorrora.inventory.R;

public final class ItemUserSelectBinding implements ViewBinding {
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox tvText;

  private ItemUserSelectBinding(AppCompatCheckBox rootView, AppCompatCheckBox tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSelectBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is "rootView" before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be an AppCompatCheckBox, or a ClassCastException is thrown. The
    // same reference fills both fields.
    AppCompatCheckBox tvText = (AppCompatCheckBox) rootView;

    return new ItemUserSelectBinding((AppCompatCheckBox) rootView, tvText);
  }
}
