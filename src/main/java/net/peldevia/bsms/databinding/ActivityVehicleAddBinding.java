/*
 * Binds the activity_vehicle_add layout to 34 typed view fields plus its root: fourteen
 * AppCompatTextView, six AppCompatEditText, five AppCompatImageView, six LinearLayoutCompat, two
 * RadioButton and one RadioGroup. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks up each field's view by id beneath the root in a fixed order and only then calls the
 * private constructor. All fields are public and final, so callers read views straight from the
 * binding and no lookup happens after bind returns. A single missing id aborts the whole binding
 * with a NullPointerException, so dropping or renaming any of these ids in the layout makes bind
 * fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityVehicleAddBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root it receives to that class; a layout
   * whose root is another class throws a ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnCarColor, btnCarType and btnSave are AppCompatTextView despite their prefix, so casting any
   * of them to Button would throw.
   */
  @NonNull
  public final AppCompatTextView btnCarColor;

  @NonNull
  public final AppCompatTextView btnCarType;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The six fields from etCarAlias through etTotalTime are AppCompatEditText and share one type.
   * They can be told apart only by the id each was found under, not by type.
   */
  @NonNull
  public final AppCompatEditText etCarAlias;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatEditText etGpsId;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etTotalMiles;

  @NonNull
  public final AppCompatEditText etTotalTime;

  /**
   * The five image fields from ivCarIcon through ivScanCar all share AppCompatImageView, so the
   * constructor cannot catch two of them being swapped.
   */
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
  public final LinearLayoutCompat llRemark;

  @NonNull
  public final LinearLayoutCompat llUserName;

  /**
   * rbNo, rbYes and rg are each bound as separate fields found by their own id, so a button can be
   * read or checked directly without going through the group.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rg;

  /**
   * Despite the rl prefix, rlCar and rlCarIcon are LinearLayoutCompat like the ll fields. Code
   * that treats them as RelativeLayout would fail the cast.
   */
  @NonNull
  public final LinearLayoutCompat rlCar;

  @NonNull
  public final LinearLayoutCompat rlCarIcon;

  @NonNull
  public final AppCompatTextView tvCarColorTips;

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
  public final AppCompatTextView tvCarTypeTips;

  @NonNull
  public final AppCompatTextView tvDriverTips;

  /**
   * Bound like every other field and equally required: bind throws if no view with the tv_null id
   * exists beneath the root.
   */
  @NonNull
  public final AppCompatTextView tvNull;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Takes the root followed by the 34 views, in the same order bind finds them. Because many
   * parameters share a type, swapping two of the same type, such as two AppCompatEditText, would
   * still compile but bind views to the wrong fields.
   */
  private ActivityVehicleAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCarColor, @NonNull AppCompatTextView btnCarType,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etCarAlias,
      @NonNull AppCompatEditText etCarNum, @NonNull AppCompatEditText etGpsId,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etTotalMiles,
      @NonNull AppCompatEditText etTotalTime, @NonNull AppCompatImageView ivCarIcon,
      @NonNull AppCompatImageView ivCarIconRight, @NonNull AppCompatImageView ivCarScanRight,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivScanCar,
      @NonNull LinearLayoutCompat llCarIdle, @NonNull LinearLayoutCompat llCarRunType,
      @NonNull LinearLayoutCompat llRemark, @NonNull LinearLayoutCompat llUserName,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rg,
      @NonNull LinearLayoutCompat rlCar, @NonNull LinearLayoutCompat rlCarIcon,
      @NonNull AppCompatTextView tvCarColorTips, @NonNull AppCompatTextView tvCarGroup,
      @NonNull AppCompatTextView tvCarGroupTips, @NonNull AppCompatTextView tvCarIconDesc,
      @NonNull AppCompatTextView tvCarNumTips, @NonNull AppCompatTextView tvCarRunType,
      @NonNull AppCompatTextView tvCarTypeTips, @NonNull AppCompatTextView tvDriverTips,
      @NonNull AppCompatTextView tvNull, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnCarColor = btnCarColor;
    this.btnCarType = btnCarType;
    this.btnSave = btnSave;
    this.etCarAlias = etCarAlias;
    this.etCarNum = etCarNum;
    this.etGpsId = etGpsId;
    this.etRemark = etRemark;
    this.etTotalMiles = etTotalMiles;
    this.etTotalTime = etTotalTime;
    this.ivCarIcon = ivCarIcon;
    this.ivCarIconRight = ivCarIconRight;
    this.ivCarScanRight = ivCarScanRight;
    this.ivScan = ivScan;
    this.ivScanCar = ivScanCar;
    this.llCarIdle = llCarIdle;
    this.llCarRunType = llCarRunType;
    this.llRemark = llRemark;
    this.llUserName = llUserName;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.rlCar = rlCar;
    this.rlCarIcon = rlCarIcon;
    this.tvCarColorTips = tvCarColorTips;
    this.tvCarGroup = tvCarGroup;
    this.tvCarGroupTips = tvCarGroupTips;
    this.tvCarIconDesc = tvCarIconDesc;
    this.tvCarNumTips = tvCarNumTips;
    this.tvCarRunType = tvCarRunType;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvDriverTips = tvDriverTips;
    this.tvNull = tvNull;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the root's own class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only afterwards, so bind always receives the
    // layout's own root rather than the parent. As a result, attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_vehicle_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // labeled block with id still holding that view's id. The constructor call at the end of the
    // block runs only when all 34 views were found.
    missingId: {
      id = R.id.btn_car_color;
      // findChildViewById returns a generic type, so the class check happens at this assignment. A
      // view of another class under this id throws a ClassCastException here instead of producing
      // the missing-view error. The same holds for every lookup below.
      AppCompatTextView btnCarColor = ViewBindings.findChildViewById(rootView, id);
      if (btnCarColor == null) {
        break missingId;
      }

      id = R.id.btn_car_type;
      AppCompatTextView btnCarType = ViewBindings.findChildViewById(rootView, id);
      if (btnCarType == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_total_miles;
      AppCompatEditText etTotalMiles = ViewBindings.findChildViewById(rootView, id);
      if (etTotalMiles == null) {
        break missingId;
      }

      id = R.id.et_total_time;
      AppCompatEditText etTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (etTotalTime == null) {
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

      id = R.id.ll_remark;
      LinearLayoutCompat llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayoutCompat llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // The radio buttons and their group are looked up independently, so each must exist beneath
      // the root on its own account, whatever its nesting.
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

      // rl_car and rl_car_icon must resolve to LinearLayoutCompat here. Any other class under
      // these ids fails at the assignment.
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

      id = R.id.tv_car_color_tips;
      AppCompatTextView tvCarColorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColorTips == null) {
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

      id = R.id.tv_car_type_tips;
      AppCompatTextView tvCarTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTips == null) {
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

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Last lookup. Passing its null check means every required view was found, and control falls
      // through to the constructor.
      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // A reordering that keeps the types compatible would still compile but misassign fields.
      return new ActivityVehicleAddBinding((LinearLayoutCompat) rootView, btnCarColor, btnCarType,
          btnSave, etCarAlias, etCarNum, etGpsId, etRemark, etTotalMiles, etTotalTime, ivCarIcon,
          ivCarIconRight, ivCarScanRight, ivScan, ivScanCar, llCarIdle, llCarRunType, llRemark,
          llUserName, rbNo, rbYes, rg, rlCar, rlCarIcon, tvCarColorTips, tvCarGroup, tvCarGroupTips,
          tvCarIconDesc, tvCarNumTips, tvCarRunType, tvCarTypeTips, tvDriverTips, tvNull, tvRemark,
          tvUserName);
    }
    // For example, if et_gps_id were absent, the lookups before it succeed and that one returns
    // null. id then holds R.id.et_gps_id, and getResourceName supplies its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
