/*
 * Binds the views of the activity_add_car layout to typed fields, so callers can reach them
 * without doing their own id lookups. Both inflate methods build the view tree from that layout
 * and hand its root to bind. bind looks up every required child by id, stops at the first one that
 * is absent, and either throws naming that id or passes all the views to the private constructor.
 * The constructor only stores references, so each field points into the same tree that getRoot
 * returns. All fields are final, set once per bind call and never changed afterwards.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Implements ViewBinding so generic code can call getRoot on any binding. Instances come only from
 * the static factories below, because the constructor is private.
 */
public final class ActivityAddCarBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is typed as
   * RelativeLayout because bind casts the view it receives to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null once construction succeeds, because bind
   * refuses to build an instance while any looked-up view is null.
   */
  @NonNull
  public final CheckBox cbPwd;

  /**
   * The EditText fields from here through etUserName are the layout's editable text inputs. Text
   * read or written through them goes straight to the live views in the root tree.
   */
  @NonNull
  public final EditText etCarAlias;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final EditText etCarOverspeed;

  @NonNull
  public final EditText etGpsId;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTotalMiles;

  @NonNull
  public final EditText etTotalTime;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flPwd;

  /**
   * The ImageView fields run from here through ivVevehicleLicenseViceImage. One more ImageView
   * sits at the very end, because the fields follow the alphabetical order of their ids rather
   * than grouping by type.
   */
  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivCarIconRight;

  @NonNull
  public final ImageView ivCommInsuranceImage;

  @NonNull
  public final ImageView ivOcImage;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivVehicleInsuranceImage;

  @NonNull
  public final ImageView ivVehicleLicenseBackImage;

  @NonNull
  public final ImageView ivVehicleLicenseImage;

  @NonNull
  public final ImageView ivVevehicleLicenseViceImage;

  /**
   * LinearLayout containers. The binding keeps only the reference, so visibility or child changes
   * made through these fields act on the displayed layout itself.
   */
  @NonNull
  public final LinearLayout llCarData;

  @NonNull
  public final LinearLayout llCarRunType;

  @NonNull
  public final LinearLayout llInstallPosition;

  @NonNull
  public final LinearLayout llInsuranceNull;

  @NonNull
  public final LinearLayout llJobTime;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNull;

  /**
   * Typed as LinearLayoutCompat rather than LinearLayout, matching the variable its lookup in bind
   * assigns to. Changing one without the other makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llPwdItem;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSensorStatus;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Despite its prefix, held as a LinearLayout, as is rlName further down. The lookup in bind
   * assigns both to LinearLayout variables, so field type and lookup type must agree.
   */
  @NonNull
  public final LinearLayout rlCar;

  @NonNull
  public final RelativeLayout rlCarIcon;

  @NonNull
  public final RelativeLayout rlCommInsuranceImageUpload;

  @NonNull
  public final RelativeLayout rlCommOcImageUpload;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final RelativeLayout rlVehicleInsuranceImageUpload;

  @NonNull
  public final RelativeLayout rlVehicleLicenseImageBackUpload;

  @NonNull
  public final RelativeLayout rlVehicleLicenseImageUpload;

  @NonNull
  public final RelativeLayout rlVehicleLicenseViceImageBackUpload;

  @NonNull
  public final RelativeLayout rlVevehicleLicenseViceImageUpload;

  /**
   * The three Switch fields. Their checked state is read and set directly on these widgets, and
   * the binding adds no listeners of its own.
   */
  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final Switch switchPwd;

  @NonNull
  public final Switch switchStatus;

  /**
   * A RelativeLayout container whose id is title. It is distinct from the tvTitle TextView
   * declared further down.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCarGroup;

  @NonNull
  public final TextView tvCarIconDesc;

  @NonNull
  public final TextView tvCarRunType;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvInspectDueDate;

  @NonNull
  public final TextView tvInstallPosition;

  @NonNull
  public final TextView tvInsuranceDueDate;

  @NonNull
  public final TextView tvNull;

  /**
   * The only AppCompatTextView field; every other text field here is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared last because its id sorts after every tv_ id. It is an ImageView like the iv_ fields
   * above.
   */
  @NonNull
  public final ImageView vehicleLicenseViceImageBackImage;

  /**
   * Takes the root plus one argument per public field, in declaration order. All are treated as
   * non-null because only bind calls this, after checking each lookup. Adding a view means adding
   * a field, a parameter, an assignment, a lookup in bind and an argument in its final call, all
   * in matching positions.
   */
  private ActivityAddCarBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPwd,
      @NonNull EditText etCarAlias, @NonNull EditText etCarNum, @NonNull EditText etCarOverspeed,
      @NonNull EditText etGpsId, @NonNull EditText etRemark, @NonNull EditText etTotalMiles,
      @NonNull EditText etTotalTime, @NonNull EditText etUserName, @NonNull FrameLayout flPwd,
      @NonNull ImageView ivCarIcon, @NonNull ImageView ivCarIconRight,
      @NonNull ImageView ivCommInsuranceImage, @NonNull ImageView ivOcImage,
      @NonNull ImageView ivScan, @NonNull ImageView ivVehicleInsuranceImage,
      @NonNull ImageView ivVehicleLicenseBackImage, @NonNull ImageView ivVehicleLicenseImage,
      @NonNull ImageView ivVevehicleLicenseViceImage, @NonNull LinearLayout llCarData,
      @NonNull LinearLayout llCarRunType, @NonNull LinearLayout llInstallPosition,
      @NonNull LinearLayout llInsuranceNull, @NonNull LinearLayout llJobTime,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llNull,
      @NonNull LinearLayoutCompat llPwdItem, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llSensorStatus, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout rlCar, @NonNull RelativeLayout rlCarIcon,
      @NonNull RelativeLayout rlCommInsuranceImageUpload,
      @NonNull RelativeLayout rlCommOcImageUpload, @NonNull LinearLayout rlName,
      @NonNull RelativeLayout rlVehicleInsuranceImageUpload,
      @NonNull RelativeLayout rlVehicleLicenseImageBackUpload,
      @NonNull RelativeLayout rlVehicleLicenseImageUpload,
      @NonNull RelativeLayout rlVehicleLicenseViceImageBackUpload,
      @NonNull RelativeLayout rlVevehicleLicenseViceImageUpload, @NonNull Switch switchLocation,
      @NonNull Switch switchPwd, @NonNull Switch switchStatus, @NonNull RelativeLayout title,
      @NonNull TextView tvCarGroup, @NonNull TextView tvCarIconDesc, @NonNull TextView tvCarRunType,
      @NonNull TextView tvHoliday, @NonNull TextView tvInspectDueDate,
      @NonNull TextView tvInstallPosition, @NonNull TextView tvInsuranceDueDate,
      @NonNull TextView tvNull, @NonNull AppCompatTextView tvPwd, @NonNull TextView tvRemark,
      @NonNull TextView tvSave, @NonNull TextView tvTimeFrom, @NonNull TextView tvTimeTo,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull ImageView vehicleLicenseViceImageBackImage) {
    // Plain reference assignments. getRoot later returns this exact root object, not a copy.
    this.rootView = rootView;
    this.cbPwd = cbPwd;
    this.etCarAlias = etCarAlias;
    this.etCarNum = etCarNum;
    this.etCarOverspeed = etCarOverspeed;
    this.etGpsId = etGpsId;
    this.etRemark = etRemark;
    this.etTotalMiles = etTotalMiles;
    this.etTotalTime = etTotalTime;
    this.etUserName = etUserName;
    this.flPwd = flPwd;
    this.ivCarIcon = ivCarIcon;
    this.ivCarIconRight = ivCarIconRight;
    this.ivCommInsuranceImage = ivCommInsuranceImage;
    this.ivOcImage = ivOcImage;
    this.ivScan = ivScan;
    this.ivVehicleInsuranceImage = ivVehicleInsuranceImage;
    this.ivVehicleLicenseBackImage = ivVehicleLicenseBackImage;
    this.ivVehicleLicenseImage = ivVehicleLicenseImage;
    this.ivVevehicleLicenseViceImage = ivVevehicleLicenseViceImage;
    this.llCarData = llCarData;
    this.llCarRunType = llCarRunType;
    this.llInstallPosition = llInstallPosition;
    this.llInsuranceNull = llInsuranceNull;
    this.llJobTime = llJobTime;
    this.llLocation = llLocation;
    this.llNull = llNull;
    this.llPwdItem = llPwdItem;
    this.llRemark = llRemark;
    this.llSensorStatus = llSensorStatus;
    this.llShare = llShare;
    this.llUserName = llUserName;
    this.rlCar = rlCar;
    this.rlCarIcon = rlCarIcon;
    this.rlCommInsuranceImageUpload = rlCommInsuranceImageUpload;
    this.rlCommOcImageUpload = rlCommOcImageUpload;
    this.rlName = rlName;
    this.rlVehicleInsuranceImageUpload = rlVehicleInsuranceImageUpload;
    this.rlVehicleLicenseImageBackUpload = rlVehicleLicenseImageBackUpload;
    this.rlVehicleLicenseImageUpload = rlVehicleLicenseImageUpload;
    this.rlVehicleLicenseViceImageBackUpload = rlVehicleLicenseViceImageBackUpload;
    this.rlVevehicleLicenseViceImageUpload = rlVevehicleLicenseViceImageUpload;
    this.switchLocation = switchLocation;
    this.switchPwd = switchPwd;
    this.switchStatus = switchStatus;
    this.title = title;
    this.tvCarGroup = tvCarGroup;
    this.tvCarIconDesc = tvCarIconDesc;
    this.tvCarRunType = tvCarRunType;
    this.tvHoliday = tvHoliday;
    this.tvInspectDueDate = tvInspectDueDate;
    this.tvInstallPosition = tvInstallPosition;
    this.tvInsuranceDueDate = tvInsuranceDueDate;
    this.tvNull = tvNull;
    this.tvPwd = tvPwd;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vehicleLicenseViceImageBackImage = vehicleLicenseViceImageBackImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, so the caller can install it as content or
    // add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching is requested. LayoutInflater.inflate returns
    // the parent instead of the layout root when it attaches, and bind needs the layout root. A
    // non-null parent still supplies the root's layout parameters here.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, doing by hand what inflate was told not to do.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here. When attaching, this happens after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. rootView must be a RelativeLayout, or the cast
   * before construction throws ClassCastException. It must also contain every required id, or a
   * NullPointerException names the first missing one.
   */
  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // through to the exception below with id still holding the failed id. The block cannot end
    // normally, because it finishes with a return.
    missingId: {
      // id is assigned before each lookup, so the exception reports the right view. Assigning it
      // after the lookup would report the previously checked id instead.
      id = R.id.cb_pwd;
      // The generic lookup's result is cast to this variable's type. A view of an unexpected class
      // under this id throws ClassCastException here, instead of being reported as missing.
      CheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical id order as the fields. When several views are
      // absent, the first one in this order is the one reported.
      id = R.id.et_car_alias;
      EditText etCarAlias = ViewBindings.findChildViewById(rootView, id);
      if (etCarAlias == null) {
        break missingId;
      }

      // Example: the tree has et_car_alias but lacks et_car_num. id is set to R.id.et_car_num
      // here, the lookup yields null, the break fires, and the message ends with that id's
      // resource name.
      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.et_car_overspeed;
      EditText etCarOverspeed = ViewBindings.findChildViewById(rootView, id);
      if (etCarOverspeed == null) {
        break missingId;
      }

      id = R.id.et_gps_id;
      EditText etGpsId = ViewBindings.findChildViewById(rootView, id);
      if (etGpsId == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_total_miles;
      EditText etTotalMiles = ViewBindings.findChildViewById(rootView, id);
      if (etTotalMiles == null) {
        break missingId;
      }

      id = R.id.et_total_time;
      EditText etTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (etTotalTime == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.fl_pwd;
      FrameLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_car_icon_right;
      ImageView ivCarIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIconRight == null) {
        break missingId;
      }

      id = R.id.iv_comm_insurance_image;
      ImageView ivCommInsuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommInsuranceImage == null) {
        break missingId;
      }

      id = R.id.iv_oc_image;
      ImageView ivOcImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOcImage == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_insurance_image;
      ImageView ivVehicleInsuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleInsuranceImage == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_back_image;
      ImageView ivVehicleLicenseBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseBackImage == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_image;
      ImageView ivVehicleLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseImage == null) {
        break missingId;
      }

      id = R.id.iv_vevehicle_license_vice_image;
      ImageView ivVevehicleLicenseViceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVevehicleLicenseViceImage == null) {
        break missingId;
      }

      // Containers are required just like leaf widgets. A layout variant that omits any of them
      // fails bind, even if the caller never touches that container.
      id = R.id.ll_car_data;
      LinearLayout llCarData = ViewBindings.findChildViewById(rootView, id);
      if (llCarData == null) {
        break missingId;
      }

      id = R.id.ll_car_run_type;
      LinearLayout llCarRunType = ViewBindings.findChildViewById(rootView, id);
      if (llCarRunType == null) {
        break missingId;
      }

      id = R.id.ll_install_position;
      LinearLayout llInstallPosition = ViewBindings.findChildViewById(rootView, id);
      if (llInstallPosition == null) {
        break missingId;
      }

      id = R.id.ll_insurance_null;
      LinearLayout llInsuranceNull = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceNull == null) {
        break missingId;
      }

      id = R.id.ll_job_time;
      LinearLayout llJobTime = ViewBindings.findChildViewById(rootView, id);
      if (llJobTime == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      // Assigns to LinearLayoutCompat, the type of the llPwdItem field. The view under this id
      // must be that class or a subclass.
      id = R.id.ll_pwd_item;
      LinearLayoutCompat llPwdItem = ViewBindings.findChildViewById(rootView, id);
      if (llPwdItem == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_sensor_status;
      LinearLayout llSensorStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSensorStatus == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // Looked up as a LinearLayout despite the rl prefix; the same holds for rl_name below.
      id = R.id.rl_car;
      LinearLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_car_icon;
      RelativeLayout rlCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCarIcon == null) {
        break missingId;
      }

      id = R.id.rl_comm_insurance_image_upload;
      RelativeLayout rlCommInsuranceImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlCommInsuranceImageUpload == null) {
        break missingId;
      }

      id = R.id.rl_comm_oc_image_upload;
      RelativeLayout rlCommOcImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlCommOcImageUpload == null) {
        break missingId;
      }

      id = R.id.rl_name;
      LinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_insurance_image_upload;
      RelativeLayout rlVehicleInsuranceImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleInsuranceImageUpload == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_license_image_back_upload;
      RelativeLayout rlVehicleLicenseImageBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleLicenseImageBackUpload == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_license_image_upload;
      RelativeLayout rlVehicleLicenseImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleLicenseImageUpload == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_license_vice_image_back_upload;
      RelativeLayout rlVehicleLicenseViceImageBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleLicenseViceImageBackUpload == null) {
        break missingId;
      }

      id = R.id.rl_vevehicle_license_vice_image_upload;
      RelativeLayout rlVevehicleLicenseViceImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlVevehicleLicenseViceImageUpload == null) {
        break missingId;
      }

      // These lookups assign to android.widget.Switch. A view under these ids whose class does not
      // extend Switch throws at the implicit cast.
      id = R.id.switch_location;
      Switch switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switch_pwd;
      Switch switchPwd = ViewBindings.findChildViewById(rootView, id);
      if (switchPwd == null) {
        break missingId;
      }

      id = R.id.switch_status;
      Switch switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      // The id is plain title, without a type prefix; it is required like every other id here.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      TextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_icon_desc;
      TextView tvCarIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_car_run_type;
      TextView tvCarRunType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRunType == null) {
        break missingId;
      }

      id = R.id.tv_holiday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_inspect_due_date;
      TextView tvInspectDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDueDate == null) {
        break missingId;
      }

      id = R.id.tv_install_position;
      TextView tvInstallPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPosition == null) {
        break missingId;
      }

      id = R.id.tv_insurance_due_date;
      TextView tvInsuranceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDueDate == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The only lookup into AppCompatTextView. A plain TextView under tv_pwd would fail the
      // implicit cast.
      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextView tvTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView tvTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last of the 61 required lookups. Any view added to the layout later is not bound unless a
      // lookup and a field are added too.
      id = R.id.vehicle_license_vice_image_back_image;
      ImageView vehicleLicenseViceImageBackImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseViceImageBackImage == null) {
        break missingId;
      }

      // Reached only when all 61 lookups found a view. The cast to RelativeLayout is the only
      // check on the root's own class, and any other root type throws ClassCastException.
      return new ActivityAddCarBinding((RelativeLayout) rootView, cbPwd, etCarAlias, etCarNum,
          etCarOverspeed, etGpsId, etRemark, etTotalMiles, etTotalTime, etUserName, flPwd, ivCarIcon,
          ivCarIconRight, ivCommInsuranceImage, ivOcImage, ivScan, ivVehicleInsuranceImage,
          ivVehicleLicenseBackImage, ivVehicleLicenseImage, ivVevehicleLicenseViceImage, llCarData,
          llCarRunType, llInstallPosition, llInsuranceNull, llJobTime, llLocation, llNull, llPwdItem,
          llRemark, llSensorStatus, llShare, llUserName, rlCar, rlCarIcon,
          rlCommInsuranceImageUpload, rlCommOcImageUpload, rlName, rlVehicleInsuranceImageUpload,
          rlVehicleLicenseImageBackUpload, rlVehicleLicenseImageUpload,
          rlVehicleLicenseViceImageBackUpload, rlVevehicleLicenseViceImageUpload, switchLocation,
          switchPwd, switchStatus, title, tvCarGroup, tvCarIconDesc, tvCarRunType, tvHoliday,
          tvInspectDueDate, tvInstallPosition, tvInsuranceDueDate, tvNull, tvPwd, tvRemark, tvSave,
          tvTimeFrom, tvTimeTo, tvTitle, tvUserName, vehicleLicenseViceImageBackImage);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form. It can
    // itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause. The message is a fixed prefix followed by the
    // resource name of the id that broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
