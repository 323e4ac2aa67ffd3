/*
 * Binds the eight required children of the activity_leave_home layout to typed fields on a
 * LinearLayoutCompat root. These include two SmartRefreshLayout containers and two RecyclerViews.
 * inflate produces the tree, and bind looks up each child by id in a fixed order, building the
 * binding through its private constructor only when every lookup succeeds. The first failed lookup
 * ends the search with a NullPointerException that names the missing id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLeaveHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnAdd and btnBack are image views, while btnTips and titleView are text views.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnTips;

  /**
   * refreshLayout and refreshLayout2 are separate SmartRefreshLayout instances with separate ids,
   * so each keeps its own state.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Named from the id refreshLayout_2: the underscore is dropped and the digit kept, just as
   * rv_menu_2 becomes rvMenu2.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvMenu2;

  @NonNull
  public final AppCompatTextView titleView;

  private ActivityLeaveHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnTips, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayout2, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvMenu2, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnTips = btnTips;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.rvMenu = rvMenu;
    this.rvMenu2 = rvMenu2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); nothing is attached and the caller places the
   * result.
   */
  @NonNull
  public static ActivityLeaveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent; otherwise bind
    // would search and cast the parent.
    View root = inflater.inflate(R.layout.activity_leave_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveHomeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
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

      id = R.id.btn_tips;
      AppCompatTextView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      // This id is already camelCase, unlike the snake_case ids around it, so the field keeps the
      // same name; titleView below is the same.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout_2;
      SmartRefreshLayout refreshLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu_2;
      RecyclerView rvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Nine arguments, root first, in the constructor's order; swapping btnAdd and btnBack, or
      // rvMenu and rvMenu2, would still compile but bind the wrong views.
      return new ActivityLeaveHomeBinding((LinearLayoutCompat) rootView, btnAdd, btnBack, btnTips,
          refreshLayout, refreshLayout2, rvMenu, rvMenu2, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
