/*
 * Binds the item_bill_out layout, whose root is a LinearLayoutCompat, to a RecyclerView and six
 * AppCompatTextView fields. The inflate overloads produce the root view and hand it to bind. bind
 * resolves all seven children in a fixed order and calls the private constructor only after every
 * lookup succeeds. The RecyclerView is only located here: nothing in this class sets its adapter
 * or layout manager.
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

public final class ItemBillOutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is a LinearLayoutCompat, unlike the ConstraintLayout
   * roots of the in-statistics bindings, so bind casts to this type instead.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The RecyclerView child, non-null once constructed. Its adapter and layout manager are not
   * configured by this class.
   */
  @NonNull
  public final RecyclerView rvDetail;

  /**
   * Like every public view field here, this reference is final and non-null for any instance that
   * bind returns.
   */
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

  private ItemBillOutBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvDetail,
      @NonNull AppCompatTextView tvBatchNum, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvOperaTime, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSendUser, @NonNull AppCompatTextView tvUseUser) {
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
    // Each call returns the same root. After inflate it is the inflated view; after bind it is the
    // argument of bind.
    return rootView;
  }

  @NonNull
  public static ItemBillOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOutBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing is reported in the exception.
    int id;
    // Seven lookups run in declaration order, starting with rv_detail. A break leaves id on the
    // first view not found. Example: if tv_car_num and tv_remark are both missing, tv_car_num is
    // reported because it is checked earlier.
    missingId:
    {
      id = R.id.rv_detail;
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

      // Every child is non-null here. The root cast requires rootView to be a LinearLayoutCompat,
      // or ClassCastException is thrown.
      return new ItemBillOutBinding((LinearLayoutCompat) rootView, rvDetail, tvBatchNum, tvCarNum,
          tvOperaTime, tvRemark, tvSendUser, tvUseUser);
    }
    // getResourceName resolves the failing id to its full resource name for the exception message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
