/*
 * Binds activity_select_fuel_car to a root and seven child views held in final fields, typed with
 * plain framework widgets (LinearLayout, TextView, EditText, ImageView) plus a RecyclerView. The
 * inflate overloads build the tree and pass its root to bind. bind requires every child ID to
 * resolve and the root to be a LinearLayout before the private constructor stores the views. The
 * first missing ID ends in a NullPointerException.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivitySelectFuelCarBinding implements ViewBinding {
  /**
   * Typed as android.widget.LinearLayout, so bind's cast fails when the layout root is not a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RecyclerView rvCarGroup;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivitySelectFuelCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAll, @NonNull TextView btnSearch, @NonNull TextView btnSure,
      @NonNull EditText etCarNum, @NonNull ImageView imgStatus, @NonNull RecyclerView rvCarGroup,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.etCarNum = etCarNum;
    this.imgStatus = imgStatus;
    this.rvCarGroup = rvCarGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFuelCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFuelCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root suitable layout params without attaching it, so
    // root stays the layout's root. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_select_fuel_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFuelCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A null result breaks to the error path after this block, where id still holds the ID being
    // looked up.
    missingId: {
      id = R.id.btn_all;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rv_car_group;
      RecyclerView rvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when all seven children were found.
      return new ActivitySelectFuelCarBinding((LinearLayout) rootView, btnAll, btnSearch, btnSure,
          etCarNum, imgStatus, rvCarGroup, tvName);
    }
    // For example, if img_status is missing while btn_all through et_car_num exist, the message
    // names img_status in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
