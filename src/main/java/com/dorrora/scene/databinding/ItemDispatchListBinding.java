/*
 * Resolves the sixteen required children of the item_dispatch_list layout into final fields once,
 * at construction. inflate inflates the layout and defers to bind. bind searches the children in
 * field order; when every one is found, it casts the root to ConstraintLayout and calls the
 * private constructor. The first absent child ends the search and bind throws a
 * NullPointerException naming it, so no binding with a null field can exist. Besides text and
 * image views, it exposes one RecyclerView, rvAddress, and one LinearLayoutCompat, llFunc, whose
 * contents are left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * Holds only view references and no other state; each call to bind makes a new instance for the
 * given root.
 */
public final class ItemDispatchListBinding implements ViewBinding {
  /**
   * Same object bind received; private, so the only typed access is through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnFinish;

  @NonNull
  public final AppCompatImageView btnMap;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatImageView imgPhone;

  @NonNull
  public final LinearLayoutCompat llFunc;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvOrderContent;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvReceiveOrders;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimeOut;

  /**
   * Argument order matches field declaration order, and bind must pass them in that order: several
   * neighbours share the AppCompatTextView type, so a swap would still compile.
   */
  private ItemDispatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnFinish,
      @NonNull AppCompatImageView btnMap, @NonNull AppCompatTextView btnModify,
      @NonNull AppCompatImageView imgPhone, @NonNull LinearLayoutCompat llFunc,
      @NonNull RecyclerView rvAddress, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvOrderContent, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvReceiveOrders,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTimeOut) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.btnMap = btnMap;
    this.btnModify = btnModify;
    this.imgPhone = imgPhone;
    this.llFunc = llFunc;
    this.rvAddress = rvAddress;
    this.tvCarNum = tvCarNum;
    this.tvDetail = tvDetail;
    this.tvLink = tvLink;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvReceiveOrders = tvReceiveOrders;
    this.tvStatus = tvStatus;
    this.tvTimeOut = tvTimeOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own top view; with true the inflater would
    // return the parent instead, and bind would search the wrong view. Attaching, when asked, is
    // done below by addView.
    View root = inflater.inflate(R.layout.item_dispatch_list, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    // Ends only by return or by break; each break carries control to the resource-name lookup and
    // throw below.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_map;
      AppCompatImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      // img_phone, ll_func, tv_car_num, tv_link, tv_order_time and tv_receive_orders are required
      // here but not by the two driver-list bindings.
      id = R.id.img_phone;
      AppCompatImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.ll_func;
      LinearLayoutCompat llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      AppCompatTextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_orders;
      AppCompatTextView tvReceiveOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveOrders == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      AppCompatTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // All sixteen children were found; the cast still throws ClassCastException if the root view
      // is of another type.
      return new ItemDispatchListBinding((ConstraintLayout) rootView, btnCancel, btnFinish, btnMap,
          btnModify, imgPhone, llFunc, rvAddress, tvCarNum, tvDetail, tvLink, tvOrderContent,
          tvOrderNum, tvOrderTime, tvReceiveOrders, tvStatus, tvTimeOut);
    }
    // Example: a root lacking both tv_link and tv_status breaks at tv_link, the earlier of the
    // two, so only tv_link is named and tv_status is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout and a binding that disagree surface at bind time, not later when
    // a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
