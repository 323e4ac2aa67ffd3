/*
 * Gives typed access to the item_vehicle_spot_check_project_list layout: a RecyclerView and two
 * text views under a ConstraintLayout root. Callers inflate the layout through either inflate
 * method, both of which end in bind, or call bind on a root they already have. bind looks up the
 * three ids in a fixed order and constructs the binding only when all are found. A missing view
 * makes it throw with the resource name of the first absent id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemVehicleSpotCheckProjectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvProjectName;

  /**
   * Private, so the only instances are those that bind has built from three non-null lookups.
   */
  private ItemVehicleSpotCheckProjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWork, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvProjectName) {
    this.rootView = rootView;
    this.rvWork = rvWork;
    this.tvClose = tvClose;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSpotCheckProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Any layout params the root needs must come from
    // where the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSpotCheckProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added below instead, so bind receives
    // the inflated root rather than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_spot_check_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSpotCheckProjectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_work;
      // Each lookup searches only the descendants of rootView and returns null when nothing under
      // it has the id.
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ItemVehicleSpotCheckProjectListBinding((ConstraintLayout) rootView, rvWork, tvClose,
          tvProjectName);
    }
    // id names the lookup that failed. If rv_work is found but tv_close is not, tv_project_name is
    // never looked up and the message names tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
