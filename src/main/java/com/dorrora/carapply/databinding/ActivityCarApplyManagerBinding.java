/*
 * Binds the activity_car_apply_manager layout, rooted in a ConstraintLayout, to sixteen typed
 * child views: five image buttons, three LinearLayoutCompat rows, five text views, a header
 * FrameLayout, a nested ConstraintLayout, a SmartRefreshLayout and a menu RecyclerView. Callers
 * get it from either inflate overload, or from bind on a view that is already inflated, and every
 * route ends in bind. bind resolves the children by ID in a fixed order. It either returns an
 * instance whose sixteen fields are all non-null or throws a NullPointerException with the first
 * absent ID.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarApplyManagerBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. bind fills it by casting the view it is given, so
   * a root of another type fails with ClassCastException only after all sixteen lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnHaveFinish;

  @NonNull
  public final AppCompatImageView btnHelp;

  @NonNull
  public final AppCompatImageView btnTask;

  @NonNull
  public final LinearLayoutCompat btnWaitApprove;

  @NonNull
  public final LinearLayoutCompat btnWaitFinish;

  /**
   * ctl is a ConstraintLayout found under the root and is separate from rootView.
   * findChildViewById searches only the views beneath the root, so an ID placed on the root itself
   * would not satisfy this or any other lookup.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvHaveFinishNum;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvWaitApprove;

  @NonNull
  public final AppCompatTextView tvWaitFinishNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's return statement.
   */
  private ActivityCarApplyManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayoutCompat btnHaveFinish, @NonNull AppCompatImageView btnHelp,
      @NonNull AppCompatImageView btnTask, @NonNull LinearLayoutCompat btnWaitApprove,
      @NonNull LinearLayoutCompat btnWaitFinish, @NonNull ConstraintLayout ctl,
      @NonNull FrameLayout flHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvHaveFinishNum, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvWaitApprove, @NonNull AppCompatTextView tvWaitFinishNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnHaveFinish = btnHaveFinish;
    this.btnHelp = btnHelp;
    this.btnTask = btnTask;
    this.btnWaitApprove = btnWaitApprove;
    this.btnWaitFinish = btnWaitFinish;
    this.ctl = ctl;
    this.flHead = flHead;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.titleView = titleView;
    this.tvHaveFinishNum = tvHaveFinishNum;
    this.tvTips = tvTips;
    this.tvWaitApprove = tvWaitApprove;
    this.tvWaitFinishNum = tvWaitFinishNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create fitting layout params; attaching is done separately
    // below. A true attachToParent with a null parent reaches parent.addView, so callers pass a
    // parent whenever they ask to attach.
    View root = inflater.inflate(R.layout.activity_car_apply_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyManagerBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for sixteen separate throw sites. Each lookup first stores its ID
    // in id, and any null result breaks out to the code after the block. For example, if btn_add
    // and btn_back are found but btn_have_finish is absent, id is R.id.btn_have_finish when the
    // break happens. The views already found are discarded, and the message names btn_have_finish.
    missingId: {
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_have_finish;
      LinearLayoutCompat btnHaveFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveFinish == null) {
        break missingId;
      }

      id = R.id.btn_help;
      AppCompatImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_task;
      AppCompatImageView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.btn_wait_approve;
      LinearLayoutCompat btnWaitApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitApprove == null) {
        break missingId;
      }

      id = R.id.btn_wait_finish;
      LinearLayoutCompat btnWaitFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitFinish == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_have_finish_num;
      AppCompatTextView tvHaveFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wait_approve;
      AppCompatTextView tvWaitApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitApprove == null) {
        break missingId;
      }

      id = R.id.tv_wait_finish_num;
      AppCompatTextView tvWaitFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitFinishNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The arguments follow the constructor's
      // parameter order.
      return new ActivityCarApplyManagerBinding((ConstraintLayout) rootView, btnAdd, btnBack,
          btnHaveFinish, btnHelp, btnTask, btnWaitApprove, btnWaitFinish, ctl, flHead, refreshLayout,
          rvMenu, titleView, tvHaveFinishNum, tvTips, tvWaitApprove, tvWaitFinishNum);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry, so a
    // missing help button gives a message ending in id/btn_help. If the ID is unknown to the
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
