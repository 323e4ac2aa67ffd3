/*
 * Turns the activity_maintain_cars_set layout into typed references to its views. Both inflate
 * overloads load the layout and pass the root to bind. bind looks up each required child by id and
 * calls the private constructor only after all seven are found, so every public field is non-null
 * once an instance exists. A missing child ends binding with a NullPointerException that names the
 * view's id. getRoot hands back the layout root, for example to set as an activity's content.
 */
package com.dorrora.maintain.databinding;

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

import com.dorrora.maintain.R;

public final class ActivityMaintainCarsSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts it to LinearLayout, so the layout's
   * root element must be one.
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
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private ActivityMaintainCarsSetBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMaintainCarsSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainCarsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. Attaching happens on
    // the next lines, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_cars_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainCarsSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found.
    // For example, if btn_all and btn_search exist but btn_sure does not, the error names btn_sure
    // and later ids are never checked.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMaintainCarsSetBinding((LinearLayout) rootView, btnAll, btnSearch,
          btnSure, etCarNum, imgStatus, rvCarGroup, tvName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
