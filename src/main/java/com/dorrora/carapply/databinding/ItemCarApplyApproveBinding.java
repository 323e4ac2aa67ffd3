/*
 * Gives typed access to the views of the item_car_apply_approve layout, whose root is a
 * ConstraintLayout, and exposes fourteen child views as public final fields. Each inflate overload
 * inflates the layout and hands the result to bind. bind can also be called on its own with a view
 * that was inflated elsewhere. bind looks up each child by id in a fixed order and builds the
 * binding only if all fourteen exist, otherwise it throws an exception naming the first absent id.
 * Nothing is configured on the views here: the RecyclerView gets no adapter and no text is set.
 * That work is left to whoever holds the binding.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ItemCarApplyApproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnLog;

  @NonNull
  public final AppCompatImageView btnMap;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  /**
   * Only a reference is stored here, and any adapter or layout manager has to be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarTime;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUse;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private so that every instance comes from bind, after all fourteen lookups have succeeded.
   */
  private ItemCarApplyApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnLog, @NonNull AppCompatImageView btnMap, @NonNull View line,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull RecyclerView rvFunc, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarTime,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvUse,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnLog = btnLog;
    this.btnMap = btnMap;
    this.line = line;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvFunc = rvFunc;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvCarTime = tvCarTime;
    this.tvOrderNum = tvOrderNum;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvUse = tvUse;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout_ attributes have no parent to resolve
    // against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and calls addView itself, because inflating with attach set to true would
    // return the parent instead of the new view, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.item_car_apply_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyApproveBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once control leaves the labeled block it still holds the id
    // that failed.
    int id;
    // Any null lookup breaks out of this block and skips the constructor. The order of checks
    // decides the error: if both tv_remark and tv_status are absent, the message names tv_remark
    // because it is checked first.
    missingId: {
      id = R.id.btn_log;
      LinearLayoutCompat btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_map;
      AppCompatImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      AppCompatTextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_use;
      AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new ItemCarApplyApproveBinding((ConstraintLayout) rootView, btnLog, btnMap, line, ll1,
          ll2, rvFunc, tvAddress, tvCarNum, tvCarTime, tvOrderNum, tvRemark, tvStatus, tvUse,
          tvUserName);
    }
    // Turns the failing numeric id into its package:id/entry name, so the exception names the
    // view. For example, a missing rv_func ends the message with ":id/rv_func".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
