/*
 * Gives typed access to the three child views of the item_car_apply_custom_fields layout, whose
 * root is a LinearLayoutCompat. Both inflate overloads go through bind. bind looks up btn_edit,
 * img_select and tv_fields in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.dorrora.carapply.databinding;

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

import com.dorrora.carapply.R;

public final class ItemCarApplyCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares the btn_edit id with ItemCarApplyBinding but is typed AppCompatImageView here; each
   * binding looks it up only under its own root.
   */
  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvFields;

  private ItemCarApplyCustomFieldsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull AppCompatImageView imgSelect,
      @NonNull AppCompatTextView tvFields) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imgSelect = imgSelect;
    this.tvFields = tvFields;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the item root, not the
    // parent; attaching, when asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_apply_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyCustomFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If only tv_fields is missing, the first two lookups pass and id still equals R.id.tv_fields
    // when the break jumps past the return.
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_fields;
      AppCompatTextView tvFields = ViewBindings.findChildViewById(rootView, id);
      if (tvFields == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemCarApplyCustomFieldsBinding((LinearLayoutCompat) rootView, btnEdit, imgSelect,
          tvFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
