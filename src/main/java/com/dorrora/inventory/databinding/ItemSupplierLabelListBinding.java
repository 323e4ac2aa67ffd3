/*
 * Wraps the item_supplier_label_list layout, whose root is itself the text view. Because of that,
 * tvType and the root are the same AppCompatTextView and no child lookup happens. inflate either
 * leaves the view detached or adds it to a non-null parent, then hands it to bind.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorrora.inventory.R;

public final class ItemSupplierLabelListBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemSupplierLabelListBinding(AppCompatTextView rootView, AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplier_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierLabelListBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException whose message is "rootView", rather than letting a
    // later cast or call fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be an AppCompatTextView, or a ClassCastException is thrown. The
    // same reference is stored in both fields.
    AppCompatTextView tvType = (AppCompatTextView) rootView;

    return new ItemSupplierLabelListBinding((AppCompatTextView) rootView, tvType);
  }
}
