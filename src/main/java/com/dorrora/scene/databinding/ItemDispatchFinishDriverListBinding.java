/*
 * Holds typed references to the fourteen required children of the item_dispatch_finish_driver_list
 * layout, resolved once when the binding is made. Either inflate overload inflates the layout and
 * calls bind. bind looks the children up in field order and builds the binding only if all are
 * present. The root is cast to ConstraintLayout and kept private behind getRoot. Compared with
 * ItemDispatchDriverListBinding, it also requires btn_img, ll_pic and tv_status_1, and does not
 * look up tv_left_time.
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
 * The root getter is typed ConstraintLayout rather than View, so callers can use ConstraintLayout
 * methods without a cast.
 */
public final class ItemDispatchFinishDriverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnFinish;

  @NonNull
  public final AppCompatImageView btnImg;

  @NonNull
  public final AppCompatImageView btnMap;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvOrderContent;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Filled from the view with id tv_status_1; the field name drops the underscore before the
   * digit.
   */
  @NonNull
  public final AppCompatTextView tvStatus1;

  @NonNull
  public final AppCompatTextView tvTimeOut;

  /**
   * Only bind calls this constructor, after every argument was found non-null; it stores them
   * without further checks.
   */
  private ItemDispatchFinishDriverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnFinish,
      @NonNull AppCompatImageView btnImg, @NonNull AppCompatImageView btnMap,
      @NonNull AppCompatTextView btnModify, @NonNull LinearLayoutCompat llPic,
      @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvFunc,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvOrderContent,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatus1, @NonNull AppCompatTextView tvTimeOut) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.btnImg = btnImg;
    this.btnMap = btnMap;
    this.btnModify = btnModify;
    this.llPic = llPic;
    this.rvAddress = rvAddress;
    this.rvFunc = rvFunc;
    this.tvDetail = tvDetail;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTimeOut = tvTimeOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchFinishDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchFinishDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent; the parent,
    // when given, only supplies layout parameters, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_dispatch_finish_driver_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchFinishDriverListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    // Success returns from inside this block; every break lands at the code after it, which
    // reports id.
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

      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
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

      // findChildViewById is generic, so a view of another type under ll_pic would fail with
      // ClassCastException at this assignment rather than by returning null.
      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      AppCompatTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      AppCompatTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups succeeded; a root that is not a
      // ConstraintLayout still throws ClassCastException in the cast.
      return new ItemDispatchFinishDriverListBinding((ConstraintLayout) rootView, btnCancel,
          btnFinish, btnImg, btnMap, btnModify, llPic, rvAddress, rvFunc, tvDetail, tvOrderContent,
          tvOrderNum, tvStatus, tvStatus1, tvTimeOut);
    }
    // Example: if only tv_status_1 is absent, all earlier lookups pass, id is R.id.tv_status_1,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
