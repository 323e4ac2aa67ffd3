/*
 * Binds the views of the activity_maintain_set_project_all layout to final fields: a LinearLayout
 * root holding two TextView buttons, a RecyclerView and a TextView. Both inflate overloads build
 * the view tree and hand its root to bind, and bind can also wrap a root that other code inflated.
 * bind finds every child by id before it calls the private constructor, so a returned binding
 * never holds a null field.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ActivityMaintainSetProjectAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddProject;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvCarNum;

  private ActivityMaintainSetProjectAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddProject, @NonNull TextView btnSure, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvCarNum) {
    this.rootView = rootView;
    this.btnAddProject = btnAddProject;
    this.btnSure = btnSure;
    this.rvInfo = rvInfo;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainSetProjectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainSetProjectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and passing false
    // keeps the view detached so that only attachToParent decides whether it is added. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_maintain_set_project_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainSetProjectAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_project;
      TextView btnAddProject = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProject == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      // This is reached only when all four lookups found their view. The cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityMaintainSetProjectAllBinding((LinearLayout) rootView, btnAddProject,
          btnSure, rvInfo, tvCarNum);
    }
    // This is reached only through a break, so id still holds the first id in lookup order that
    // was not found. For example, if btn_sure and tv_car_num are both absent, the message names
    // btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
