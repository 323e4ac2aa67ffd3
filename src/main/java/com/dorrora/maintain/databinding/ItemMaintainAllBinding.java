/*
 * Gives typed access to the fifteen views of the item_maintain_all layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass the root to bind, and bind
 * can also take a view inflated elsewhere. bind looks up each view by id in the same order as the
 * fields are declared. It reaches the private constructor only when all fifteen have been found,
 * so an instance never holds a null field. The first absent view ends the search and is named in a
 * NullPointerException.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainAllBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout because bind casts its argument to it; a root
   * of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnGoMaintain;

  @NonNull
  public final TextView btnMaintainRecord;

  @NonNull
  public final TextView btnNot;

  @NonNull
  public final TextView btnSetProject;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarYear;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalRun;

  /**
   * Reached only from bind after every lookup has succeeded, and it stores the references as
   * given.
   */
  private ItemMaintainAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDetail,
      @NonNull TextView btnGoMaintain, @NonNull TextView btnMaintainRecord, @NonNull TextView btnNot,
      @NonNull TextView btnSetProject, @NonNull AppCompatImageView imgSelect,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llProject, @NonNull LinearLayout llTop,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarYear, @NonNull TextView tvProject,
      @NonNull TextView tvProjectNum, @NonNull TextView tvTime, @NonNull TextView tvTotalRun) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnGoMaintain = btnGoMaintain;
    this.btnMaintainRecord = btnMaintainRecord;
    this.btnNot = btnNot;
    this.btnSetProject = btnSetProject;
    this.imgSelect = imgSelect;
    this.llBtn = llBtn;
    this.llProject = llProject;
    this.llTop = llTop;
    this.tvCarNum = tvCarNum;
    this.tvCarYear = tvCarYear;
    this.tvProject = tvProject;
    this.tvProjectNum = tvProjectNum;
    this.tvTime = tvTime;
    this.tvTotalRun = tvTotalRun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, and the caller is responsible for
    // placing it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent contributes only layout params. addView below
    // attaches the root only when attachToParent is true, and then parent must be non-null.
    // Passing a parent with attachToParent false gives a root that carries the parent's layout
    // params but is not yet in any container.
    View root = inflater.inflate(R.layout.item_maintain_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null result breaks out with id holding the view just searched, and nothing after it is
    // looked up. If img_select were absent, the five TextView lookups before it would succeed, and
    // the message would name img_select whether or not later views exist.
    missingId: {
      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_go_maintain;
      TextView btnGoMaintain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMaintain == null) {
        break missingId;
      }

      id = R.id.btn_maintain_record;
      TextView btnMaintainRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintainRecord == null) {
        break missingId;
      }

      id = R.id.btn_not;
      TextView btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btn_set_project;
      TextView btnSetProject = ViewBindings.findChildViewById(rootView, id);
      if (btnSetProject == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_project_num;
      TextView tvProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNum == null) {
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

      // All fifteen references reach the constructor in declaration order, matching its parameter
      // list.
      return new ItemMaintainAllBinding((RelativeLayout) rootView, btnDetail, btnGoMaintain,
          btnMaintainRecord, btnNot, btnSetProject, imgSelect, llBtn, llProject, llTop, tvCarNum,
          tvCarYear, tvProject, tvProjectNum, tvTime, tvTotalRun);
    }
    // getResourceName turns the id into its package:type/entry form, which is concatenated onto
    // the fixed message text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
