/*
 * Binds the item_bill_recociliation layout to ten text views. The call path runs inflate, then
 * bind, then the private constructor. bind must find every view under the root before any instance
 * exists, and callers then read the views from public final fields. getRoot returns the
 * LinearLayoutCompat root for display. When a lookup fails, bind abandons the views found so far
 * and throws a NullPointerException that names the missing ID.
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

public final class ItemBillRecociliationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBalanceNum;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCostNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvGetNum;

  @NonNull
  public final AppCompatTextView tvLeftNum;

  @NonNull
  public final AppCompatTextView tvRecoveryNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUnloadPoint;

  /**
   * Parameters follow the lookup order in bind, which is why the call there lists the views in the
   * same sequence.
   */
  private ItemBillRecociliationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBalanceNum, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCostNum, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvGetNum,
      @NonNull AppCompatTextView tvLeftNum, @NonNull AppCompatTextView tvRecoveryNum,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvUnloadPoint) {
    this.rootView = rootView;
    this.tvBalanceNum = tvBalanceNum;
    this.tvCarNum = tvCarNum;
    this.tvCostNum = tvCostNum;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvGetNum = tvGetNum;
    this.tvLeftNum = tvLeftNum;
    this.tvRecoveryNum = tvRecoveryNum;
    this.tvStatus = tvStatus;
    this.tvUnloadPoint = tvUnloadPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecociliationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item is created unparented and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecociliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false in every case. The parent only shapes layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_bill_recociliation, parent, false);
    // With attachToParent true, parent is dereferenced, so it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecociliationBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out to the throw below with id set to that lookup. For example, if
    // tv_date is missing, tvBalanceNum, tvCarNum and tvCostNum have been found but are dropped,
    // and id is R.id.tv_date. When several views are absent, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.tv_balance_num;
      AppCompatTextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_cost_num;
      AppCompatTextView tvCostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCostNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      AppCompatTextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      // The ID names searched here match those in other item bindings, but this lookup searches
      // only beneath this rootView.
      id = R.id.tv_left_num;
      AppCompatTextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_recovery_num;
      AppCompatTextView tvRecoveryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unload_point;
      AppCompatTextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the layout's top element to be a
      // LinearLayoutCompat, or ClassCastException is thrown.
      return new ItemBillRecociliationBinding((LinearLayoutCompat) rootView, tvBalanceNum, tvCarNum,
          tvCostNum, tvDate, tvDriver, tvGetNum, tvLeftNum, tvRecoveryNum, tvStatus, tvUnloadPoint);
    }
    // getResourceName expands the numeric id into package:type/entry form, such as a name ending
    // ":id/tv_date", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
