/*
 * Binds the activity_car_apply_my_task layout, a LinearLayoutCompat root, to six child views: an
 * add text view, two SelectDownView pickers, an operation row, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and hand the result to bind. bind
 * resolves the children in the order of the fields and stops at the first missing one, throwing
 * with that ID.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarApplyMyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  /**
   * downStatus and downTime share the SelectDownView type, so only their IDs, down_status and
   * down_time, tell them apart. bind checks each one separately.
   */
  @NonNull
  public final SelectDownView downStatus;

  @NonNull
  public final SelectDownView downTime;

  /**
   * Typed as LinearLayoutCompat; if the layout uses another type for ll_operation, the assignment
   * in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCarApplyMyTaskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull SelectDownView downStatus,
      @NonNull SelectDownView downTime, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.downStatus = downStatus;
    this.downTime = downTime;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true, parent is
    // dereferenced below, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_car_apply_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyMyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before searching, so the break leaves id pointing at the
    // failed view. Example: with btn_add, down_status and down_time present but ll_operation
    // absent, the three found views are dropped and the exception names ll_operation.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new ActivityCarApplyMyTaskBinding((LinearLayoutCompat) rootView, btnAdd, downStatus,
          downTime, llOperation, recyclerView, refreshLayout);
    }
    // The numeric ID is turned into its resource name so the message is readable; an ID unknown to
    // the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
