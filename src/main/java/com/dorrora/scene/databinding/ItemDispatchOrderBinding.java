/*
 * Gives typed access to the eleven children of item_dispatch_order: two image views, a
 * RecyclerView and eight text views under a ConstraintLayout root. The static inflate overloads
 * build the view tree, optionally add it to a parent and pass it to bind. bind resolves every
 * child before the constructor runs, so a holder exists only when all eleven were found. The
 * nested RecyclerView is handed back as found; no adapter or layout manager is set on it here.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemDispatchOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMap;

  @NonNull
  public final AppCompatImageView imgPhone;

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
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimeOut;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private ItemDispatchOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMap, @NonNull AppCompatImageView imgPhone,
      @NonNull RecyclerView rvAddress, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvOrderContent, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTimeOut) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.imgPhone = imgPhone;
    this.rvAddress = rvAddress;
    this.tvCarNum = tvCarNum;
    this.tvDetail = tvDetail;
    this.tvLink = tvLink;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvStatus = tvStatus;
    this.tvTimeOut = tvTimeOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false gives the root its layout parameters
    // without adding it, so the addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.item_dispatch_order, parent, false);
    // When attachToParent is true a parent is needed, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchOrderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Children are checked in field order, from btn_map to tv_time_out, and the block exits at the
    // first one that is absent. If tv_link and tv_status are both missing, the message names
    // tv_link, because it is checked earlier.
    missingId: {
      id = R.id.btn_map;
      AppCompatImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.img_phone;
      AppCompatImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.rv_address;
      // The result is assigned to RecyclerView; a child with this id of another view type fails
      // that implicit cast instead of reaching the null check.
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

      return new ItemDispatchOrderBinding((ConstraintLayout) rootView, btnMap, imgPhone, rvAddress,
          tvCarNum, tvDetail, tvLink, tvOrderContent, tvOrderNum, tvOrderTime, tvStatus, tvTimeOut);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // tv_time_out shows up as a name ending in id/tv_time_out rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
