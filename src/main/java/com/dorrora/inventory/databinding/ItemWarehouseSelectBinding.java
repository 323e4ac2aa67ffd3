/*
 * Binds the item_warehouse_select layout: a LinearLayoutCompat root with an image view and a text
 * view. inflate builds the tree without attaching, adds it to the parent only on request, then
 * calls bind. bind resolves img_status and then tv_warehouse_name. It returns a binding only if
 * both are found, otherwise it throws naming the first missing id.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemWarehouseSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  private ItemWarehouseSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only provides layout params. addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warehouse_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSelectBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.img_status;
      // Returns null when no descendant has this id. A descendant of another class with this id
      // fails the unchecked cast here.
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new ItemWarehouseSelectBinding((LinearLayoutCompat) rootView, imgStatus,
          tvWarehouseName);
    }
    // id is img_status if the first lookup failed, or tv_warehouse_name if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
