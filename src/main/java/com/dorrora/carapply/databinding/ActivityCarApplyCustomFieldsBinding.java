/*
 * Wraps the activity_car_apply_custom_fields layout: a LinearLayoutCompat root holding reset and
 * save text buttons and a RecyclerView named rvFields. Every construction path goes through bind,
 * either directly or via an inflate overload. bind looks up each child in the order reset, save,
 * list and creates the immutable holder only when all three exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id not found.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;

public final class ActivityCarApplyCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RecyclerView rvFields;

  private ActivityCarApplyCustomFieldsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSave,
      @NonNull RecyclerView rvFields) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.rvFields = rvFields;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only and never attaches itself. Attachment
    // happens below through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_apply_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyCustomFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor with id left on the failed lookup. If
    // btn_reset and btn_save are found but rv_fields is not, the exception names rv_fields.
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityCarApplyCustomFieldsBinding((LinearLayoutCompat) rootView, btnReset,
          btnSave, rvFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
