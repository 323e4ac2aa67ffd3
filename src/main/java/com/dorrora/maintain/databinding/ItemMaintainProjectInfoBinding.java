/*
 * Exposes six views of the item_maintain_project_info layout as typed fields: two ImageViews, a
 * nested LinearLayout ll1, and three TextViews under a LinearLayout root. Both inflate methods
 * create the tree and delegate to bind. bind performs every lookup once up front, so later code
 * reads the fields directly. Any binding returned holds non-null references in all six fields.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainProjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * ll1 is a container inside the root and distinct from rootView; getRoot returns the outer
   * LinearLayout, not this one.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvMaintainTime;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRunTime;

  private ItemMaintainProjectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEdit, @NonNull ImageView imgSwitch, @NonNull LinearLayout ll1,
      @NonNull TextView tvMaintainTime, @NonNull TextView tvProject, @NonNull TextView tvRunTime) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imgSwitch = imgSwitch;
    this.ll1 = ll1;
    this.tvMaintainTime = tvMaintainTime;
    this.tvProject = tvProject;
    this.tvRunTime = tvRunTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the item's root rather than
   * parent, which bind needs for its cast to LinearLayout. Attachment, if requested, follows via
   * addView and needs a non-null parent.
   */
  @NonNull
  public static ItemMaintainProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintain_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainProjectInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      // ll1 is typed as LinearLayout, so if ll_1 existed as a different view type, the assignment
      // from the generic lookup would fail with ClassCastException rather than the missing-view
      // error.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_maintain_time;
      TextView tvMaintainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainTime == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      return new ItemMaintainProjectInfoBinding((LinearLayout) rootView, btnEdit, imgSwitch, ll1,
          tvMaintainTime, tvProject, tvRunTime);
    }
    // Only the first absent view is reported, so with six required ids, a layout missing several
    // still names just one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
