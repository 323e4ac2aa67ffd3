/*
 * Binds the activity_select_spot_check_car layout to typed fields, one per required child view,
 * plus its LinearLayout root. The inflate overloads create the tree and delegate to bind, which
 * resolves seven ids in turn and builds the instance only when all are present. The EditText,
 * TextViews, ImageView and RecyclerView are all looked up under the root, so callers can read them
 * straight from the final fields after construction.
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

public final class ActivitySelectSpotCheckCarBinding implements ViewBinding {
  /**
   * Root view; getRoot is its only accessor.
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
   * Private so that bind, which has already proven every view non-null, is the only way to build
   * an instance.
   */
  private ActivitySelectSpotCheckCarBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectSpotCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpotCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation so bind always receives the layout's own root view,
    // whether or not it was added to parent; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_select_spot_check_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpotCheckCarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical id order, so when several views are missing the earliest in
    // that order is reported: with et_car_num and tv_name both absent, id holds et_car_num at the
    // break and tv_name is never searched.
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

      // Cast to LinearLayout happens last, after all seven lookups, and throws ClassCastException
      // if the root has another type.
      return new ActivitySelectSpotCheckCarBinding((LinearLayout) rootView, btnAll, btnSearch,
          btnSure, etCarNum, imgStatus, rvCarGroup, tvName);
    }
    // Only reached after a break, when id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
