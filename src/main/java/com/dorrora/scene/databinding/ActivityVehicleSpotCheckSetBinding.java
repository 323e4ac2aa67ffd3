/*
 * Wraps the activity_vehicle_spot_check_set layout in a typed holder for its btnSure text view and
 * rvList RecyclerView. inflate builds the view tree and bind resolves both children by id before
 * constructing, so an instance exists only when both are present. getRoot returns the
 * LinearLayoutCompat root.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class ActivityVehicleSpotCheckSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvList;

  private ActivityVehicleSpotCheckSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSure, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSpotCheckSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSpotCheckSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand makes the result the layout root whatever
    // attachToParent is. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_spot_check_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSpotCheckSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      // findChildViewById searches only below rootView, so an id on the root itself is never
      // matched.
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityVehicleSpotCheckSetBinding((LinearLayoutCompat) rootView, btnSure, rvList);
    }
    // If btn_sure is absent, rv_list is never looked up and the message names btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
