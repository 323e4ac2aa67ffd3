/*
 * Wraps the item_stock_out_serial layout, which pairs a text view for tv_serial_num with an image
 * view for btn_delete. Both inflate overloads pass the inflated root to bind. bind finds both
 * views, checking btn_delete first, and builds the binding or throws a NullPointerException naming
 * the missing id. The binding holds only these references, so the caller assigns the text and any
 * delete click handling.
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

public final class ItemStockOutSerialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * An image view, not a button class, so bind's lookup for btn_delete casts to
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView tvSerialNum;

  private ItemStockOutSerialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatTextView tvSerialNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvSerialNum = tvSerialNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockOutSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockOutSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens separately, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_stock_out_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockOutSerialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      AppCompatTextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the cast requires a LinearLayoutCompat layout root.
      return new ItemStockOutSerialBinding((LinearLayoutCompat) rootView, btnDelete, tvSerialNum);
    }
    // If btn_delete exists but tv_serial_num does not, id holds R.id.tv_serial_num here and that
    // name is reported; if both are missing, btn_delete is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
