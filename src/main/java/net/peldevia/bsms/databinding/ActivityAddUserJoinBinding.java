/*
 * Binds the views of the activity_add_user_join layout to typed, final fields so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by resource id in a fixed order and builds an instance only
 * when every lookup succeeds. The first missing view stops it with a NullPointerException naming
 * that id. Once built, the instance keeps the same root and child references for its lifetime.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind, because the constructor is private; every view field is final and
 * marked non-null because bind never constructs with a missing view.
 */
public final class ActivityAddUserJoinBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind casts the given view to RelativeLayout
   * before storing it, so a root of another type fails with ClassCastException and is never kept.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdopt;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final EditText etAddPwd;

  @NonNull
  public final EditText etBaseSalary;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUserName;

  /**
   * Each image view field is typed by its declared class, and the assignment in bind casts the
   * found view to that class, so the layout must use a compatible class under each id.
   */
  @NonNull
  public final ImageView ivDriverLicenseImage;

  @NonNull
  public final ImageView ivDriverLicenseImageBack;

  @NonNull
  public final ImageView ivDriverLicenseViceImage;

  @NonNull
  public final ImageView ivDriverLicenseViceImageBack;

  @NonNull
  public final ImageView ivDriverRecordImage;

  @NonNull
  public final ImageView ivIdCardBackImage;

  @NonNull
  public final ImageView ivIdCardImage;

  @NonNull
  public final ImageView ivTempIdImage;

  @NonNull
  public final ImageView ivWorkCardImage;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llUserData;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  /**
   * Like every field here, these layouts are views found under rootView, so they belong to that
   * one view hierarchy and are only meaningful while it is the one shown.
   */
  @NonNull
  public final RelativeLayout rlAddPwd;

  @NonNull
  public final RelativeLayout rlBaseSalary;

  @NonNull
  public final RelativeLayout rlCarNum;

  @NonNull
  public final RelativeLayout rlDriverLicenseBackUpdate;

  @NonNull
  public final RelativeLayout rlDriverLicenseUpdate;

  @NonNull
  public final RelativeLayout rlDriverLicenseViceImageBackUpdate;

  @NonNull
  public final RelativeLayout rlDriverLicenseViceUpdate;

  @NonNull
  public final RelativeLayout rlDriverRecordImageUpdate;

  @NonNull
  public final RelativeLayout rlIdCardBackUpdate;

  @NonNull
  public final RelativeLayout rlIdCardUpdate;

  @NonNull
  public final RelativeLayout rlTempIdImageUpload;

  @NonNull
  public final RelativeLayout rlWorkCardImageUpdate;

  @NonNull
  public final ScrollView slData;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAccessManagment;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarSetting;

  /**
   * Declared as plain View, so bind accepts whatever view class carries the v_edit id without any
   * narrowing cast.
   */
  @NonNull
  public final View vEdit;

  /**
   * Stores the references exactly as given, with no checks of its own; bind is its only caller and
   * has already rejected every null, and the parameter order must match the argument order in bind
   * because many parameters share a type.
   */
  private ActivityAddUserJoinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdopt,
      @NonNull Button btnRefuse, @NonNull EditText etAddPwd, @NonNull EditText etBaseSalary,
      @NonNull EditText etIdCard, @NonNull EditText etMobile, @NonNull EditText etUserName,
      @NonNull ImageView ivDriverLicenseImage, @NonNull ImageView ivDriverLicenseImageBack,
      @NonNull ImageView ivDriverLicenseViceImage,
      @NonNull ImageView ivDriverLicenseViceImageBack, @NonNull ImageView ivDriverRecordImage,
      @NonNull ImageView ivIdCardBackImage, @NonNull ImageView ivIdCardImage,
      @NonNull ImageView ivTempIdImage, @NonNull ImageView ivWorkCardImage,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llUserData, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull RelativeLayout rlAddPwd,
      @NonNull RelativeLayout rlBaseSalary, @NonNull RelativeLayout rlCarNum,
      @NonNull RelativeLayout rlDriverLicenseBackUpdate,
      @NonNull RelativeLayout rlDriverLicenseUpdate,
      @NonNull RelativeLayout rlDriverLicenseViceImageBackUpdate,
      @NonNull RelativeLayout rlDriverLicenseViceUpdate,
      @NonNull RelativeLayout rlDriverRecordImageUpdate,
      @NonNull RelativeLayout rlIdCardBackUpdate, @NonNull RelativeLayout rlIdCardUpdate,
      @NonNull RelativeLayout rlTempIdImageUpload, @NonNull RelativeLayout rlWorkCardImageUpdate,
      @NonNull ScrollView slData, @NonNull RelativeLayout title,
      @NonNull TextView tvAccessManagment, @NonNull TextView tvCarNum,
      @NonNull TextView tvCarSetting, @NonNull View vEdit) {
    this.rootView = rootView;
    this.btnAdopt = btnAdopt;
    this.btnRefuse = btnRefuse;
    this.etAddPwd = etAddPwd;
    this.etBaseSalary = etBaseSalary;
    this.etIdCard = etIdCard;
    this.etMobile = etMobile;
    this.etUserName = etUserName;
    this.ivDriverLicenseImage = ivDriverLicenseImage;
    this.ivDriverLicenseImageBack = ivDriverLicenseImageBack;
    this.ivDriverLicenseViceImage = ivDriverLicenseViceImage;
    this.ivDriverLicenseViceImageBack = ivDriverLicenseViceImageBack;
    this.ivDriverRecordImage = ivDriverRecordImage;
    this.ivIdCardBackImage = ivIdCardBackImage;
    this.ivIdCardImage = ivIdCardImage;
    this.ivTempIdImage = ivTempIdImage;
    this.ivWorkCardImage = ivWorkCardImage;
    this.llButton = llButton;
    this.llUserData = llUserData;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rlAddPwd = rlAddPwd;
    this.rlBaseSalary = rlBaseSalary;
    this.rlCarNum = rlCarNum;
    this.rlDriverLicenseBackUpdate = rlDriverLicenseBackUpdate;
    this.rlDriverLicenseUpdate = rlDriverLicenseUpdate;
    this.rlDriverLicenseViceImageBackUpdate = rlDriverLicenseViceImageBackUpdate;
    this.rlDriverLicenseViceUpdate = rlDriverLicenseViceUpdate;
    this.rlDriverRecordImageUpdate = rlDriverRecordImageUpdate;
    this.rlIdCardBackUpdate = rlIdCardBackUpdate;
    this.rlIdCardUpdate = rlIdCardUpdate;
    this.rlTempIdImageUpload = rlTempIdImageUpload;
    this.rlWorkCardImageUpdate = rlWorkCardImageUpdate;
    this.slData = slData;
    this.title = title;
    this.tvAccessManagment = tvAccessManagment;
    this.tvCarNum = tvCarNum;
    this.tvCarSetting = tvCarSetting;
    this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards; this way
   * bind receives the layout root itself rather than the parent that an attaching inflate would
   * return.
   */
  @NonNull
  public static ActivityAddUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root that suit that
    // parent's type, even though it doesn't attach.
    View root = inflater.inflate(R.layout.activity_add_user_join, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is invoked on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry all 38 required ids; an extra view in the layout is
   * ignored, but any missing one is an error.
   */
  @NonNull
  public static ActivityAddUserJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out of it, which skips the constructor call. The
    // success path returns from inside the block, so the code after it runs only on failure. The
    // variable id holds the id of the lookup in progress, so after a break it names exactly the
    // view that was not found.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one reached
      // is reported; for example, if both btn_adopt and v_edit are absent, the error names
      // btn_adopt.
      id = R.id.btn_adopt;
      // findChildViewById searches the root's descendants and returns null when the id isn't
      // found. The assignment casts the result to Button, so a view of a different class under
      // this id throws ClassCastException rather than taking the missing-view path.
      Button btnAdopt = ViewBindings.findChildViewById(rootView, id);
      if (btnAdopt == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.et_add_pwd;
      EditText etAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAddPwd == null) {
        break missingId;
      }

      id = R.id.et_base_salary;
      EditText etBaseSalary = ViewBindings.findChildViewById(rootView, id);
      if (etBaseSalary == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_image;
      ImageView ivDriverLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseImage == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_image_back;
      ImageView ivDriverLicenseImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseImageBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_vice_image;
      ImageView ivDriverLicenseViceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseViceImage == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_vice_image_back;
      ImageView ivDriverLicenseViceImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseViceImageBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_record_image;
      ImageView ivDriverRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverRecordImage == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back_image;
      ImageView ivIdCardBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBackImage == null) {
        break missingId;
      }

      id = R.id.iv_id_card_image;
      ImageView ivIdCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardImage == null) {
        break missingId;
      }

      id = R.id.iv_temp_id_image;
      ImageView ivTempIdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTempIdImage == null) {
        break missingId;
      }

      id = R.id.iv_work_card_image;
      ImageView ivWorkCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkCardImage == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rl_add_pwd;
      RelativeLayout rlAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPwd == null) {
        break missingId;
      }

      id = R.id.rl_base_salary;
      RelativeLayout rlBaseSalary = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseSalary == null) {
        break missingId;
      }

      id = R.id.rl_car_num;
      RelativeLayout rlCarNum = ViewBindings.findChildViewById(rootView, id);
      if (rlCarNum == null) {
        break missingId;
      }

      id = R.id.rl_driver_license_back_update;
      RelativeLayout rlDriverLicenseBackUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverLicenseBackUpdate == null) {
        break missingId;
      }

      id = R.id.rl_driver_license_update;
      RelativeLayout rlDriverLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverLicenseUpdate == null) {
        break missingId;
      }

      id = R.id.rl_driver_license_vice_image_back_update;
      RelativeLayout rlDriverLicenseViceImageBackUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverLicenseViceImageBackUpdate == null) {
        break missingId;
      }

      id = R.id.rl_driver_license_vice_update;
      RelativeLayout rlDriverLicenseViceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverLicenseViceUpdate == null) {
        break missingId;
      }

      id = R.id.rl_driver_record_image_update;
      RelativeLayout rlDriverRecordImageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverRecordImageUpdate == null) {
        break missingId;
      }

      id = R.id.rl_id_card_back_update;
      RelativeLayout rlIdCardBackUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardBackUpdate == null) {
        break missingId;
      }

      id = R.id.rl_id_card_update;
      RelativeLayout rlIdCardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardUpdate == null) {
        break missingId;
      }

      id = R.id.rl_temp_id_image_upload;
      RelativeLayout rlTempIdImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlTempIdImageUpload == null) {
        break missingId;
      }

      id = R.id.rl_work_card_image_update;
      RelativeLayout rlWorkCardImageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkCardImageUpdate == null) {
        break missingId;
      }

      id = R.id.sl_data;
      ScrollView slData = ViewBindings.findChildViewById(rootView, id);
      if (slData == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this is the same title id that ActivityAddUserListBinding
      // looks up in its own layout; each binding searches only the root it was given.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_access_managment;
      TextView tvAccessManagment = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessManagment == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_setting;
      TextView tvCarSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSetting == null) {
        break missingId;
      }

      id = R.id.v_edit;
      // Because vEdit is typed as View, the only way this lookup can fail is a missing id, never a
      // class mismatch.
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout root is that class. The arguments are
      // positional and follow the constructor's parameter order, so swapping two of the same type
      // would still compile but wire the wrong views to the fields.
      return new ActivityAddUserJoinBinding((RelativeLayout) rootView, btnAdopt, btnRefuse,
          etAddPwd, etBaseSalary, etIdCard, etMobile, etUserName, ivDriverLicenseImage,
          ivDriverLicenseImageBack, ivDriverLicenseViceImage, ivDriverLicenseViceImageBack,
          ivDriverRecordImage, ivIdCardBackImage, ivIdCardImage, ivTempIdImage, ivWorkCardImage,
          llButton, llUserData, rbMan, rbWoman, rlAddPwd, rlBaseSalary, rlCarNum,
          rlDriverLicenseBackUpdate, rlDriverLicenseUpdate, rlDriverLicenseViceImageBackUpdate,
          rlDriverLicenseViceUpdate, rlDriverRecordImageUpdate, rlIdCardBackUpdate, rlIdCardUpdate,
          rlTempIdImageUpload, rlWorkCardImageUpdate, slData, title, tvAccessManagment, tvCarNum,
          tvCarSetting, vEdit);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, ending in id/btn_adopt when that view was the missing one, and it
    // throws Resources.NotFoundException if the resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer, so the failure
    // points directly at the missing view's id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
