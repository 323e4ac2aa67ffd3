/*
 * Wraps an item_recalculation_fuel row: a LinearLayoutCompat root holding a status image and two
 * text views. inflate builds the view tree and forwards it to bind. bind looks up the three
 * children by id in order and returns a binding only when all are found, otherwise throwing a
 * NullPointerException with the missing resource name.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class ItemRecalculationFuelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Called only from bind with three checked, non-null children, so the public fields can be read
   * without null checks.
   */
  private ItemRecalculationFuelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull AppCompatTextView tvCarName,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvCarName = tvCarName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecalculationFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is detached and its root keeps no XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecalculationFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps root as the row rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recalculation_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecalculationFuelBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // img_status is checked first. If it and tv_status are both missing, the error names
      // img_status, because id is not updated after the block exits.
      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayoutCompat.
      return new ItemRecalculationFuelBinding((LinearLayoutCompat) rootView, imgStatus, tvCarName,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
