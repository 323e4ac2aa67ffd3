/*
 * Binds the activity_leave_record layout: a LinearLayoutCompat root with eight required children.
 * These are four SelectDownViews, one LinearLayoutCompat, two RecyclerViews and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and builds the binding only when none is missing.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four SelectDownView fields are bound from down_apply, down_status, down_time and
   * down_type, in that order.
   */
  @NonNull
  public final SelectDownView downApply;

  @NonNull
  public final SelectDownView downStatus;

  @NonNull
  public final SelectDownView downTime;

  @NonNull
  public final SelectDownView downType;

  @NonNull
  public final LinearLayoutCompat llOperation;

  /**
   * rvFilter and rvList are separate RecyclerViews with their own ids, rv_filter and rv_list, so
   * one cannot stand in for the other.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityLeaveRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SelectDownView downApply, @NonNull SelectDownView downStatus,
      @NonNull SelectDownView downTime, @NonNull SelectDownView downType,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.downApply = downApply;
    this.downStatus = downStatus;
    this.downTime = downTime;
    this.downType = downType;
    this.llOperation = llOperation;
    this.rvFilter = rvFilter;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_leave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run down_apply, down_status, down_time, down_type, ll_operation, rv_filter, rv_list,
    // srl_refresh. Breaking out leaves id on the first one missing.
    missingId: {
      id = R.id.down_apply;
      SelectDownView downApply = ViewBindings.findChildViewById(rootView, id);
      if (downApply == null) {
        break missingId;
      }

      id = R.id.down_status;
      SelectDownView downStatus = ViewBindings.findChildViewById(rootView, id);
      if (downStatus == null) {
        break missingId;
      }

      id = R.id.down_time;
      SelectDownView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.down_type;
      SelectDownView downType = ViewBindings.findChildViewById(rootView, id);
      if (downType == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Only reached when all eight views exist; a non-LinearLayoutCompat root throws
      // ClassCastException.
      return new ActivityLeaveRecordBinding((LinearLayoutCompat) rootView, downApply, downStatus,
          downTime, downType, llOperation, rvFilter, rvList, srlRefresh);
    }
    // If rv_filter is missing, the message names rv_filter in package:id/name form, even when
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
