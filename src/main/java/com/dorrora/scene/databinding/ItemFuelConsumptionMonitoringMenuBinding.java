/*
 * Binds the item_fuel_consumption_monitoring_menu layout, a ConstraintLayout root that holds an
 * image view and a text view. inflate builds the tree and calls bind. bind finds img_func, then
 * tv_menu, and either wraps both with the root or throws for the first one missing.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemFuelConsumptionMonitoringMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFunc;

  @NonNull
  public final AppCompatTextView tvMenu;

  private ItemFuelConsumptionMonitoringMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFunc, @NonNull AppCompatTextView tvMenu) {
    this.rootView = rootView;
    this.imgFunc = imgFunc;
    this.tvMenu = tvMenu;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, unlike the LinearLayoutCompat roots of the other item bindings in
    // this package.
    return rootView;
  }

  @NonNull
  public static ItemFuelConsumptionMonitoringMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelConsumptionMonitoringMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params while
    // keeping the returned view as the layout root. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fuel_consumption_monitoring_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelConsumptionMonitoringMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.img_func;
      AppCompatImageView imgFunc = ViewBindings.findChildViewById(rootView, id);
      if (imgFunc == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      AppCompatTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemFuelConsumptionMonitoringMenuBinding((ConstraintLayout) rootView, imgFunc,
          tvMenu);
    }
    // If both ids are absent, only img_func is named, because it is searched first and the block
    // ends there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
