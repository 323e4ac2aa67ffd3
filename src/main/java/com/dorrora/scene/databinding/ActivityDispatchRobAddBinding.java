/*
 * Turns the activity_dispatch_rob_add layout into a typed holder for its root and 20 child views.
 * inflate builds the tree and forwards it to bind, and bind can also be called on a tree that
 * already exists. bind resolves every id beneath the root in a fixed order and throws on the first
 * one it cannot find, so the private constructor only ever receives non-null views. Here the start
 * and end location fields are AutoCompleteTextView, so the layout must supply that class or a
 * subclass for those two ids.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityDispatchRobAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAddRoute;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnEndLocation;

  @NonNull
  public final AppCompatTextView btnSelectPerson;

  @NonNull
  public final AppCompatTextView btnStartLocation;

  @NonNull
  public final AppCompatEditText etCarNums;

  @NonNull
  public final AppCompatEditText etDispatchNum;

  /**
   * Typed as AutoCompleteTextView, so bind throws ClassCastException if the view with
   * et_end_location is only a plain text view.
   */
  @NonNull
  public final AutoCompleteTextView etEndLocation;

  @NonNull
  public final AutoCompleteTextView etGoodsName;

  @NonNull
  public final AppCompatEditText etGoodsNum;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AutoCompleteTextView etPerson;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * Same rule as etEndLocation: the view under et_start_location must be an AutoCompleteTextView
   * or a subclass of it.
   */
  @NonNull
  public final AutoCompleteTextView etStartLocation;

  @NonNull
  public final AppCompatEditText etVolume;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvSelectCar;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private ActivityDispatchRobAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddRoute, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatTextView btnEndLocation, @NonNull AppCompatTextView btnSelectPerson,
      @NonNull AppCompatTextView btnStartLocation, @NonNull AppCompatEditText etCarNums,
      @NonNull AppCompatEditText etDispatchNum, @NonNull AutoCompleteTextView etEndLocation,
      @NonNull AutoCompleteTextView etGoodsName, @NonNull AppCompatEditText etGoodsNum,
      @NonNull AppCompatEditText etMobile, @NonNull AutoCompleteTextView etPerson,
      @NonNull AppCompatEditText etRemark, @NonNull AutoCompleteTextView etStartLocation,
      @NonNull AppCompatEditText etVolume, @NonNull AppCompatEditText etWeight,
      @NonNull RecyclerView rvRoute, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvSelectCar, @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.btnAddRoute = btnAddRoute;
    this.btnCommit = btnCommit;
    this.btnEndLocation = btnEndLocation;
    this.btnSelectPerson = btnSelectPerson;
    this.btnStartLocation = btnStartLocation;
    this.etCarNums = etCarNums;
    this.etDispatchNum = etDispatchNum;
    this.etEndLocation = etEndLocation;
    this.etGoodsName = etGoodsName;
    this.etGoodsNum = etGoodsNum;
    this.etMobile = etMobile;
    this.etPerson = etPerson;
    this.etRemark = etRemark;
    this.etStartLocation = etStartLocation;
    this.etVolume = etVolume;
    this.etWeight = etWeight;
    this.rvRoute = rvRoute;
    this.tvEndTime = tvEndTime;
    this.tvSelectCar = tvSelectCar;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the same root that bind was given, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDispatchRobAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException, because
   * parent.addView is called with no check.
   */
  @NonNull
  public static ActivityDispatchRobAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, so the root
    // itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_dispatch_rob_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchRobAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break from this block leaves id set to the first id that was not found, and the checks
    // after it never run. If only et_person and rv_route were missing, the message would name
    // et_person, because it is checked first.
    missingId: {
      id = R.id.btn_add_route;
      // The generic lookup casts at this assignment, so a view of the wrong class under this id
      // throws ClassCastException rather than returning null.
      AppCompatTextView btnAddRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRoute == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_end_location;
      AppCompatTextView btnEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEndLocation == null) {
        break missingId;
      }

      id = R.id.btn_select_person;
      AppCompatTextView btnSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPerson == null) {
        break missingId;
      }

      id = R.id.btn_start_location;
      AppCompatTextView btnStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLocation == null) {
        break missingId;
      }

      id = R.id.et_car_nums;
      AppCompatEditText etCarNums = ViewBindings.findChildViewById(rootView, id);
      if (etCarNums == null) {
        break missingId;
      }

      id = R.id.et_dispatch_num;
      AppCompatEditText etDispatchNum = ViewBindings.findChildViewById(rootView, id);
      if (etDispatchNum == null) {
        break missingId;
      }

      id = R.id.et_end_location;
      AutoCompleteTextView etEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (etEndLocation == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      AutoCompleteTextView etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_num;
      AppCompatEditText etGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_person;
      AutoCompleteTextView etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_start_location;
      AutoCompleteTextView etStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (etStartLocation == null) {
        break missingId;
      }

      id = R.id.et_volume;
      AppCompatEditText etVolume = ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.rv_route;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_car;
      AppCompatTextView tvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCar == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the unchecked cast fails with
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityDispatchRobAddBinding((LinearLayoutCompat) rootView, btnAddRoute,
          btnCommit, btnEndLocation, btnSelectPerson, btnStartLocation, etCarNums, etDispatchNum,
          etEndLocation, etGoodsName, etGoodsNum, etMobile, etPerson, etRemark, etStartLocation,
          etVolume, etWeight, rvRoute, tvEndTime, tvSelectCar, tvStartTime);
    }
    // Looks up the readable resource name for the id that caused the break, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
