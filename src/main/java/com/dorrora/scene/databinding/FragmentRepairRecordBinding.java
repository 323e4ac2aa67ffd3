/*
 * Inflates fragment_repair_record and binds six child views beside the LinearLayoutCompat root:
 * three SelectDownView instances, a LinearLayoutCompat under ll_operation, a RecyclerView and a
 * SmartRefreshLayout. Every inflate call reaches bind, and bind either returns an instance whose
 * fields are all non-null or throws a NullPointerException naming the first id not found. The root
 * and llOperation share a type, but only the root goes through the cast in bind; llOperation gets
 * its type from the typed lookup.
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

public final class FragmentRepairRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SelectDownView downApply;

  @NonNull
  public final SelectDownView downStatus;

  @NonNull
  public final SelectDownView downTime;

  /**
   * Same class as the root but a separate view found under ll_operation; it is not the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentRepairRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SelectDownView downApply, @NonNull SelectDownView downStatus,
      @NonNull SelectDownView downTime, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.downApply = downApply;
    this.downStatus = downStatus;
    this.downTime = downTime;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  /**
   * Returns the root cast in bind, typed as LinearLayoutCompat rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the layout root; parent still supplies
    // layout parameters when non-null.
    View root = inflater.inflate(R.layout.fragment_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairRecordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // The three SelectDownView ids are checked first, so a layout missing down_time and rv_list
      // reports down_time.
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

      // All six references are non-null here; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new FragmentRepairRecordBinding((LinearLayoutCompat) rootView, downApply, downStatus,
          downTime, llOperation, rvList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
