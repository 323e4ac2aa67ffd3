/*
 * Gives typed access to the eleven child views of the item_maintain_wait layout, whose root is a
 * RelativeLayout. Four of these children are text views used as buttons, and two are LinearLayout
 * groups. Both inflate methods inflate the layout and hand the root to bind, which can also be
 * given a root from elsewhere. bind checks each child by id in a fixed order and builds the holder
 * only when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * missing id. After construction the fields are final, so the holder is tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainWaitBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The button fields are TextView instances, so any click handling goes through the plain View
   * listener methods.
   */
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnGoMaintain;

  @NonNull
  public final TextView btnMaintainRecord;

  @NonNull
  public final TextView btnSetProject;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarYear;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalRun;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private ItemMaintainWaitBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDetail,
      @NonNull TextView btnGoMaintain, @NonNull TextView btnMaintainRecord,
      @NonNull TextView btnSetProject, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llProject, @NonNull TextView tvCarNum, @NonNull TextView tvCarYear,
      @NonNull TextView tvProject, @NonNull TextView tvTime, @NonNull TextView tvTotalRun) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnGoMaintain = btnGoMaintain;
    this.btnMaintainRecord = btnMaintainRecord;
    this.btnSetProject = btnSetProject;
    this.llBtn = llBtn;
    this.llProject = llProject;
    this.tvCarNum = tvCarNum;
    this.tvCarYear = tvCarYear;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
    this.tvTotalRun = tvTotalRun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent. Instead, the
    // parent is passed only to build layout params, and attachment is done below.
    View root = inflater.inflate(R.layout.item_maintain_wait, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainWaitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block, skipping the return. With eleven lookups in
    // order, a missing ll_btn means the four button views were found and the six later ids are not
    // tried.
    missingId: {
      id = R.id.btn_detail;
      // findChildViewById looks through the views beneath rootView and does not match rootView
      // itself.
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

      id = R.id.btn_set_project;
      TextView btnSetProject = ViewBindings.findChildViewById(rootView, id);
      if (btnSetProject == null) {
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

      // Reached only when all eleven views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemMaintainWaitBinding((RelativeLayout) rootView, btnDetail, btnGoMaintain,
          btnMaintainRecord, btnSetProject, llBtn, llProject, tvCarNum, tvCarYear, tvProject, tvTime,
          tvTotalRun);
    }
    // The reported name is the full resource name of the first missing view, for example
    // "com.dorrora.maintain:id/btn_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
