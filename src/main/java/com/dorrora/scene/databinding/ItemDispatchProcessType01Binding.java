/*
 * Wraps one view inflated from item_dispatch_process_type_01, whose root is a FrameLayout, and
 * keeps typed references to thirty of its children: one image view, a RecyclerView, eight
 * LinearLayoutCompat rows and twenty text views. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated. bind looks up every child by id in a
 * fixed order and calls the private constructor only when all of them were found. An instance
 * therefore always holds a full set of non-null references, and after construction it keeps no
 * other state.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

/**
 * Implements ViewBinding, but getRoot is declared to return FrameLayout rather than View, so
 * callers get the root's concrete type without a cast.
 */
public final class ItemDispatchProcessType01Binding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to FrameLayout; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and was checked for null in bind before the constructor ran, so
   * callers can use them without null checks. Each field points at the live view inside the root,
   * so any change made through it shows in the layout directly.
   */
  @NonNull
  public final AppCompatTextView btnAddRoute;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatTextView btnDismiss;

  @NonNull
  public final AppCompatTextView btnEndLocation;

  @NonNull
  public final AppCompatTextView btnSelectPerson;

  @NonNull
  public final AppCompatTextView btnStartLocation;

  /**
   * etEndLocation, etMobile, etPerson and etStartLocation are declared as AppCompatTextView, so
   * only TextView methods are reachable through these four fields.
   */
  @NonNull
  public final AppCompatTextView etEndLocation;

  @NonNull
  public final AppCompatTextView etMobile;

  @NonNull
  public final AppCompatTextView etPerson;

  @NonNull
  public final AppCompatTextView etStartLocation;

  /**
   * The eight ll fields are typed as LinearLayoutCompat, so they give container access to those
   * rows rather than access to any text inside them.
   */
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
  public final LinearLayoutCompat llStartLocation;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final LinearLayoutCompat llWeight;

  /**
   * Nothing in this class sets an adapter on rvRoute; the caller must attach one before it can
   * show any rows.
   */
  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSelectCar;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTaskNum;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Reachable only from bind, which has already checked every argument for null. Many parameters
   * share the type AppCompatTextView, so swapping two arguments in the call from bind would still
   * compile but would wire the wrong views to the fields.
   */
  private ItemDispatchProcessType01Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnAddRoute, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatTextView btnDismiss,
      @NonNull AppCompatTextView btnEndLocation, @NonNull AppCompatTextView btnSelectPerson,
      @NonNull AppCompatTextView btnStartLocation, @NonNull AppCompatTextView etEndLocation,
      @NonNull AppCompatTextView etMobile, @NonNull AppCompatTextView etPerson,
      @NonNull AppCompatTextView etStartLocation, @NonNull LinearLayoutCompat llCustom,
      @NonNull LinearLayoutCompat llEndTime, @NonNull LinearLayoutCompat llGoodsName,
      @NonNull LinearLayoutCompat llMobile, @NonNull LinearLayoutCompat llRoute,
      @NonNull LinearLayoutCompat llStartLocation, @NonNull LinearLayoutCompat llStartTime,
      @NonNull LinearLayoutCompat llWeight, @NonNull RecyclerView rvRoute,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvSelectCar,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTaskNum,
      @NonNull AppCompatTextView tvVolume, @NonNull AppCompatTextView tvWeight) {
    this.rootView = rootView;
    this.btnAddRoute = btnAddRoute;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.btnDismiss = btnDismiss;
    this.btnEndLocation = btnEndLocation;
    this.btnSelectPerson = btnSelectPerson;
    this.btnStartLocation = btnStartLocation;
    this.etEndLocation = etEndLocation;
    this.etMobile = etMobile;
    this.etPerson = etPerson;
    this.etStartLocation = etStartLocation;
    this.llCustom = llCustom;
    this.llEndTime = llEndTime;
    this.llGoodsName = llGoodsName;
    this.llMobile = llMobile;
    this.llRoute = llRoute;
    this.llStartLocation = llStartLocation;
    this.llStartTime = llStartTime;
    this.llWeight = llWeight;
    this.rvRoute = rvRoute;
    this.titleView = titleView;
    this.tvEndTime = tvEndTime;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.tvSelectCar = tvSelectCar;
    this.tvStartTime = tvStartTime;
    this.tvTaskNum = tvTaskNum;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the stored root on every call and never inflates a new view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's XML layout parameters are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static ItemDispatchProcessType01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchProcessType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asks to attach. The
    // parent is still used to build the root's layout parameters, and the inflater returns the
    // item root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_dispatch_process_type_01, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing, the root has already been
    // added to the parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. It throws NullPointerException that names the
   * first id it cannot find, or ClassCastException if a found view has a different class than its
   * field or if rootView is not a FrameLayout.
   */
  @NonNull
  public static ItemDispatchProcessType01Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The normal path returns from inside this labelled block, and every failed lookup breaks out
    // to the throw below with id still set. Example: if btn_add_route is found and btn_back is
    // not, id equals R.id.btn_back at the break, so the message names btn_back and none of the
    // later ids are searched.
    missingId: {
      // id is set before each lookup so that it always names the view being searched at the moment
      // of a break.
      id = R.id.btn_add_route;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the declared local type, so a view with the right id but the wrong class fails
      // with ClassCastException here instead of a null.
      AppCompatTextView btnAddRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRoute == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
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

      id = R.id.et_end_location;
      AppCompatTextView etEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (etEndLocation == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatTextView etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_person;
      AppCompatTextView etPerson = ViewBindings.findChildViewById(rootView, id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.et_start_location;
      AppCompatTextView etStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (etStartLocation == null) {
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

      id = R.id.ll_start_location;
      LinearLayoutCompat llStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (llStartLocation == null) {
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

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_task_num;
      AppCompatTextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Last of the thirty checks; the constructor is reached only once this one passes.
      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child lookup has succeeded, so a missing
      // child is reported before a wrong root type.
      return new ItemDispatchProcessType01Binding((FrameLayout) rootView, btnAddRoute, btnBack,
          btnCommit, btnDismiss, btnEndLocation, btnSelectPerson, btnStartLocation, etEndLocation,
          etMobile, etPerson, etStartLocation, llCustom, llEndTime, llGoodsName, llMobile, llRoute,
          llStartLocation, llStartTime, llWeight, rvRoute, titleView, tvEndTime, tvGoodsName,
          tvNumber, tvRemark, tvSelectCar, tvStartTime, tvTaskNum, tvVolume, tvWeight);
    }
    // Resources.getResourceName gives the full package:type/entry form of the id that failed,
    // which makes the message point to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this exception receive no partial binding, because the constructor was
    // never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
