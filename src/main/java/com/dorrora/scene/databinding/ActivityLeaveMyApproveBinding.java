/*
 * Holds direct references to the views of the activity_leave_my_approve layout so callers skip
 * repeated id lookups. Both inflate overloads end in bind, which looks up all six required
 * children by id and passes them to the private constructor. An instance therefore exists only
 * when every view was found and the root is a LinearLayoutCompat.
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

public final class ActivityLeaveMyApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SelectDownView downStatus;

  @NonNull
  public final SelectDownView downTime;

  @NonNull
  public final SelectDownView downType;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private ActivityLeaveMyApproveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SelectDownView downStatus, @NonNull SelectDownView downTime,
      @NonNull SelectDownView downType, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.downStatus = downStatus;
    this.downTime = downTime;
    this.downType = downType;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveMyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveMyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it
    // attaching. Attaching happens just below and only on request, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_leave_my_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveMyApproveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. Success returns from
    // inside the block, so reaching its end always means failure.
    missingId: {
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

      // Reached only when all six lookups succeeded; a rootView that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ActivityLeaveMyApproveBinding((LinearLayoutCompat) rootView, downStatus, downTime,
          downType, llOperation, rvList, srlRefresh);
    }
    // Gives the name in package:id/name form. If both rv_list and srl_refresh are missing, only
    // rv_list is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
