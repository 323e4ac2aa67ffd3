/*
 * Binds the children of the item_dispatch_driver_list layout to typed final fields, so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind. bind finds all
 * twelve required children under the root, casts the root to ConstraintLayout and passes
 * everything to the private constructor at once. A binding exists only when every child was found;
 * otherwise bind throws rather than return a partly filled object. Fields are assigned once, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ItemDispatchDriverListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view handed to bind, cast to
   * ConstraintLayout.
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
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvLeftTime;

  @NonNull
  public final AppCompatTextView tvOrderContent;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimeOut;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private ItemDispatchDriverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnFinish,
      @NonNull AppCompatImageView btnMap, @NonNull AppCompatTextView btnModify,
      @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvFunc,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvLeftTime,
      @NonNull AppCompatTextView tvOrderContent, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTimeOut) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.btnMap = btnMap;
    this.btnModify = btnModify;
    this.rvAddress = rvAddress;
    this.rvFunc = rvFunc;
    this.tvDetail = tvDetail;
    this.tvLeftTime = tvLeftTime;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
    this.tvTimeOut = tvTimeOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflater returns the layout's own root
    // rather than the parent. Attaching is done below by addView when asked, and a true flag with
    // a null parent throws NullPointerException there, before bind runs.
    View root = inflater.inflate(R.layout.item_dispatch_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchDriverListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    // break skips the return and falls through to the throw, so returning from inside the block is
    // the only success path.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: with btn_cancel present and btn_finish absent, id holds R.id.btn_finish at the
      // break, and later children are never searched.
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

      id = R.id.tv_left_time;
      AppCompatTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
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

      id = R.id.tv_time_out;
      AppCompatTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // twelve lookups succeed.
      return new ItemDispatchDriverListBinding((ConstraintLayout) rootView, btnCancel, btnFinish,
          btnMap, btnModify, rvAddress, rvFunc, tvDetail, tvLeftTime, tvOrderContent, tvOrderNum,
          tvStatus, tvTimeOut);
    }
    // Turns the numeric id into its resource name for the message; only the first missing child is
    // named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
