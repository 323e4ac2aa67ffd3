/*
 * Holds typed references to the views of the activity_user_img_info layout, so callers reach them
 * without doing their own lookups. Callers can get an instance only through inflate or bind.
 * inflate builds the view tree from the layout resource and passes its root to bind, which finds
 * each required child by ID and hands them all to the private constructor. A lookup failure throws
 * at once, so a returned binding has every field set. getRoot returns the same root view that bind
 * received.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The fields are public and final, so code using the binding reads views directly, and the set of
 * views can't change after bind returns.
 */
public final class ActivityUserImgInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a tree whose root is some other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnChange1 through btnChange9 come from the IDs btn_change_1 through btn_change_9, and bind
   * looks them up in that numeric order before any other view.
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
   * btnClear1 through btnClear9 are bound from btn_clear_1 through btn_clear_9. Despite the btn
   * prefix, their declared type is AppCompatImageView, so the layout must declare them as image
   * views.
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
   * Bound from btn_save and typed as a text view rather than a button class. Like every other
   * field, bind requires it to be present.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The only editable view in the binding. Its text is neither read nor set here; only the view
   * reference is stored.
   */
  @NonNull
  public final AppCompatEditText etIdCard;

  /**
   * Image views bound from the iv_ IDs. Each is a separate lookup, so any one missing from the
   * layout makes bind throw.
   */
  @NonNull
  public final AppCompatImageView ivDriverLicenseImage;

  @NonNull
  public final AppCompatImageView ivDriverLicenseImageBack;

  @NonNull
  public final AppCompatImageView ivDriverLicenseViceImage;

  @NonNull
  public final AppCompatImageView ivDriverLicenseViceImageBack;

  @NonNull
  public final AppCompatImageView ivDriverRecordImage;

  @NonNull
  public final AppCompatImageView ivIdCardBackImage;

  @NonNull
  public final AppCompatImageView ivIdCardImage;

  @NonNull
  public final AppCompatImageView ivTempIdImage;

  @NonNull
  public final AppCompatImageView ivWorkCardImage;

  /**
   * Bound from ll_share and ll_user_data. Both must be LinearLayoutCompat in the layout, since the
   * lookup result is cast to that type on assignment.
   */
  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llUserData;

  /**
   * Containers bound from the rl_ IDs and typed as RelativeLayout. The layout must declare each
   * with that class or a subclass, or the assignment in bind throws ClassCastException.
   */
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

  /**
   * Text views bound from the tv_ IDs. They are checked last in bind, so an error names one of
   * them only if every earlier view was found.
   */
  @NonNull
  public final AppCompatTextView tvBakDate;

  @NonNull
  public final AppCompatTextView tvCyzgDate;

  @NonNull
  public final AppCompatTextView tvJszDate;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvZhzDate;

  @NonNull
  public final AppCompatTextView tvZjDate;

  /**
   * Private, so the only way to build a binding is through bind, which checks each argument for
   * null before calling. The parameter order must match the call in bind exactly, because many
   * arguments share a type and a swap would still compile.
   */
  private ActivityUserImgInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChange1, @NonNull AppCompatTextView btnChange2,
      @NonNull AppCompatTextView btnChange3, @NonNull AppCompatTextView btnChange4,
      @NonNull AppCompatTextView btnChange5, @NonNull AppCompatTextView btnChange6,
      @NonNull AppCompatTextView btnChange7, @NonNull AppCompatTextView btnChange8,
      @NonNull AppCompatTextView btnChange9, @NonNull AppCompatImageView btnClear1,
      @NonNull AppCompatImageView btnClear2, @NonNull AppCompatImageView btnClear3,
      @NonNull AppCompatImageView btnClear4, @NonNull AppCompatImageView btnClear5,
      @NonNull AppCompatImageView btnClear6, @NonNull AppCompatImageView btnClear7,
      @NonNull AppCompatImageView btnClear8, @NonNull AppCompatImageView btnClear9,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etIdCard,
      @NonNull AppCompatImageView ivDriverLicenseImage,
      @NonNull AppCompatImageView ivDriverLicenseImageBack,
      @NonNull AppCompatImageView ivDriverLicenseViceImage,
      @NonNull AppCompatImageView ivDriverLicenseViceImageBack,
      @NonNull AppCompatImageView ivDriverRecordImage,
      @NonNull AppCompatImageView ivIdCardBackImage, @NonNull AppCompatImageView ivIdCardImage,
      @NonNull AppCompatImageView ivTempIdImage, @NonNull AppCompatImageView ivWorkCardImage,
      @NonNull LinearLayoutCompat llShare, @NonNull LinearLayoutCompat llUserData,
      @NonNull RelativeLayout rlDriverLicenseBackUpdate,
      @NonNull RelativeLayout rlDriverLicenseUpdate,
      @NonNull RelativeLayout rlDriverLicenseViceImageBackUpdate,
      @NonNull RelativeLayout rlDriverLicenseViceUpdate,
      @NonNull RelativeLayout rlDriverRecordImageUpdate,
      @NonNull RelativeLayout rlIdCardBackUpdate, @NonNull RelativeLayout rlIdCardUpdate,
      @NonNull RelativeLayout rlTempIdImageUpload,
      @NonNull RelativeLayout rlWorkCardImageUpdate, @NonNull AppCompatTextView tvBakDate,
      @NonNull AppCompatTextView tvCyzgDate, @NonNull AppCompatTextView tvJszDate,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvZhzDate,
      @NonNull AppCompatTextView tvZjDate) {
    // Each assignment copies a reference; the constructor does no lookups or checks of its own.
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
    this.btnSave = btnSave;
    this.etIdCard = etIdCard;
    this.ivDriverLicenseImage = ivDriverLicenseImage;
    this.ivDriverLicenseImageBack = ivDriverLicenseImageBack;
    this.ivDriverLicenseViceImage = ivDriverLicenseViceImage;
    this.ivDriverLicenseViceImageBack = ivDriverLicenseViceImageBack;
    this.ivDriverRecordImage = ivDriverRecordImage;
    this.ivIdCardBackImage = ivIdCardBackImage;
    this.ivIdCardImage = ivIdCardImage;
    this.ivTempIdImage = ivTempIdImage;
    this.ivWorkCardImage = ivWorkCardImage;
    this.llShare = llShare;
    this.llUserData = llUserData;
    this.rlDriverLicenseBackUpdate = rlDriverLicenseBackUpdate;
    this.rlDriverLicenseUpdate = rlDriverLicenseUpdate;
    this.rlDriverLicenseViceImageBackUpdate = rlDriverLicenseViceImageBackUpdate;
    this.rlDriverLicenseViceUpdate = rlDriverLicenseViceUpdate;
    this.rlDriverRecordImageUpdate = rlDriverRecordImageUpdate;
    this.rlIdCardBackUpdate = rlIdCardBackUpdate;
    this.rlIdCardUpdate = rlIdCardUpdate;
    this.rlTempIdImageUpload = rlTempIdImageUpload;
    this.rlWorkCardImageUpdate = rlWorkCardImageUpdate;
    this.tvBakDate = tvBakDate;
    this.tvCyzgDate = tvCyzgDate;
    this.tvJszDate = tvJszDate;
    this.tvUserName = tvUserName;
    this.tvZhzDate = tvZhzDate;
    this.tvZjDate = tvZjDate;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrower than the View that the ViewBinding
   * interface declares, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent the inflater has
   * no container to build layout params from, so the root's layout_ attributes are not applied at
   * this point.
   */
  @NonNull
  public static ActivityUserImgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent set to false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the code calls parent.addView on
   * it and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityUserImgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than the parent. parent is still passed so the inflater can build layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_user_img_info, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, attaches it to parent while root still refers to
      // the layout's root, which is what bind needs.
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind. When
    // attachToParent is true, root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, so it can also wrap a view inflated elsewhere, as
   * long as that tree has every ID below with a matching view type and a ConstraintLayout root.
   */
  @NonNull
  public static ActivityUserImgInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error thrown below.
    int id;
    // The labeled block gives every lookup a single error path. Reaching the return means all
    // views were found, and any break skips straight to the code after the block.
    missingId: {
      // id is set before each lookup so that it still holds the missing ID when a lookup fails.
      // For example, if btn_change_1 is found but btn_change_2 is not, the break leaves id equal
      // to R.id.btn_change_2, and the message names that resource.
      id = R.id.btn_change_1;
      // findChildViewById searches the children of rootView and returns null if no view has the
      // ID. The result is cast to the declared type on assignment, so a view with the right ID but
      // the wrong class throws ClassCastException instead of breaking out of the block.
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

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.et_id_card;
      AppCompatEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_image;
      AppCompatImageView ivDriverLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseImage == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_image_back;
      AppCompatImageView ivDriverLicenseImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseImageBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_vice_image;
      AppCompatImageView ivDriverLicenseViceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseViceImage == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_vice_image_back;
      AppCompatImageView ivDriverLicenseViceImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseViceImageBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_record_image;
      AppCompatImageView ivDriverRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverRecordImage == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back_image;
      AppCompatImageView ivIdCardBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBackImage == null) {
        break missingId;
      }

      id = R.id.iv_id_card_image;
      AppCompatImageView ivIdCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardImage == null) {
        break missingId;
      }

      id = R.id.iv_temp_id_image;
      AppCompatImageView ivTempIdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTempIdImage == null) {
        break missingId;
      }

      id = R.id.iv_work_card_image;
      AppCompatImageView ivWorkCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkCardImage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayoutCompat llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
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

      id = R.id.tv_bak_date;
      AppCompatTextView tvBakDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBakDate == null) {
        break missingId;
      }

      id = R.id.tv_cyzg_date;
      AppCompatTextView tvCyzgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCyzgDate == null) {
        break missingId;
      }

      id = R.id.tv_jsz_date;
      AppCompatTextView tvJszDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJszDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_zhz_date;
      AppCompatTextView tvZhzDate = ViewBindings.findChildViewById(rootView, id);
      if (tvZhzDate == null) {
        break missingId;
      }

      id = R.id.tv_zj_date;
      AppCompatTextView tvZjDate = ViewBindings.findChildViewById(rootView, id);
      if (tvZjDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only now,
      // so a tree with the wrong root type fails after all its children have been found.
      return new ActivityUserImgInfoBinding((ConstraintLayout) rootView, btnChange1, btnChange2,
          btnChange3, btnChange4, btnChange5, btnChange6, btnChange7, btnChange8, btnChange9,
          btnClear1, btnClear2, btnClear3, btnClear4, btnClear5, btnClear6, btnClear7, btnClear8,
          btnClear9, btnSave, etIdCard, ivDriverLicenseImage, ivDriverLicenseImageBack,
          ivDriverLicenseViceImage, ivDriverLicenseViceImageBack, ivDriverRecordImage,
          ivIdCardBackImage, ivIdCardImage, ivTempIdImage, ivWorkCardImage, llShare, llUserData,
          rlDriverLicenseBackUpdate, rlDriverLicenseUpdate, rlDriverLicenseViceImageBackUpdate,
          rlDriverLicenseViceUpdate, rlDriverRecordImageUpdate, rlIdCardBackUpdate, rlIdCardUpdate,
          rlTempIdImageUpload, rlWorkCardImageUpdate, tvBakDate, tvCyzgDate, tvJszDate, tvUserName,
          tvZhzDate, tvZjDate);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that pass a view tree lacking any required child get this exception instead of a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
