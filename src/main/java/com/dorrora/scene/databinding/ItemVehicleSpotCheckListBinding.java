/*
 * Gives typed access to the six text views of the item_vehicle_spot_check_list layout, whose root
 * is a LinearLayoutCompat. Both inflate methods inflate the layout and hand the root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind resolves the ids one by one
 * in a fixed order. It returns a binding only if every view exists, and otherwise throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemVehicleSpotCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  @NonNull
  public final AppCompatTextView tvYcProject;

  @NonNull
  public final AppCompatTextView tvZcProject;

  /**
   * Only bind calls this, after each of the six lookups has returned a non-null view.
   */
  private ItemVehicleSpotCheckListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWorkTime,
      @NonNull AppCompatTextView tvYcProject, @NonNull AppCompatTextView tvZcProject) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvTime = tvTime;
    this.tvWorkTime = tvWorkTime;
    this.tvYcProject = tvYcProject;
    this.tvZcProject = tvZcProject;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSpotCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, leaving the returned root detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSpotCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the inflater always returns the new root.
    // If attachToParent is true, it is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_spot_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSpotCheckListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_address;
      // The lookups run in this order and stop at the first null, so a later missing id is not
      // reported until the earlier ones are present.
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      AppCompatTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_yc_project;
      AppCompatTextView tvYcProject = ViewBindings.findChildViewById(rootView, id);
      if (tvYcProject == null) {
        break missingId;
      }

      id = R.id.tv_zc_project;
      AppCompatTextView tvZcProject = ViewBindings.findChildViewById(rootView, id);
      if (tvZcProject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ItemVehicleSpotCheckListBinding((LinearLayoutCompat) rootView, tvAddress, tvCarNum,
          tvTime, tvWorkTime, tvYcProject, tvZcProject);
    }
    // If tv_address, tv_car_num and tv_time are found but tv_work_time is not, id is still
    // R.id.tv_work_time here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
