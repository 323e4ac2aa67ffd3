/*
 * Binds the views of the fragment_vehicle_basic_info layout to typed, public final fields, so
 * callers reach each widget without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up twenty-four children by id and stops at the first one that
 * is absent, throwing NullPointerException with its resource name. Otherwise it hands them, with
 * the root cast to NestedScrollView, to the private constructor. The resulting object only holds
 * references, and getRoot returns the same root that was bound.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls, so an
 * instance exists only when all twenty-four views were found.
 */
public final class FragmentVehicleBasicInfoBinding implements ViewBinding {
  /**
   * The root the children were searched under; it stays private and is exposed through getRoot,
   * and the cast in bind fixes its type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child whose id matches its name in snake case, for example
   * etCarAlias from R.id.et_car_alias, and none is null once construction succeeds.
   */
  @NonNull
  public final AppCompatEditText etCarAlias;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatEditText etGpsId;

  @NonNull
  public final AppCompatImageView ivCarIcon;

  @NonNull
  public final AppCompatImageView ivCarIconRight;

  @NonNull
  public final AppCompatImageView ivCarScanRight;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivScanCar;

  @NonNull
  public final LinearLayoutCompat llCarIdle;

  @NonNull
  public final LinearLayoutCompat llCarRunType;

  @NonNull
  public final LinearLayoutCompat llUserName;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LinearLayoutCompat rlCar;

  @NonNull
  public final LinearLayoutCompat rlCarIcon;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvCarGroupTips;

  @NonNull
  public final AppCompatTextView tvCarIconDesc;

  @NonNull
  public final AppCompatTextView tvCarNumTips;

  @NonNull
  public final AppCompatTextView tvCarRunType;

  @NonNull
  public final AppCompatTextView tvDriverTips;

  @NonNull
  public final AppCompatTextView tvNull;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Stores references only and checks nothing, relying on bind to have rejected every missing view
   * before it gets here.
   */
  private FragmentVehicleBasicInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etCarAlias, @NonNull AppCompatEditText etCarNum,
      @NonNull AppCompatEditText etGpsId, @NonNull AppCompatImageView ivCarIcon,
      @NonNull AppCompatImageView ivCarIconRight, @NonNull AppCompatImageView ivCarScanRight,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivScanCar,
      @NonNull LinearLayoutCompat llCarIdle, @NonNull LinearLayoutCompat llCarRunType,
      @NonNull LinearLayoutCompat llUserName, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rg, @NonNull LinearLayoutCompat rlCar,
      @NonNull LinearLayoutCompat rlCarIcon, @NonNull AppCompatTextView tvCarGroup,
      @NonNull AppCompatTextView tvCarGroupTips, @NonNull AppCompatTextView tvCarIconDesc,
      @NonNull AppCompatTextView tvCarNumTips, @NonNull AppCompatTextView tvCarRunType,
      @NonNull AppCompatTextView tvDriverTips, @NonNull AppCompatTextView tvNull,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.etCarAlias = etCarAlias;
    this.etCarNum = etCarNum;
    this.etGpsId = etGpsId;
    this.ivCarIcon = ivCarIcon;
    this.ivCarIconRight = ivCarIconRight;
    this.ivCarScanRight = ivCarScanRight;
    this.ivScan = ivScan;
    this.ivScanCar = ivScanCar;
    this.llCarIdle = llCarIdle;
    this.llCarRunType = llCarRunType;
    this.llUserName = llUserName;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.rlCar = rlCar;
    this.rlCarIcon = rlCarIcon;
    this.tvCarGroup = tvCarGroup;
    this.tvCarGroupTips = tvCarGroupTips;
    this.tvCarIconDesc = tvCarIconDesc;
    this.tvCarNumTips = tvCarNumTips;
    this.tvCarRunType = tvCarRunType;
    this.tvDriverTips = tvDriverTips;
    this.tvNull = tvNull;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached nowhere; placing it in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view; with true it would return the parent instead of the layout's
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_vehicle_basic_info, parent, false);
    if (attachToParent) {
      // The attach happens before bind, so if bind then throws, the inflated root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBasicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block gives every failed lookup one shared exit: break skips the constructor
    // call and lands on the throw after the block, with id still holding the id that was last
    // tried.
    missingId: {
      // Each step sets id before its lookup, so that a break reports the view that is actually
      // missing; for example, if et_car_alias is found but et_car_num is absent, id equals
      // R.id.et_car_num at the break.
      id = R.id.et_car_alias;
      AppCompatEditText etCarAlias = ViewBindings.findChildViewById(rootView, id);
      if (etCarAlias == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.et_gps_id;
      AppCompatEditText etGpsId = ViewBindings.findChildViewById(rootView, id);
      if (etGpsId == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      AppCompatImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_car_icon_right;
      AppCompatImageView ivCarIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIconRight == null) {
        break missingId;
      }

      id = R.id.iv_car_scan_right;
      AppCompatImageView ivCarScanRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCarScanRight == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_car;
      AppCompatImageView ivScanCar = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCar == null) {
        break missingId;
      }

      id = R.id.ll_car_idle;
      LinearLayoutCompat llCarIdle = ViewBindings.findChildViewById(rootView, id);
      if (llCarIdle == null) {
        break missingId;
      }

      id = R.id.ll_car_run_type;
      LinearLayoutCompat llCarRunType = ViewBindings.findChildViewById(rootView, id);
      if (llCarRunType == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayoutCompat llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_car;
      LinearLayoutCompat rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_car_icon;
      LinearLayoutCompat rlCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_group_tips;
      AppCompatTextView tvCarGroupTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupTips == null) {
        break missingId;
      }

      id = R.id.tv_car_icon_desc;
      AppCompatTextView tvCarIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_car_num_tips;
      AppCompatTextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumTips == null) {
        break missingId;
      }

      id = R.id.tv_car_run_type;
      AppCompatTextView tvCarRunType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRunType == null) {
        break missingId;
      }

      id = R.id.tv_driver_tips;
      AppCompatTextView tvDriverTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTips == null) {
        break missingId;
      }

      id = R.id.tv_null;
      AppCompatTextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root that is not a NestedScrollView fails here
      // with ClassCastException even after all twenty-four lookups succeed.
      return new FragmentVehicleBasicInfoBinding((NestedScrollView) rootView, etCarAlias, etCarNum,
          etGpsId, ivCarIcon, ivCarIconRight, ivCarScanRight, ivScan, ivScanCar, llCarIdle,
          llCarRunType, llUserName, rbNo, rbYes, rg, rlCar, rlCarIcon, tvCarGroup, tvCarGroupTips,
          tvCarIconDesc, tvCarNumTips, tvCarRunType, tvDriverTips, tvNull, tvUserName);
    }
    // getResourceName returns the full package:type/entry form, so in the et_car_num example the
    // message ends in id/et_car_num rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
