/*
 * Binds item_maintain_project_not_set_child, a LinearLayoutCompat root with AppCompatImageViews
 * imgCar and imgSelect and AppCompatTextView tvCarName, to typed fields. The static inflate
 * methods build the tree and pass it to bind, which resolves the three children once; callers then
 * use the fields directly. No instance exists without all three views, because the constructor is
 * private and only bind calls it.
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

public final class ItemMaintainProjectNotSetChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvCarName;

  private ItemMaintainProjectNotSetChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCar, @NonNull AppCompatImageView imgSelect,
      @NonNull AppCompatTextView tvCarName) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.imgSelect = imgSelect;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainProjectNotSetChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the row's own root, which bind needs.
   * Attachment happens afterwards through addView and fails with NullPointerException if parent is
   * null.
   */
  @NonNull
  public static ItemMaintainProjectNotSetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintain_project_not_set_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainProjectNotSetChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The checks run imgCar, then imgSelect, then tvCarName. If img_car is absent, the other two
    // are never searched and the error names img_car.
    missingId: {
      id = R.id.img_car;
      AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      return new ItemMaintainProjectNotSetChildBinding((LinearLayoutCompat) rootView, imgCar,
          imgSelect, tvCarName);
    }
    // Because this path throws, bind never returns null, and callers need no null check on its
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
