/*
 * Gives typed access to the views of the activity_car_img_info layout, so callers reach each child
 * through a final field instead of calling findViewById again and again. Both inflate overloads
 * end in bind. bind looks up every required child by its resource id and calls the private
 * constructor only once all of them are found. If any lookup comes back empty, bind throws at
 * once, so a binding object only ever exists with every field non-null. The constructor writes
 * each field once, and nothing reassigns it, so a field points at the same view for the whole life
 * of the binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Holds one reference to the root and one to each id-bearing child that bind checks; the methods
 * keep no other state between calls.
 */
public final class ActivityCarImgInfoBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it, so this field always holds that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnChange1 to btnChange9 share the suffixes 1 to 9 with btnClear1 to btnClear9 and fl1 to fl9,
   * and bind looks up these three groups of nine in that order, the btnChange group first.
   */
  @NonNull
  public final AppCompatTextView btnChange1;

  @NonNull
  public final AppCompatTextView btnChange2;

  @NonNull
  public final AppCompatTextView btnChange3;

  @NonNull
  public final AppCompatTextView btnChange4;

  @NonNull
  public final AppCompatTextView btnChange5;

  @NonNull
  public final AppCompatTextView btnChange6;

  @NonNull
  public final AppCompatTextView btnChange7;

  @NonNull
  public final AppCompatTextView btnChange8;

  @NonNull
  public final AppCompatTextView btnChange9;

  /**
   * Despite the btn prefix, the nine btnClear fields are typed AppCompatImageView, so only
   * image-view and plain View methods are available on them without a cast.
   */
  @NonNull
  public final AppCompatImageView btnClear1;

  @NonNull
  public final AppCompatImageView btnClear2;

  @NonNull
  public final AppCompatImageView btnClear3;

  @NonNull
  public final AppCompatImageView btnClear4;

  @NonNull
  public final AppCompatImageView btnClear5;

  @NonNull
  public final AppCompatImageView btnClear6;

  @NonNull
  public final AppCompatImageView btnClear7;

  @NonNull
  public final AppCompatImageView btnClear8;

  @NonNull
  public final AppCompatImageView btnClear9;

  /**
   * btnOtherImg and btnPassImg are RelativeLayout containers rather than single views; imgOther
   * and imgPass are separate image fields that bind finds by their own ids.
   */
  @NonNull
  public final RelativeLayout btnOtherImg;

  @NonNull
  public final RelativeLayout btnPassImg;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The only editable text field in the binding; its text is read and written directly on the
   * inflated view that bind found.
   */
  @NonNull
  public final AppCompatEditText etUserName;

  /**
   * fl1 to fl9 are FrameLayout fields found by the ids fl_1 to fl_9, one lookup each, after
   * btnSave and etUserName in bind's order.
   */
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout fl5;

  @NonNull
  public final FrameLayout fl6;

  @NonNull
  public final FrameLayout fl7;

  @NonNull
  public final FrameLayout fl8;

  @NonNull
  public final FrameLayout fl9;

  @NonNull
  public final AppCompatImageView imgOther;

  @NonNull
  public final AppCompatImageView imgPass;

  @NonNull
  public final AppCompatImageView ivCommInsuranceImage;

  @NonNull
  public final AppCompatImageView ivOcImage;

  @NonNull
  public final AppCompatImageView ivVehicleInsuranceImage;

  @NonNull
  public final AppCompatImageView ivVehicleLicenseBackImage;

  @NonNull
  public final AppCompatImageView ivVehicleLicenseImage;

  /**
   * The field name follows the layout id iv_vevehicle_license_vice_image exactly as it is spelled
   * there, and bind looks the view up by that id, so renaming the id in the layout also means
   * changing the matching R.id reference in bind.
   */
  @NonNull
  public final AppCompatImageView ivVevehicleLicenseViceImage;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final RelativeLayout rlCommInsuranceImageUpload;

  @NonNull
  public final RelativeLayout rlCommOcImageUpload;

  /**
   * rlName is typed LinearLayoutCompat, while the other rl fields are RelativeLayout; if the
   * view's class in the layout does not match the declared type, bind fails with a
   * ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayoutCompat rlName;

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
   * The tv fields are plain text views for display, found by ids that start with tv_; none of them
   * is editable, unlike etUserName.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarNumTips;

  @NonNull
  public final AppCompatTextView tvCommInsuranceDate;

  @NonNull
  public final AppCompatTextView tvInspectDueDate;

  @NonNull
  public final AppCompatTextView tvInsuranceDueDate;

  @NonNull
  public final AppCompatTextView tvPassTime;

  @NonNull
  public final AppCompatTextView tvTaxi;

  /**
   * This is the last field and also the last lookup in bind, so it is checked only after every
   * other child has been found.
   */
  @NonNull
  public final AppCompatImageView vehicleLicenseViceImageBackImage;

  /**
   * Private, so bind is the only way to get an instance. It stores views that bind has already
   * checked for null and does no checks of its own, which means any new caller would have to
   * guarantee non-null arguments itself.
   */
  private ActivityCarImgInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChange1, @NonNull AppCompatTextView btnChange2,
      @NonNull AppCompatTextView btnChange3, @NonNull AppCompatTextView btnChange4,
      @NonNull AppCompatTextView btnChange5, @NonNull AppCompatTextView btnChange6,
      @NonNull AppCompatTextView btnChange7, @NonNull AppCompatTextView btnChange8,
      @NonNull AppCompatTextView btnChange9, @NonNull AppCompatImageView btnClear1,
      @NonNull AppCompatImageView btnClear2, @NonNull AppCompatImageView btnClear3,
      @NonNull AppCompatImageView btnClear4, @NonNull AppCompatImageView btnClear5,
      @NonNull AppCompatImageView btnClear6, @NonNull AppCompatImageView btnClear7,
      @NonNull AppCompatImageView btnClear8, @NonNull AppCompatImageView btnClear9,
      @NonNull RelativeLayout btnOtherImg, @NonNull RelativeLayout btnPassImg,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etUserName,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull FrameLayout fl3,
      @NonNull FrameLayout fl4, @NonNull FrameLayout fl5, @NonNull FrameLayout fl6,
      @NonNull FrameLayout fl7, @NonNull FrameLayout fl8, @NonNull FrameLayout fl9,
      @NonNull AppCompatImageView imgOther, @NonNull AppCompatImageView imgPass,
      @NonNull AppCompatImageView ivCommInsuranceImage, @NonNull AppCompatImageView ivOcImage,
      @NonNull AppCompatImageView ivVehicleInsuranceImage,
      @NonNull AppCompatImageView ivVehicleLicenseBackImage,
      @NonNull AppCompatImageView ivVehicleLicenseImage,
      @NonNull AppCompatImageView ivVevehicleLicenseViceImage,
      @NonNull LinearLayoutCompat llShare, @NonNull RelativeLayout rlCommInsuranceImageUpload,
      @NonNull RelativeLayout rlCommOcImageUpload, @NonNull LinearLayoutCompat rlName,
      @NonNull RelativeLayout rlVehicleInsuranceImageUpload,
      @NonNull RelativeLayout rlVehicleLicenseImageBackUpload,
      @NonNull RelativeLayout rlVehicleLicenseImageUpload,
      @NonNull RelativeLayout rlVehicleLicenseViceImageBackUpload,
      @NonNull RelativeLayout rlVevehicleLicenseViceImageUpload, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCarNumTips, @NonNull AppCompatTextView tvCommInsuranceDate,
      @NonNull AppCompatTextView tvInspectDueDate, @NonNull AppCompatTextView tvInsuranceDueDate,
      @NonNull AppCompatTextView tvPassTime, @NonNull AppCompatTextView tvTaxi,
      @NonNull AppCompatImageView vehicleLicenseViceImageBackImage) {
    // Each assignment just copies a reference. Order does not matter here, because every field is
    // final, set once in this constructor, and read by no other code during construction.
    this.rootView = rootView;
    this.btnChange1 = btnChange1;
    this.btnChange2 = btnChange2;
    this.btnChange3 = btnChange3;
    this.btnChange4 = btnChange4;
    this.btnChange5 = btnChange5;
    this.btnChange6 = btnChange6;
    this.btnChange7 = btnChange7;
    this.btnChange8 = btnChange8;
    this.btnChange9 = btnChange9;
    this.btnClear1 = btnClear1;
    this.btnClear2 = btnClear2;
    this.btnClear3 = btnClear3;
    this.btnClear4 = btnClear4;
    this.btnClear5 = btnClear5;
    this.btnClear6 = btnClear6;
    this.btnClear7 = btnClear7;
    this.btnClear8 = btnClear8;
    this.btnClear9 = btnClear9;
    this.btnOtherImg = btnOtherImg;
    this.btnPassImg = btnPassImg;
    this.btnSave = btnSave;
    this.etUserName = etUserName;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.fl6 = fl6;
    this.fl7 = fl7;
    this.fl8 = fl8;
    this.fl9 = fl9;
    this.imgOther = imgOther;
    this.imgPass = imgPass;
    this.ivCommInsuranceImage = ivCommInsuranceImage;
    this.ivOcImage = ivOcImage;
    this.ivVehicleInsuranceImage = ivVehicleInsuranceImage;
    this.ivVehicleLicenseBackImage = ivVehicleLicenseBackImage;
    this.ivVehicleLicenseImage = ivVehicleLicenseImage;
    this.ivVevehicleLicenseViceImage = ivVevehicleLicenseViceImage;
    this.llShare = llShare;
    this.rlCommInsuranceImageUpload = rlCommInsuranceImageUpload;
    this.rlCommOcImageUpload = rlCommOcImageUpload;
    this.rlName = rlName;
    this.rlVehicleInsuranceImageUpload = rlVehicleInsuranceImageUpload;
    this.rlVehicleLicenseImageBackUpload = rlVehicleLicenseImageBackUpload;
    this.rlVehicleLicenseImageUpload = rlVehicleLicenseImageUpload;
    this.rlVehicleLicenseViceImageBackUpload = rlVehicleLicenseViceImageBackUpload;
    this.rlVevehicleLicenseViceImageUpload = rlVevehicleLicenseViceImageUpload;
    this.tvCarNum = tvCarNum;
    this.tvCarNumTips = tvCarNumTips;
    this.tvCommInsuranceDate = tvCommInsuranceDate;
    this.tvInspectDueDate = tvInspectDueDate;
    this.tvInsuranceDueDate = tvInsuranceDueDate;
    this.tvPassTime = tvPassTime;
    this.tvTaxi = tvTaxi;
    this.vehicleLicenseViceImageBackImage = vehicleLicenseViceImageBackImage;
  }

  /**
   * Returns the exact view that was passed to bind, not a copy, so setting it as an activity's
   * content view puts these same bound children on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so layout attributes on the root that need a parent's
   * LayoutParams are not resolved when the view is inflated this way.
   */
  @NonNull
  public static ActivityCarImgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and then hands the new root to bind; it
   * has the same failure modes as bind, plus those of addView.
   */
  @NonNull
  public static ActivityCarImgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return parent instead of the layout's own root, and bind would
    // then search and cast the wrong view. Passing parent still lets the inflater build
    // LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.activity_car_img_info, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is found below rootView.
   * ViewBindings.findChildViewById searches the descendants of the given view rather than the view
   * itself, so rootView must be the layout's root and not one of its children.
   */
  @NonNull
  public static ActivityCarImgInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Any failed lookup uses this labeled block to jump past the constructor call to the error
    // code after the block, with id still holding the id that failed. The success path never
    // reaches that code, because it returns from inside the block.
    missingId: {
      // Lookups run in the same order as the field declarations, so if several views are missing,
      // the error names the first one in this sequence and stays silent about the rest.
      id = R.id.btn_change_1;
      AppCompatTextView btnChange1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange1 == null) {
        break missingId;
      }

      id = R.id.btn_change_2;
      AppCompatTextView btnChange2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange2 == null) {
        break missingId;
      }

      id = R.id.btn_change_3;
      AppCompatTextView btnChange3 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange3 == null) {
        break missingId;
      }

      id = R.id.btn_change_4;
      AppCompatTextView btnChange4 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange4 == null) {
        break missingId;
      }

      id = R.id.btn_change_5;
      AppCompatTextView btnChange5 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange5 == null) {
        break missingId;
      }

      id = R.id.btn_change_6;
      AppCompatTextView btnChange6 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange6 == null) {
        break missingId;
      }

      id = R.id.btn_change_7;
      AppCompatTextView btnChange7 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange7 == null) {
        break missingId;
      }

      id = R.id.btn_change_8;
      AppCompatTextView btnChange8 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange8 == null) {
        break missingId;
      }

      id = R.id.btn_change_9;
      AppCompatTextView btnChange9 = ViewBindings.findChildViewById(rootView, id);
      if (btnChange9 == null) {
        break missingId;
      }

      id = R.id.btn_clear_1;
      AppCompatImageView btnClear1 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear1 == null) {
        break missingId;
      }

      id = R.id.btn_clear_2;
      AppCompatImageView btnClear2 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear2 == null) {
        break missingId;
      }

      id = R.id.btn_clear_3;
      AppCompatImageView btnClear3 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear3 == null) {
        break missingId;
      }

      id = R.id.btn_clear_4;
      AppCompatImageView btnClear4 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear4 == null) {
        break missingId;
      }

      id = R.id.btn_clear_5;
      AppCompatImageView btnClear5 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear5 == null) {
        break missingId;
      }

      id = R.id.btn_clear_6;
      AppCompatImageView btnClear6 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear6 == null) {
        break missingId;
      }

      id = R.id.btn_clear_7;
      AppCompatImageView btnClear7 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear7 == null) {
        break missingId;
      }

      id = R.id.btn_clear_8;
      AppCompatImageView btnClear8 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear8 == null) {
        break missingId;
      }

      id = R.id.btn_clear_9;
      AppCompatImageView btnClear9 = ViewBindings.findChildViewById(rootView, id);
      if (btnClear9 == null) {
        break missingId;
      }

      // btnOtherImg and btnPassImg are looked up as RelativeLayout; a view of a different class
      // under either id throws ClassCastException here instead of breaking out to the missing-view
      // error.
      id = R.id.btn_other_img;
      RelativeLayout btnOtherImg = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherImg == null) {
        break missingId;
      }

      id = R.id.btn_pass_img;
      RelativeLayout btnPassImg = ViewBindings.findChildViewById(rootView, id);
      if (btnPassImg == null) {
        break missingId;
      }

      // Worked case: if the layout had no btn_save, the 20 lookups before it succeed, this one
      // returns null, id keeps R.id.btn_save, and the exception message names btn_save.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Looked up as AppCompatEditText. A view of another class under et_user_name fails here with
      // a cast error, even though a view with that id exists.
      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // The nine fl lookups follow the same pattern, and each one assigns id before the call, so
      // the error message always names the lookup that failed.
      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl_3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl_4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl_5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.fl_6;
      FrameLayout fl6 = ViewBindings.findChildViewById(rootView, id);
      if (fl6 == null) {
        break missingId;
      }

      id = R.id.fl_7;
      FrameLayout fl7 = ViewBindings.findChildViewById(rootView, id);
      if (fl7 == null) {
        break missingId;
      }

      id = R.id.fl_8;
      FrameLayout fl8 = ViewBindings.findChildViewById(rootView, id);
      if (fl8 == null) {
        break missingId;
      }

      id = R.id.fl_9;
      FrameLayout fl9 = ViewBindings.findChildViewById(rootView, id);
      if (fl9 == null) {
        break missingId;
      }

      id = R.id.img_other;
      AppCompatImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.img_pass;
      AppCompatImageView imgPass = ViewBindings.findChildViewById(rootView, id);
      if (imgPass == null) {
        break missingId;
      }

      id = R.id.iv_comm_insurance_image;
      AppCompatImageView ivCommInsuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommInsuranceImage == null) {
        break missingId;
      }

      id = R.id.iv_oc_image;
      AppCompatImageView ivOcImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOcImage == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_insurance_image;
      AppCompatImageView ivVehicleInsuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleInsuranceImage == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_back_image;
      AppCompatImageView ivVehicleLicenseBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseBackImage == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_image;
      AppCompatImageView ivVehicleLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseImage == null) {
        break missingId;
      }

      // The id is spelled vevehicle here, matching the field name, so it must match the layout's
      // spelling for this lookup to find the view.
      id = R.id.iv_vevehicle_license_vice_image;
      AppCompatImageView ivVevehicleLicenseViceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVevehicleLicenseViceImage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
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

      // Declared as LinearLayoutCompat although the id starts with rl_; if the layout uses a
      // RelativeLayout under this id, this line throws ClassCastException.
      id = R.id.rl_name;
      LinearLayoutCompat rlName = ViewBindings.findChildViewById(rootView, id);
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

      // Of the two license-vice upload ids, this one uses the vehicle spelling and the next one
      // uses vevehicle; both must match the layout exactly.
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

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num_tips;
      AppCompatTextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumTips == null) {
        break missingId;
      }

      id = R.id.tv_comm_insurance_date;
      AppCompatTextView tvCommInsuranceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommInsuranceDate == null) {
        break missingId;
      }

      id = R.id.tv_inspect_due_date;
      AppCompatTextView tvInspectDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDueDate == null) {
        break missingId;
      }

      id = R.id.tv_insurance_due_date;
      AppCompatTextView tvInsuranceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDueDate == null) {
        break missingId;
      }

      id = R.id.tv_pass_time;
      AppCompatTextView tvPassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTime == null) {
        break missingId;
      }

      id = R.id.tv_taxi;
      AppCompatTextView tvTaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxi == null) {
        break missingId;
      }

      // The last required lookup; once it succeeds, control falls through to the constructor call
      // with every local non-null.
      id = R.id.vehicle_license_vice_image_back_image;
      AppCompatImageView vehicleLicenseViceImageBackImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseViceImageBackImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded, so a root of
      // another type throws ClassCastException here, and not the missing-view exception below.
      return new ActivityCarImgInfoBinding((ConstraintLayout) rootView, btnChange1, btnChange2,
          btnChange3, btnChange4, btnChange5, btnChange6, btnChange7, btnChange8, btnChange9,
          btnClear1, btnClear2, btnClear3, btnClear4, btnClear5, btnClear6, btnClear7, btnClear8,
          btnClear9, btnOtherImg, btnPassImg, btnSave, etUserName, fl1, fl2, fl3, fl4, fl5, fl6, fl7,
          fl8, fl9, imgOther, imgPass, ivCommInsuranceImage, ivOcImage, ivVehicleInsuranceImage,
          ivVehicleLicenseBackImage, ivVehicleLicenseImage, ivVevehicleLicenseViceImage, llShare,
          rlCommInsuranceImageUpload, rlCommOcImageUpload, rlName, rlVehicleInsuranceImageUpload,
          rlVehicleLicenseImageBackUpload, rlVehicleLicenseImageUpload,
          rlVehicleLicenseViceImageBackUpload, rlVevehicleLicenseViceImageUpload, tvCarNum,
          tvCarNumTips, tvCommInsuranceDate, tvInspectDueDate, tvInsuranceDueDate, tvPassTime,
          tvTaxi, vehicleLicenseViceImageBackImage);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns that number into its full package, type and entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in keeping with the @NonNull return, so callers of bind
    // and inflate never need to check the result; for a missing btn_save the message ends in
    // id/btn_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
