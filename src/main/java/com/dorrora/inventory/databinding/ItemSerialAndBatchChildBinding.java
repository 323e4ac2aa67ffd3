/*
 * Binds the item_serial_and_batch_child layout, whose root LinearLayoutCompat is exposed twice, as
 * getRoot and as bgChild, alongside a delete image and a name text view. bind checks btn_delete
 * and then tv_name, and the first one missing is the one named in the thrown NullPointerException.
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

public final class ItemSerialAndBatchChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bgChild;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * rootView and bgChild receive the same object from bind, so changes made through either field
   * affect one view.
   */
  private ItemSerialAndBatchChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgChild, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bgChild = bgChild;
    this.btnDelete = btnDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialAndBatchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialAndBatchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_serial_and_batch_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialAndBatchChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message: if both btn_delete and tv_name are missing, the break at
    // the first check leaves id at btn_delete, so only that name is reported.
    missingId: {
      // The root layout itself is the bgChild view
      LinearLayoutCompat bgChild = (LinearLayoutCompat) rootView;

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSerialAndBatchChildBinding((LinearLayoutCompat) rootView, bgChild, btnDelete,
          tvName);
    }
    // No lookup is made for bgChild, so the error path can name only btn_delete or tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
