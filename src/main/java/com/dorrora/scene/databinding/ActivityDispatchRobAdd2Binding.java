/*
 * Turns the activity_dispatch_rob_add_2 layout into a typed holder for its root and 28 child
 * views. Callers either call inflate, which inflates the layout and hands the result to bind, or
 * call bind directly on a view tree they already have. bind looks up each required id beneath the
 * root in a fixed order and fails on the first one it cannot find. Only after all of them are
 * found does it build the instance through the private constructor, so a constructed binding holds
 * every view. The fields are final, so the references are fixed when bind runs.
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
 * Implements ViewBinding so code that only knows that interface can still reach the inflated tree
 * through getRoot.
 */
public final class ActivityDispatchRobAdd2Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts whatever root
   * it receives to LinearLayoutCompat, so a layout with a different root type fails there with
   * ClassCastException.
   */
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
   * Declared as AppCompatTextView rather than an edit or autocomplete type, so bind accepts the
   * view carrying et_end_location only if it is an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView etEndLocation;

  /**
   * This is the platform AutoCompleteTextView, not an AppCompat class; the view found under
   * et_goods_name must be assignable to it, or the assignment in bind throws ClassCastException.
   */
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

  @NonNull
  public final AppCompatTextView etStartLocation;

  @NonNull
  public final AppCompatEditText etVolume;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final LinearLayoutCompat llCustom;

  @NonNull
  public final LinearLayoutCompat llEndTime;

  @NonNull
  public final LinearLayoutCompat llGoodsName;

  @NonNull
  public final LinearLayoutCompat llMobile;

  @NonNull
  public final LinearLayoutCompat llRoute;

  @NonNull
  public final LinearLayoutCompat llStartPlace;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final LinearLayoutCompat llWeight;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager, so the
   * code using the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvSelectCar;

  @NonNull
  public final AppCompatTextView tvStartTime;

  private ActivityDispatchRobAdd2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddRoute, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatTextView btnEndLocation, @NonNull AppCompatTextView btnSelectPerson,
      @NonNull AppCompatTextView btnStartLocation, @NonNull AppCompatEditText etCarNums,
      @NonNull AppCompatEditText etDispatchNum, @NonNull AppCompatTextView etEndLocation,
      @NonNull AutoCompleteTextView etGoodsName, @NonNull AppCompatEditText etGoodsNum,
      @NonNull AppCompatEditText etMobile, @NonNull AutoCompleteTextView etPerson,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatTextView etStartLocation,
      @NonNull AppCompatEditText etVolume, @NonNull AppCompatEditText etWeight,
      @NonNull LinearLayoutCompat llCustom, @NonNull LinearLayoutCompat llEndTime,
      @NonNull LinearLayoutCompat llGoodsName, @NonNull LinearLayoutCompat llMobile,
      @NonNull LinearLayoutCompat llRoute, @NonNull LinearLayoutCompat llStartPlace,
      @NonNull LinearLayoutCompat llStartTime, @NonNull LinearLayoutCompat llWeight,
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
    this.llCustom = llCustom;
    this.llEndTime = llEndTime;
    this.llGoodsName = llGoodsName;
    this.llMobile = llMobile;
    this.llRoute = llRoute;
    this.llStartPlace = llStartPlace;
    this.llStartTime = llStartTime;
    this.llWeight = llWeight;
    this.rvRoute = rvRoute;
    this.tvEndTime = tvEndTime;
    this.tvSelectCar = tvSelectCar;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the exact root given to bind, typed as LinearLayoutCompat; a covariant return is
   * allowed by the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing; placing it is left to the caller.
   */
  @NonNull
  public static ActivityDispatchRobAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDispatchRobAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout params for the root;
    // attaching happens in the next step instead, so the value handed to bind is the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_dispatch_rob_add_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains this layout's ids, including one inflated elsewhere; bind
   * itself inflates nothing.
   */
  @NonNull
  public static ActivityDispatchRobAdd2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the view that was absent and later lookups are skipped. For example, if btn_add_route
    // and btn_commit exist but btn_end_location is missing, the third check breaks and the error
    // names btn_end_location, whatever else is missing too.
    missingId: {
      id = R.id.btn_add_route;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with the right id but an unrelated class throws ClassCastException
      // instead of reaching the null check.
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
      AppCompatTextView etEndLocation = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView etStartLocation = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_custom;
      LinearLayoutCompat llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayoutCompat llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_goods_name;
      LinearLayoutCompat llGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsName == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayoutCompat llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_route;
      LinearLayoutCompat llRoute = ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.ll_start_place;
      LinearLayoutCompat llStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (llStartPlace == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayoutCompat llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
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

      // Reached only when all 28 lookups returned non-null views; the lookups never check the
      // root's own type, so this cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ActivityDispatchRobAdd2Binding((LinearLayoutCompat) rootView, btnAddRoute,
          btnCommit, btnEndLocation, btnSelectPerson, btnStartLocation, etCarNums, etDispatchNum,
          etEndLocation, etGoodsName, etGoodsNum, etMobile, etPerson, etRemark, etStartLocation,
          etVolume, etWeight, llCustom, llEndTime, llGoodsName, llMobile, llRoute, llStartPlace,
          llStartTime, llWeight, rvRoute, tvEndTime, tvSelectCar, tvStartTime);
    }
    // Converts the numeric id into its full resource name, so the message says which view the
    // layout lacks instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
