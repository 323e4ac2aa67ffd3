/*
 * Gives typed access to the item_maintain_car_group layout, a LinearLayout root holding two
 * ImageViews and one TextView. inflate creates the layout and hands the root to bind. bind can
 * also be called on a root built elsewhere, and it looks up each child by ID and fails on the
 * first one that is absent.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class ItemMaintainCarGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvGroupCar;

  private ItemMaintainCarGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull ImageView ivState, @NonNull TextView tvGroupCar) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.ivState = ivState;
    this.tvGroupCar = tvGroupCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainCarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainCarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, since parent only shapes layout parameters
    // and attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_maintain_car_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainCarGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_status, iv_state, tv_group_car, and the first null breaks out
    // with id still set to that view's ID.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_group_car;
      TextView tvGroupCar = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCar == null) {
        break missingId;
      }

      return new ItemMaintainCarGroupBinding((LinearLayout) rootView, imgStatus, ivState,
          tvGroupCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
