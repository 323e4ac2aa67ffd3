/*
 * Gives typed access to the fourteen text views of the activity_inventory_flow_detail layout.
 * inflate loads the layout, optionally attaches it to a parent and passes the root to bind; bind
 * can also be called alone on a root inflated elsewhere. bind searches for each text view by ID in
 * a fixed order and constructs the object only when every one is found, so all public fields are
 * non-null once an instance exists. A missing view ends the search with a NullPointerException
 * naming its resource.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ActivityInventoryFlowDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to this type, so the layout's root must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the fourteen AppCompatTextView fields is final and assigned once in the constructor,
   * so the references never change for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView tvBatchNum;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCarTypeTips;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsType;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOperaTime;

  @NonNull
  public final AppCompatTextView tvOperaType;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvSerialNum;

  @NonNull
  public final AppCompatTextView tvSupplierName;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Parameter order matches the field order and the order bind passes them in; because all
   * fourteen share one type, swapping two arguments would compile but bind the wrong views.
   */
  private ActivityInventoryFlowDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBatchNum, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvCarTypeTips, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvGoodsType, @NonNull AppCompatTextView tvOperaPerson,
      @NonNull AppCompatTextView tvOperaTime, @NonNull AppCompatTextView tvOperaType,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvSerialNum,
      @NonNull AppCompatTextView tvSupplierName, @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvBatchNum = tvBatchNum;
    this.tvCarType = tvCarType;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvCustomerName = tvCustomerName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsType = tvGoodsType;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOperaTime = tvOperaTime;
    this.tvOperaType = tvOperaType;
    this.tvOrder = tvOrder;
    this.tvSerialNum = tvSerialNum;
    this.tvSupplierName = tvSupplierName;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not generated, so whatever container
    // later receives the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching, so the returned
    // view is always the inflated layout itself rather than the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryFlowDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path; id is
    // written before each lookup, so it names the view that was not found, and only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.tv_batch_num;
      AppCompatTextView tvBatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNum == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // tv_car_type_tips is checked like every other view here; none of the fourteen is optional.
      id = R.id.tv_car_type_tips;
      AppCompatTextView tvCarTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      AppCompatTextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_opera_person;
      AppCompatTextView tvOperaPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaPerson == null) {
        break missingId;
      }

      id = R.id.tv_opera_time;
      AppCompatTextView tvOperaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaTime == null) {
        break missingId;
      }

      id = R.id.tv_opera_type;
      AppCompatTextView tvOperaType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaType == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      AppCompatTextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      AppCompatTextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups returned non-null values.
      return new ActivityInventoryFlowDetailBinding((LinearLayoutCompat) rootView, tvBatchNum,
          tvCarType, tvCarTypeTips, tvCustomerName, tvGoodsName, tvGoodsNum, tvGoodsType,
          tvOperaPerson, tvOperaTime, tvOperaType, tvOrder, tvSerialNum, tvSupplierName,
          tvWarehouseName);
    }
    // Resolves the integer id to its full resource name for the message, e.g. a missing tv_order
    // is reported with the entry id/tv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
