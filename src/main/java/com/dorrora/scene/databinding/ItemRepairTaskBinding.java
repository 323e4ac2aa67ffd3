/*
 * Holds typed references to the views of one item_repair_task layout: a ConstraintLayout root and
 * twenty-one children, covering four clickable text views, a source row, a RecyclerView and
 * sixteen text fields. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id in declaration order, and only when all are found does it call the private
 * constructor. The first absent id ends binding with an exception that names that id, so no partly
 * filled instance is ever returned.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemRepairTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final AppCompatTextView btnCancelTask;

  @NonNull
  public final AppCompatTextView btnGoMap;

  @NonNull
  public final AppCompatTextView btnHaveRepair;

  @NonNull
  public final LinearLayoutCompat llSource;

  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAskStatus;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvDeviceModel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLbs;

  @NonNull
  public final AppCompatTextView tvLocationStatus;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRepairTime;

  @NonNull
  public final AppCompatTextView tvRepairTimes;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceStatus;

  /**
   * Private; it only stores the views bind resolved. Most parameters share one type, so their
   * order here must match the argument order in bind.
   */
  private ItemRepairTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView btnCancelTask,
      @NonNull AppCompatTextView btnGoMap, @NonNull AppCompatTextView btnHaveRepair,
      @NonNull LinearLayoutCompat llSource, @NonNull RecyclerView rvFault,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAskStatus,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvDeviceModel, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvLbs, @NonNull AppCompatTextView tvLocationStatus,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRepairTime,
      @NonNull AppCompatTextView tvRepairTimes, @NonNull AppCompatTextView tvSource,
      @NonNull AppCompatTextView tvSourceStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancelTask = btnCancelTask;
    this.btnGoMap = btnGoMap;
    this.btnHaveRepair = btnHaveRepair;
    this.llSource = llSource;
    this.rvFault = rvFault;
    this.tvAddress = tvAddress;
    this.tvAskStatus = tvAskStatus;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvDays = tvDays;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDistance = tvDistance;
    this.tvLbs = tvLbs;
    this.tvLocationStatus = tvLocationStatus;
    this.tvRemark = tvRemark;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTimes = tvRepairTimes;
    this.tvSource = tvSource;
    this.tvSourceStatus = tvSourceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a parent's layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the given parent still
    // supplies layout parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_repair_task, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every lookup writes id before it searches, so breaking out of this block leaves id set to
    // the view that was not found. For example, if tv_lbs and tv_remark are both absent, the
    // exception names tv_lbs because it is looked up first.
    missingId: {
      id = R.id.btn_call;
      AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel_task;
      AppCompatTextView btnCancelTask = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTask == null) {
        break missingId;
      }

      id = R.id.btn_go_map;
      AppCompatTextView btnGoMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMap == null) {
        break missingId;
      }

      id = R.id.btn_have_repair;
      AppCompatTextView btnHaveRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveRepair == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayoutCompat llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.rv_fault;
      // The generic findChildViewById infers RecyclerView from the variable, so a view with this
      // id that is some other type fails with ClassCastException rather than returning null.
      RecyclerView rvFault = ViewBindings.findChildViewById(rootView, id);
      if (rvFault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ask_status;
      AppCompatTextView tvAskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAskStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      AppCompatTextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_lbs;
      AppCompatTextView tvLbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLbs == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      AppCompatTextView tvLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      AppCompatTextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_times;
      AppCompatTextView tvRepairTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTimes == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_status;
      AppCompatTextView tvSourceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceStatus == null) {
        break missingId;
      }

      // Nineteen of the twenty-one children are AppCompatTextView, so swapping two of these
      // arguments still compiles but binds the wrong views; the order must follow the constructor.
      // The cast also requires the layout root to be a ConstraintLayout.
      return new ItemRepairTaskBinding((ConstraintLayout) rootView, btnCall, btnCancelTask, btnGoMap,
          btnHaveRepair, llSource, rvFault, tvAddress, tvAskStatus, tvCarNum, tvCompany, tvDays,
          tvDeviceId, tvDeviceModel, tvDistance, tvLbs, tvLocationStatus, tvRemark, tvRepairTime,
          tvRepairTimes, tvSource, tvSourceStatus);
    }
    // Runs only after a break; getResourceName gives the readable package:type/entry form of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
