/*
 * Gives typed, non-null references to the sixteen views of the activity_dispatch_manager layout,
 * whose root must be a ConstraintLayout. inflate creates the tree and hands its root to bind, and
 * bind can also be used on a root that already exists. bind finds each view by id in a fixed order
 * and throws on the first one it cannot find. Otherwise it passes all sixteen to the private
 * constructor, which stores them in public final fields. A binding is therefore either complete or
 * never created, and its fields point into the one tree it was built from.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Construction goes only through bind, since the constructor is private.
 */
public final class ActivityDispatchManagerBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot. It is the view passed to bind, not one looked
   * up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAdd1;

  @NonNull
  public final LinearLayoutCompat btnAdd2;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMyTask;

  @NonNull
  public final LinearLayoutCompat btnTimeout;

  @NonNull
  public final LinearLayoutCompat btnWaitFinish;

  /**
   * A ConstraintLayout found by id below the root like the other views, and a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout ctlHead;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvAllNum;

  @NonNull
  public final AppCompatTextView tvTimeoutNum;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvWaitFinishNum;

  /**
   * There are seventeen parameters, many of the same type, so the argument order in bind must
   * match this list exactly. Swapping two AppCompatTextView or LinearLayoutCompat arguments still
   * compiles but wires those fields to the wrong views.
   */
  private ActivityDispatchManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAdd1, @NonNull LinearLayoutCompat btnAdd2,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnMyTask, @NonNull LinearLayoutCompat btnTimeout,
      @NonNull LinearLayoutCompat btnWaitFinish, @NonNull ConstraintLayout ctlHead,
      @NonNull FrameLayout flHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvAllNum, @NonNull AppCompatTextView tvTimeoutNum,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvWaitFinishNum) {
    this.rootView = rootView;
    this.btnAdd1 = btnAdd1;
    this.btnAdd2 = btnAdd2;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnMyTask = btnMyTask;
    this.btnTimeout = btnTimeout;
    this.btnWaitFinish = btnWaitFinish;
    this.ctlHead = ctlHead;
    this.flHead = flHead;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.titleView = titleView;
    this.tvAllNum = tvAllNum;
    this.tvTimeoutNum = tvTimeoutNum;
    this.tvTips = tvTips;
    this.tvWaitFinishNum = tvWaitFinishNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: layout_ attributes on the root get no parent-made LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent. The parent
    // still supplies LayoutParams, and the addView below attaches the root by hand so bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_dispatch_manager, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_1;
      // Each lookup casts its result, so a view with the right id but a different class throws
      // ClassCastException instead of reaching the missing-id message.
      LinearLayoutCompat btnAdd1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd1 == null) {
        break missingId;
      }

      id = R.id.btn_add_2;
      LinearLayoutCompat btnAdd2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd2 == null) {
        break missingId;
      }

      id = R.id.btn_all;
      LinearLayoutCompat btnAll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_my_task;
      AppCompatImageView btnMyTask = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMyTask == null) {
        break missingId;
      }

      id = R.id.btn_timeout;
      LinearLayoutCompat btnTimeout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnTimeout == null) {
        break missingId;
      }

      id = R.id.btn_wait_finish;
      LinearLayoutCompat btnWaitFinish = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnWaitFinish == null) {
        break missingId;
      }

      id = R.id.ctl_head;
      ConstraintLayout ctlHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlHead == null) {
        break missingId;
      }

      id = R.id.fl_head;
      // The cast is to the platform FrameLayout, so the view at fl_head must be a FrameLayout or a
      // subclass of it.
      FrameLayout flHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      AppCompatTextView tvAllNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_timeout_num;
      AppCompatTextView tvTimeoutNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wait_finish_num;
      AppCompatTextView tvWaitFinishNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaitFinishNum == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // bind was handed a view that is not a ConstraintLayout.
      return new ActivityDispatchManagerBinding((ConstraintLayout) rootView, btnAdd1, btnAdd2,
          btnAll, btnBack, btnMyTask, btnTimeout, btnWaitFinish, ctlHead, flHead, refreshLayout,
          rvMenu, titleView, tvAllNum, tvTimeoutNum, tvTips, tvWaitFinishNum);
    }
    // Worked case: if tv_tips is absent, the first fourteen lookups succeed and the fifteenth
    // breaks out with id set to tv_tips. tv_wait_finish_num is never searched, and the message
    // ends with the resource name package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
