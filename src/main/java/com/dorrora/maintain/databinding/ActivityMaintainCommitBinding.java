/*
 * Turns the activity_maintain_commit layout into typed references: the inflate overloads load it
 * and pass the root to bind. bind checks seven children in a fixed order and builds the instance
 * only when all of them are present. The first absent view aborts binding with a
 * NullPointerException carrying that view's resource name. The two RecyclerViews, rv_pic and
 * rv_project, are separate required lookups, so each must exist under its own id.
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

public final class ActivityMaintainCommitBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It must be a LinearLayout because bind casts the inflated root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final TextView btnHaveMaintain;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, once all seven lookups are non-null, so the public fields never hold
   * null.
   */
  private ActivityMaintainCommitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAll, @NonNull TextView btnHaveMaintain, @NonNull EditText etRemark,
      @NonNull ImageView imgStatus, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvProject,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnHaveMaintain = btnHaveMaintain;
    this.etRemark = etRemark;
    this.imgStatus = imgStatus;
    this.rvPic = rvPic;
    this.rvProject = rvProject;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is added below when attachToParent is
    // true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_maintain_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainCommitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in source order, and the first null exits this block. If et_remark is
    // absent, id keeps R.id.et_remark, and img_status, rv_pic, rv_project and tv_name are not
    // looked up.
    missingId: {
      id = R.id.btn_all;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_have_maintain;
      TextView btnHaveMaintain = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveMaintain == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root element is something other
      // than a LinearLayout.
      return new ActivityMaintainCommitBinding((LinearLayout) rootView, btnAll, btnHaveMaintain,
          etRemark, imgStatus, rvPic, rvProject, tvName);
    }
    // Only reached after a break. The numeric id is resolved to its package:type/entry name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
