/*
 * Binds the item_supplier_select layout: a LinearLayoutCompat root holding an image view and a
 * text view. inflate creates the tree without attaching it, optionally adds it to the given
 * parent, and always finishes in bind. bind resolves img_status and then tv_supplier_name. It
 * returns a binding only when both exist, and otherwise throws with the missing id's resource
 * name.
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

public final class ItemSupplierSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  private ItemSupplierSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvSupplierName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only provides layout params. The addView
    // call below attaches the view when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_supplier_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierSelectBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.img_status;
      // The generic lookup casts to the declared type without a check. A view with this id but of
      // another class fails with a ClassCastException at this assignment, and a missing one yields
      // null.
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      AppCompatTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new ItemSupplierSelectBinding((LinearLayoutCompat) rootView, imgStatus,
          tvSupplierName);
    }
    // id is the value left by the break: img_status if the first lookup failed, tv_supplier_name
    // if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
