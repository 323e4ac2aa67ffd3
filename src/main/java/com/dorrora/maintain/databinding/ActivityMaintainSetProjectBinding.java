/*
 * Binds the views of the activity_maintain_set_project layout: a LinearLayoutCompat root with
 * eight required children, among them AppCompatTextView buttons, a LinearLayoutCompat, a
 * RecyclerView and plain TextViews. Both inflate overloads end in bind, which can also be called
 * on a root inflated elsewhere. bind looks up every child by id in a fixed order and builds the
 * binding only when all of them are found; otherwise it throws, naming the first id that is
 * missing. Each field's type must match the view the layout declares, because the generic lookup
 * result is assigned straight to that type.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ActivityMaintainSetProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAddProject;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final LinearLayoutCompat btnUser;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarYear;

  @NonNull
  public final TextView tvTotalRun;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ActivityMaintainSetProjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddProject, @NonNull AppCompatTextView btnSure,
      @NonNull LinearLayoutCompat btnUser, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarYear, @NonNull TextView tvTotalRun,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnAddProject = btnAddProject;
    this.btnSure = btnSure;
    this.btnUser = btnUser;
    this.rvInfo = rvInfo;
    this.tvCarNum = tvCarNum;
    this.tvCarYear = tvCarYear;
    this.tvTotalRun = tvTotalRun;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainSetProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root, so the layout
    // attributes on the root are not applied and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainSetProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintain_set_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainSetProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_project;
      AppCompatTextView btnAddProject = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProject == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_user;
      // btn_user is received as a LinearLayoutCompat, so the layout must declare it as that type
      // or a subclass, or this assignment throws ClassCastException.
      LinearLayoutCompat btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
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

      id = R.id.tv_car_year;
      TextView tvCarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCarYear == null) {
        break missingId;
      }

      id = R.id.tv_total_run;
      TextView tvTotalRun = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRun == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is reached only after all eight views were found. The cast requires the bound root to
      // be a LinearLayoutCompat.
      return new ActivityMaintainSetProjectBinding((LinearLayoutCompat) rootView, btnAddProject,
          btnSure, btnUser, rvInfo, tvCarNum, tvCarYear, tvTotalRun, tvUserName);
    }
    // id holds whichever lookup broke out first. For example, with tv_car_year and tv_user_name
    // both missing, the message names tv_car_year, because its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
