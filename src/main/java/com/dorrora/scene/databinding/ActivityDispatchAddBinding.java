/*
 * Keeps typed references to every view in the activity_dispatch_add layout so callers avoid
 * repeated ID lookups. Either inflate overload builds the view tree and passes its root to bind.
 * Bind finds each required child by ID and only then calls the private constructor. A missing
 * child ends the process with a NullPointerException that names its resource. The root must be a
 * LinearLayoutCompat, because bind casts it to that type without checking.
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

public final class ActivityDispatchAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot, so callers cannot
   * swap it.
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

  /**
   * Declared as AppCompatTextView despite its prefix, so getText yields a plain CharSequence
   * rather than an Editable.
   */
  @NonNull
  public final AppCompatTextView etEndLocation;

  /**
   * AutoCompleteTextView, so it can take a suggestions adapter through setAdapter, unlike the
   * plain edit fields.
   */
  @NonNull
  public final AutoCompleteTextView etGoodsName;

  @NonNull
  public final AppCompatEditText etGoodsNum;

  @NonNull
  public final AppCompatEditText etMobile;

  /**
   * Also an AutoCompleteTextView, so it can offer suggestions from an adapter as the user types.
   */
  @NonNull
  public final AutoCompleteTextView etPerson;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * Like etEndLocation, typed as AppCompatTextView, so it offers no editable-text API to callers.
   */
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
   * A RecyclerView shows nothing until a layout manager and adapter are attached, and nothing in
   * this class attaches them.
   */
  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvSelectCar;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them and relies on bind's lookups for the non-null guarantee.
   */
  private ActivityDispatchAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddRoute, @NonNull AppCompatTextView btnCommit,
      @NonNull AppCompatTextView btnEndLocation, @NonNull AppCompatTextView btnSelectPerson,
      @NonNull AppCompatTextView btnStartLocation, @NonNull AppCompatEditText etCarNums,
      @NonNull AppCompatTextView etEndLocation, @NonNull AutoCompleteTextView etGoodsName,
      @NonNull AppCompatEditText etGoodsNum, @NonNull AppCompatEditText etMobile,
      @NonNull AutoCompleteTextView etPerson, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatTextView etStartLocation, @NonNull AppCompatEditText etVolume,
      @NonNull AppCompatEditText etWeight, @NonNull LinearLayoutCompat llCustom,
      @NonNull LinearLayoutCompat llEndTime, @NonNull LinearLayoutCompat llGoodsName,
      @NonNull LinearLayoutCompat llMobile, @NonNull LinearLayoutCompat llRoute,
      @NonNull LinearLayoutCompat llStartPlace, @NonNull LinearLayoutCompat llStartTime,
      @NonNull LinearLayoutCompat llWeight, @NonNull RecyclerView rvRoute,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvSelectCar,
      @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.btnAddRoute = btnAddRoute;
    this.btnCommit = btnCommit;
    this.btnEndLocation = btnEndLocation;
    this.btnSelectPerson = btnSelectPerson;
    this.btnStartLocation = btnStartLocation;
    this.etCarNums = etCarNums;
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
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the root get no container LayoutParams and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ActivityDispatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attachment is always false
    // here and done by hand below, so bind receives the layout's own root and not the parent,
    // which inflate would return with attach set to true.
    View root = inflater.inflate(R.layout.activity_dispatch_add, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated activity_dispatch_add tree and builds a new binding on each call;
   * nothing is cached between calls.
   */
  @NonNull
  public static ActivityDispatchAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing ID; only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in field order, so when several views are missing, the earliest in this list
      // is reported. For example, if btn_commit and rv_route are both absent, the message names
      // btn_commit.
      id = R.id.btn_add_route;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class fails with ClassCastException before the null check.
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

      // Reached only after all 27 lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ActivityDispatchAddBinding((LinearLayoutCompat) rootView, btnAddRoute, btnCommit,
          btnEndLocation, btnSelectPerson, btnStartLocation, etCarNums, etEndLocation,
          etGoodsName, etGoodsNum, etMobile, etPerson, etRemark, etStartLocation, etVolume,
          etWeight, llCustom, llEndTime, llGoodsName, llMobile, llRoute, llStartPlace, llStartTime,
          llWeight, rvRoute, tvEndTime, tvSelectCar, tvStartTime);
    }
    // Only failure paths get here. getResourceName turns the integer ID into its
    // package:type/entry form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
