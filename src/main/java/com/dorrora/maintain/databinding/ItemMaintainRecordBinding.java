/*
 * Gives typed access to the fourteen child views of the item_maintain_record layout, whose root is
 * a RelativeLayout. The two inflate methods create the view tree and pass its root to bind; bind
 * can also be called on a root that was inflated elsewhere. bind looks each child up by id in
 * declaration order and only builds the object once every lookup has succeeded. All fields are
 * final, so one instance refers to one view tree for its whole life. A missing child ends binding
 * with a NullPointerException that names it.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView btnEditRemark;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarYear;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalRun;

  /**
   * Private, so instances come only from bind, which null-checks every view before calling it.
   */
  private ItemMaintainRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDetail,
      @NonNull ImageView btnEditRemark, @NonNull ImageView btnImg, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout llTime, @NonNull TextView tvCarNum, @NonNull TextView tvCarYear,
      @NonNull TextView tvProject, @NonNull TextView tvRemarks, @NonNull TextView tvRepair,
      @NonNull TextView tvTime, @NonNull TextView tvTotalRun) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnEditRemark = btnEditRemark;
    this.btnImg = btnImg;
    this.llPic = llPic;
    this.llProject = llProject;
    this.llRemarks = llRemarks;
    this.llTime = llTime;
    this.tvCarNum = tvCarNum;
    this.tvCarYear = tvCarYear;
    this.tvProject = tvProject;
    this.tvRemarks = tvRemarks;
    this.tvRepair = tvRepair;
    this.tvTime = tvTime;
    this.tvTotalRun = tvTotalRun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_* attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing parent with false still builds
    // parent-specific layout params, and the call returns the layout's own root, which is the view
    // bind has to search.
    View root = inflater.inflate(R.layout.item_maintain_record, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block turns each failed lookup into a jump past the return statement. Of the
    // fourteen lookups, only those before the first failure run. If tv_remarks is missing, ten
    // views have already been found and the last three are not tried.
    missingId: {
      id = R.id.btn_detail;
      // findChildViewById searches the descendants of rootView and skips rootView itself.
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_edit_remark;
      ImageView btnEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnEditRemark == null) {
        break missingId;
      }

      id = R.id.btn_img;
      ImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_run;
      TextView tvTotalRun = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRun == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast fails with ClassCastException if
      // the root handed to bind is not a RelativeLayout.
      return new ItemMaintainRecordBinding((RelativeLayout) rootView, btnDetail, btnEditRemark,
          btnImg, llPic, llProject, llRemarks, llTime, tvCarNum, tvCarYear, tvProject, tvRemarks,
          tvRepair, tvTime, tvTotalRun);
    }
    // getResourceName turns the integer id into its package:type/name form, such as
    // "com.dorrora.maintain:id/tv_time", which the exception message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
