/*
 * Gives typed access to the views of the item_bill_consume layout, whose root must be a
 * LinearLayoutCompat. Either inflate overload builds the tree and defers to bind, and bind can
 * also wrap a tree that already exists. bind fetches the four required text views in a fixed order
 * and either builds the holder or throws naming the first absent id, so a returned instance has no
 * null field.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemBillConsumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Takes views that bind has already checked, and does no lookups or validation of its own.
   */
  private ItemBillConsumeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are kept apart: the inflater is told not to attach, and addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillConsumeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // A root of any other view type makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ItemBillConsumeBinding((LinearLayoutCompat) rootView, tvCarNum, tvDate, tvDriver,
          tvUnloadPoint);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the package
    // name followed by :id/ and the entry, such as tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
