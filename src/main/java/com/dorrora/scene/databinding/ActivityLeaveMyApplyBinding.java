/*
 * Binds the activity_leave_my_apply layout to typed fields on a LinearLayoutCompat root. The bound
 * children are an image view, three SelectDownView widgets from the common module, a
 * LinearLayoutCompat container, a RecyclerView and a SmartRefreshLayout. inflate builds the tree,
 * and bind resolves each child by id in a fixed order, constructing the binding only after all
 * seven are found. The first missing child aborts with a NullPointerException carrying its
 * resource name.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLeaveMyApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  /**
   * downStatus, downTime and downType share the type SelectDownView, so only their ids tell them
   * apart; nothing here configures them.
   */
  @NonNull
  public final SelectDownView downStatus;

  @NonNull
  public final SelectDownView downTime;

  @NonNull
  public final SelectDownView downType;

  /**
   * Typed as LinearLayoutCompat, so it groups child views rather than being a single widget.
   */
  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Three SelectDownView parameters in a row; their order must match the call at the end of bind,
   * since swapped arguments of one type still compile.
   */
  private ActivityLeaveMyApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull SelectDownView downStatus,
      @NonNull SelectDownView downTime, @NonNull SelectDownView downType,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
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
  public static ActivityLeaveMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the returned view is always the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_leave_my_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveMyApplyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // If down_status is missing, btn_add has already been found, and the error names down_status
      // without checking the later ids.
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

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ActivityLeaveMyApplyBinding((LinearLayoutCompat) rootView, btnAdd, downStatus,
          downTime, downType, llOperation, rvList, srlRefresh);
    }
    // getResourceName maps the int id to a readable name, for example one ending in
    // id/srl_refresh, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
