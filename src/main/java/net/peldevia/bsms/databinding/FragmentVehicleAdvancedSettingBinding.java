/*
 * Binds the fragment_vehicle_advanced_setting layout, whose root is a NestedScrollView, to 26
 * typed view fields. inflate builds the tree from the layout resource and hands its root to bind,
 * and bind can also be called directly on an existing tree. bind looks up each child by id in a
 * fixed order and returns through the private constructor only when all 26 are present; otherwise
 * it throws on the first absent one. The fields are public and final, so callers read and change
 * the views themselves, and one instance points at the same tree for its whole life.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Switch;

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

public final class FragmentVehicleAdvancedSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each child is exposed as a public final field, and bind guarantees that none is null, so
   * callers need no null checks before using them.
   */
  @NonNull
  public final AppCompatTextView btnLog;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final AppCompatEditText etCarOverspeed;

  @NonNull
  public final AppCompatEditText etIndicator;

  @NonNull
  public final AppCompatEditText etMaxTank;

  @NonNull
  public final AppCompatEditText etStayVal;

  @NonNull
  public final AppCompatEditText etTired;

  @NonNull
  public final FrameLayout flPwd;

  @NonNull
  public final AppCompatImageView imageAccStatus;

  /**
   * Declared as a plain View, so the line_dj lookup accepts any widget class and only checks that
   * a view with that id exists.
   */
  @NonNull
  public final View lineDj;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final LinearLayoutCompat llDcSet;

  @NonNull
  public final LinearLayoutCompat llDj;

  @NonNull
  public final LinearLayoutCompat llDy;

  @NonNull
  public final LinearLayoutCompat llInstallPosition;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llSensorStatus;

  /**
   * The views under switch_location and switch_status must be instances of android.widget.Switch,
   * and the one under cb_pwd must be a CheckBox; a widget of an unrelated class under those ids
   * makes its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final AppCompatTextView tvAccTips;

  @NonNull
  public final AppCompatTextView tvCardSet;

  @NonNull
  public final AppCompatTextView tvHaveAdd;

  @NonNull
  public final AppCompatTextView tvIndicatorTips;

  @NonNull
  public final AppCompatTextView tvInstallPosition;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final AppCompatTextView tvStatusTips;

  /**
   * Only bind calls this, after every argument has passed its null check. The argument order must
   * match the call at the end of bind: several parameters share a type (five AppCompatEditText,
   * nine LinearLayoutCompat-typed, seven AppCompatTextView), so a swap would still compile but put
   * views in the wrong fields.
   */
  private FragmentVehicleAdvancedSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnLog, @NonNull CheckBox cbPwd,
      @NonNull AppCompatEditText etCarOverspeed, @NonNull AppCompatEditText etIndicator,
      @NonNull AppCompatEditText etMaxTank, @NonNull AppCompatEditText etStayVal,
      @NonNull AppCompatEditText etTired, @NonNull FrameLayout flPwd,
      @NonNull AppCompatImageView imageAccStatus, @NonNull View lineDj,
      @NonNull LinearLayoutCompat llCard, @NonNull LinearLayoutCompat llDcSet,
      @NonNull LinearLayoutCompat llDj, @NonNull LinearLayoutCompat llDy,
      @NonNull LinearLayoutCompat llInstallPosition, @NonNull LinearLayoutCompat llLocation,
      @NonNull LinearLayoutCompat llSensorStatus, @NonNull Switch switchLocation,
      @NonNull Switch switchStatus, @NonNull AppCompatTextView tvAccTips,
      @NonNull AppCompatTextView tvCardSet, @NonNull AppCompatTextView tvHaveAdd,
      @NonNull AppCompatTextView tvIndicatorTips, @NonNull AppCompatTextView tvInstallPosition,
      @NonNull AppCompatTextView tvPwd, @NonNull AppCompatTextView tvStatusTips) {
    this.rootView = rootView;
    this.btnLog = btnLog;
    this.cbPwd = cbPwd;
    this.etCarOverspeed = etCarOverspeed;
    this.etIndicator = etIndicator;
    this.etMaxTank = etMaxTank;
    this.etStayVal = etStayVal;
    this.etTired = etTired;
    this.flPwd = flPwd;
    this.imageAccStatus = imageAccStatus;
    this.lineDj = lineDj;
    this.llCard = llCard;
    this.llDcSet = llDcSet;
    this.llDj = llDj;
    this.llDy = llDy;
    this.llInstallPosition = llInstallPosition;
    this.llLocation = llLocation;
    this.llSensorStatus = llSensorStatus;
    this.switchLocation = switchLocation;
    this.switchStatus = switchStatus;
    this.tvAccTips = tvAccTips;
    this.tvCardSet = tvCardSet;
    this.tvHaveAdd = tvHaveAdd;
    this.tvIndicatorTips = tvIndicatorTips;
    this.tvInstallPosition = tvInstallPosition;
    this.tvPwd = tvPwd;
    this.tvStatusTips = tvStatusTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so the NestedScrollView's
    // layout_* attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return parent
    // instead of the NestedScrollView that bind casts; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_vehicle_advanced_setting, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleAdvancedSettingBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // All 26 ids are checked in this order and the first null stops the search; for example, if
    // both btn_log and tv_status_tips are absent, only btn_log is reported.
    missingId: {
      id = R.id.btn_log;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under btn_log throws ClassCastException here instead of reaching the
      // null check.
      AppCompatTextView btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_car_overspeed;
      // The five edit fields all share one type, so only the id in each preceding line decides
      // which field a view ends up in.
      AppCompatEditText etCarOverspeed = ViewBindings.findChildViewById(rootView, id);
      if (etCarOverspeed == null) {
        break missingId;
      }

      id = R.id.et_indicator;
      AppCompatEditText etIndicator = ViewBindings.findChildViewById(rootView, id);
      if (etIndicator == null) {
        break missingId;
      }

      id = R.id.et_max_tank;
      AppCompatEditText etMaxTank = ViewBindings.findChildViewById(rootView, id);
      if (etMaxTank == null) {
        break missingId;
      }

      id = R.id.et_stay_val;
      AppCompatEditText etStayVal = ViewBindings.findChildViewById(rootView, id);
      if (etStayVal == null) {
        break missingId;
      }

      id = R.id.et_tired;
      AppCompatEditText etTired = ViewBindings.findChildViewById(rootView, id);
      if (etTired == null) {
        break missingId;
      }

      id = R.id.fl_pwd;
      FrameLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.image_acc_status;
      AppCompatImageView imageAccStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageAccStatus == null) {
        break missingId;
      }

      id = R.id.line_dj;
      View lineDj = ViewBindings.findChildViewById(rootView, id);
      if (lineDj == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayoutCompat llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_dc_set;
      LinearLayoutCompat llDcSet = ViewBindings.findChildViewById(rootView, id);
      if (llDcSet == null) {
        break missingId;
      }

      id = R.id.ll_dj;
      LinearLayoutCompat llDj = ViewBindings.findChildViewById(rootView, id);
      if (llDj == null) {
        break missingId;
      }

      id = R.id.ll_dy;
      LinearLayoutCompat llDy = ViewBindings.findChildViewById(rootView, id);
      if (llDy == null) {
        break missingId;
      }

      id = R.id.ll_install_position;
      LinearLayoutCompat llInstallPosition = ViewBindings.findChildViewById(rootView, id);
      if (llInstallPosition == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_sensor_status;
      LinearLayoutCompat llSensorStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSensorStatus == null) {
        break missingId;
      }

      id = R.id.switch_location;
      Switch switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switch_status;
      Switch switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_acc_tips;
      AppCompatTextView tvAccTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTips == null) {
        break missingId;
      }

      id = R.id.tv_card_set;
      AppCompatTextView tvCardSet = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSet == null) {
        break missingId;
      }

      id = R.id.tv_have_add;
      AppCompatTextView tvHaveAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAdd == null) {
        break missingId;
      }

      id = R.id.tv_indicator_tips;
      AppCompatTextView tvIndicatorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTips == null) {
        break missingId;
      }

      id = R.id.tv_install_position;
      AppCompatTextView tvInstallPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPosition == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a NestedScrollView, so bind must
      // receive the layout's own root rather than a container that holds it.
      return new FragmentVehicleAdvancedSettingBinding((NestedScrollView) rootView, btnLog, cbPwd,
          etCarOverspeed, etIndicator, etMaxTank, etStayVal, etTired, flPwd, imageAccStatus, lineDj,
          llCard, llDcSet, llDj, llDy, llInstallPosition, llLocation, llSensorStatus,
          switchLocation, switchStatus, tvAccTips, tvCardSet, tvHaveAdd, tvIndicatorTips,
          tvInstallPosition, tvPwd, tvStatusTips);
    }
    // id is left at the failed lookup, so e.g. a missing tv_pwd gives "Missing required view with
    // ID: net.peldevia.bsms:id/tv_pwd". NullPointerException is thrown instead of returning null,
    // so callers never see a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
