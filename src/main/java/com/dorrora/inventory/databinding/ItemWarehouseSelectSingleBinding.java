/*
 * Binds the item_warehouse_select_single layout, a LinearLayoutCompat root with one text child,
 * tv_warehouse_name. Both inflate overloads inflate detached, attach to the parent only when
 * asked, and call bind. bind returns the binding if the child is found and throws a
 * NullPointerException with its resource name if not.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemWarehouseSelectSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  private ItemWarehouseSelectSingleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent contributes layout params only. addView below attaches the
    // view and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_warehouse_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSelectSingleBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.tv_warehouse_name;
      // Searches only below the root, so an id placed on the root itself is not found and bind
      // throws.
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new ItemWarehouseSelectSingleBinding((LinearLayoutCompat) rootView, tvWarehouseName);
    }
    // With only one lookup, this message always names tv_warehouse_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
