/*
 * Gives typed access to the six required text views of the item_bill_in layout under its
 * LinearLayoutCompat root. inflate builds the tree and calls bind, and bind walks the six ids in
 * alphabetical field order, throwing on the first missing one. Only when all six are found does it
 * call the private constructor. The holder stores references into the live tree, so text set
 * through a field shows on the inflated item.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemBillInBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBuyTime;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * All six arguments have already been checked non-null by bind, and the constructor only stores
   * them.
   */
  private ItemBillInBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBuyTime, @NonNull AppCompatTextView tvCustomer,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.tvBuyTime = tvBuyTime;
    this.tvCustomer = tvCustomer;
    this.tvRemark = tvRemark;
    this.tvTicketNum = tvTicketNum;
    this.tvTime = tvTime;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens once, through addView below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillInBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break always leaves id equal to the view
      // that failed.
      id = R.id.tv_buy_time;
      AppCompatTextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      return new ItemBillInBinding((LinearLayoutCompat) rootView, tvBuyTime, tvCustomer, tvRemark,
          tvTicketNum, tvTime, tvUnloadPoint);
    }
    // With the first four views present and tv_time absent, id is R.id.tv_time when this runs,
    // tv_unload_point was never searched, and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
