/*
 * Wraps the item_warehouse_opera_child layout, exposing only its ConstraintLayout root and no
 * child views. bind does a null check and a cast, with no id lookups. inflate adds the view to the
 * parent only when attachToParent is true.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrora.inventory.R;

public final class ItemWarehouseOperaChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWarehouseOperaChildBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseOperaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseOperaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. With attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_warehouse_opera_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseOperaChildBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is "rootView", since no child lookup would
    // otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a ConstraintLayout, or a ClassCastException is thrown.
    return new ItemWarehouseOperaChildBinding((ConstraintLayout) rootView);
  }
}
