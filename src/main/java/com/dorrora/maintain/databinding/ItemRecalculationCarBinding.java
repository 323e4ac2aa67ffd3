/*
 * Gives typed access to the three children of the item_recalculation_car layout under its
 * LinearLayoutCompat root: a status image, a name text and a status text. The inflate methods
 * create the view tree and pass its root to bind, or bind can be called on an existing root. bind
 * looks up the three ids in turn and creates the holder only when all three are found; otherwise
 * it throws a NullPointerException that names the missing id.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class ItemRecalculationCarBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ItemRecalculationCarBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemRecalculationCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecalculationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the returned view is the layout root. The parent only shapes
    // its layout params, and a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_recalculation_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecalculationCarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, break skips the return and id names the missing child. For example, if
    // only tv_status is absent, img_status and tv_car_name are found first and tv_status is
    // reported.
    missingId: {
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

      // The cast throws ClassCastException when the bound root is not a LinearLayoutCompat.
      return new ItemRecalculationCarBinding((LinearLayoutCompat) rootView, imgStatus, tvCarName,
          tvStatus);
    }
    // Converts the integer id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
