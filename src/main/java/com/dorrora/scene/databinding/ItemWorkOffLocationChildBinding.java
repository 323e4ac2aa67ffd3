/*
 * Binds the four children of item_work_off_location_child to final fields beside a LinearLayout
 * root: two ImageViews and two TextViews. inflate builds the view tree and hands its root to bind.
 * bind finds imgCar, imgStatus, tvCarName and tvStatus by id, in that order. It returns a binding
 * only when all four exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemWorkOffLocationChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The two ImageView and the two TextView parameters share types, so only the argument order in
   * bind ties each view to its field; swapping two of them would still compile.
   */
  private ItemWorkOffLocationChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCar, @NonNull ImageView imgStatus, @NonNull TextView tvCarName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.imgStatus = imgStatus;
    this.tvCarName = tvCarName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOffLocationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOffLocationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false so the returned View is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_work_off_location_child, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOffLocationChildBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The labelled block acts as an early exit. Each break skips the constructor call and lands on
    // the error path, with id set to the view that was missing.
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemWorkOffLocationChildBinding((LinearLayout) rootView, imgCar, imgStatus,
          tvCarName, tvStatus);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
