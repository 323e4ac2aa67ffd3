/*
 * Inflates or wraps the fragment_leave_record layout and exposes its LinearLayoutCompat root and
 * eleven child views as final fields. Both inflate overloads hand the inflated view to bind. bind
 * looks up every child by id and stops at the first one it cannot find by throwing; otherwise it
 * passes all of them to the private constructor. A returned instance therefore never holds a null
 * view.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLeaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvWait;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private FragmentLeaveRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SelectDownView downApply, @NonNull SelectDownView downStatus,
      @NonNull SelectDownView downTime, @NonNull SelectDownView downType,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AppCompatTextView tvPass,
      @NonNull AppCompatTextView tvReject, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvWait) {
    this.rootView = rootView;
    this.downApply = downApply;
    this.downStatus = downStatus;
    this.downTime = downTime;
    this.downType = downType;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.tvTotal = tvTotal;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent is still passed so the root receives layout
    // parameters that suit it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_leave_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Lookups run in declaration order, and any null breaks out of this labelled block, so
    // reaching the return means all eleven views exist. For example, if down_apply is found but
    // down_status is not, id stays R.id.down_status and no later view is looked up.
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

      id = R.id.tv_pass;
      AppCompatTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      AppCompatTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      return new FragmentLeaveRecordBinding((LinearLayoutCompat) rootView, downApply, downStatus,
          downTime, downType, llOperation, rvList, srlRefresh, tvPass, tvReject, tvTotal, tvWait);
    }
    // Turns the numeric id into its full resource name so the message names the view. In the case
    // above, that name ends in id/down_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
