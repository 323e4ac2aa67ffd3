/*
 * Binds the item_bill_recovery layout to a RecyclerView and six text views. inflate produces the
 * tree and passes it to bind, which looks up each view under the root in a fixed order. Only after
 * all seven are found does bind build the holder, whose public fields and getRoot expose them. A
 * missing view ends the process with a NullPointerException naming the first absent ID.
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

import com.dorrora.scene.R;

public final class ItemBillRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the reference is held. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final AppCompatTextView tvBatchNum;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvOperaTime;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSendUser;

  @NonNull
  public final AppCompatTextView tvUseUser;

  /**
   * Private, with bind as its only caller, so every field holds a found view.
   */
  private ItemBillRecoveryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvDetail, @NonNull AppCompatTextView tvBatchNum,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvOperaTime,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvSendUser,
      @NonNull AppCompatTextView tvUseUser) {
    this.rootView = rootView;
    this.rvDetail = rvDetail;
    this.tvBatchNum = tvBatchNum;
    this.tvCarNum = tvCarNum;
    this.tvOperaTime = tvOperaTime;
    this.tvRemark = tvRemark;
    this.tvSendUser = tvSendUser;
    this.tvUseUser = tvUseUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the branch below. Passing parent here still lets the inflater
    // create fitting layout params.
    View root = inflater.inflate(R.layout.item_bill_recovery, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecoveryBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // rv_detail is looked up first, so if it and any text view are both missing, rv_detail is the
    // ID reported. A break leaves the block with id set to the failed lookup.
    missingId: {
      id = R.id.rv_detail;
      // The result is cast to RecyclerView on assignment; a differently typed view with this ID
      // gives ClassCastException.
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_batch_num;
      AppCompatTextView tvBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_opera_time;
      AppCompatTextView tvOperaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_user;
      AppCompatTextView tvSendUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUser == null) {
        break missingId;
      }

      id = R.id.tv_use_user;
      AppCompatTextView tvUseUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUseUser == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat.
      return new ItemBillRecoveryBinding((LinearLayoutCompat) rootView, rvDetail, tvBatchNum,
          tvCarNum, tvOperaTime, tvRemark, tvSendUser, tvUseUser);
    }
    // The message ends with the resource's full name; for a missing tv_remark it would end
    // ":id/tv_remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
