/*
 * Connects the layout R.layout.activity_route_add_park to six required child views, held in public
 * final fields. inflate creates the tree detached, adds it to the given parent only when asked,
 * and hands it to bind. bind checks each child in a fixed order and throws before any instance
 * exists if one is absent, so a binding that exists always has all six views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;

import net.peldevia.bsms.R;

public final class ActivityRouteAddParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final TextureMapView mapview;

  @NonNull
  public final RecyclerView rvPark;

  /**
   * The constructor is called only from bind, after all six lookups have succeeded.
   */
  private ActivityRouteAddParkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSelect,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatImageView ivLocation,
      @NonNull TextureMapView mapview, @NonNull RecyclerView rvPark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.btnSure = btnSure;
    this.ivLocation = ivLocation;
    this.mapview = mapview;
    this.rvPark = rvPark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityRouteAddParkBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflation with no parent. The caller attaches the returned root itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteAddParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is handled by the branch below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_route_add_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteAddParkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatTextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The declared type must match the element in the layout. A different element type fails as
      // a ClassCastException at this assignment, not as a missing id.
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rv_park;
      RecyclerView rvPark = ViewBindings.findChildViewById(rootView, id);
      if (rvPark == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat. Any other root type
      // throws ClassCastException here.
      return new ActivityRouteAddParkBinding((LinearLayoutCompat) rootView, btnCancel, btnSelect,
          btnSure, ivLocation, mapview, rvPark);
    }
    // getResourceName turns the int left over from the failed lookup into a readable name. For
    // example, a missing rv_park gives a name ending in id/rv_park.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
