/*
 * Binds the activity_invite_user layout, exposing its RelativeLayout root and thirty-five
 * descendant views as public final fields. These include three EditTexts, eleven image views, four
 * RadioButtons and a ScrollView. Instances come only from bind, called directly with an existing
 * view tree or through either inflate overload, which first builds the tree from the layout
 * resource. bind fetches every id in a fixed order and constructs the binding only once all are
 * found, so a binding either holds every view or is never created. The class stores references
 * only and sets no listeners, text or state on the views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class ActivityInviteUserBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor. Because bind refuses to construct
   * with any view missing, code holding a binding can use these fields without null checks.
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUserName;

  /**
   * The image views and the RelativeLayouts with matching names are independent fields. The
   * binding creates no link or listener between them, leaving any pairing to the code that uses
   * it.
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

  /**
   * Declared as RoundImageView rather than ImageView, so the view with id iv_user_avatar must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserAvatarUpdate;

  @NonNull
  public final ImageView ivWorkCardImage;

  @NonNull
  public final LinearLayout llUserAvatarUpdate;

  @NonNull
  public final LinearLayout llUserData;

  /**
   * The four RadioButtons are separate fields. The binding neither groups them nor tracks which is
   * checked, so any exclusive selection must come from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final RadioButton rbDisagree;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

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
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlTempIdImageUpload;

  @NonNull
  public final RelativeLayout rlWorkCardImageUpdate;

  @NonNull
  public final ScrollView slData;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvFilledIn;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSaveBs;

  /**
   * Parameters follow the same alphabetical order as bind's lookups and the field list. Many share
   * a type, ten ImageViews and eleven RelativeLayouts counting title, so swapping two same-typed
   * arguments would still compile but bind fields to the wrong views. Keep the call in bind and
   * this signature in step when adding a view. Nothing is validated here; non-null depends
   * entirely on bind.
   */
  private ActivityInviteUserBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etPwd, @NonNull EditText etUserName,
      @NonNull ImageView ivDriverLicenseImage, @NonNull ImageView ivDriverLicenseImageBack,
      @NonNull ImageView ivDriverLicenseViceImage, @NonNull ImageView ivDriverLicenseViceImageBack,
      @NonNull ImageView ivDriverRecordImage, @NonNull ImageView ivIdCardBackImage,
      @NonNull ImageView ivIdCardImage, @NonNull ImageView ivTempIdImage,
      @NonNull RoundImageView ivUserAvatar, @NonNull ImageView ivUserAvatarUpdate,
      @NonNull ImageView ivWorkCardImage, @NonNull LinearLayout llUserAvatarUpdate,
      @NonNull LinearLayout llUserData, @NonNull RadioButton rbAgree,
      @NonNull RadioButton rbDisagree, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RelativeLayout rlDriverLicenseBackUpdate,
      @NonNull RelativeLayout rlDriverLicenseUpdate,
      @NonNull RelativeLayout rlDriverLicenseViceImageBackUpdate,
      @NonNull RelativeLayout rlDriverLicenseViceUpdate,
      @NonNull RelativeLayout rlDriverRecordImageUpdate,
      @NonNull RelativeLayout rlIdCardBackUpdate, @NonNull RelativeLayout rlIdCardUpdate,
      @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlTempIdImageUpload,
      @NonNull RelativeLayout rlWorkCardImageUpdate, @NonNull ScrollView slData,
      @NonNull RelativeLayout title, @NonNull TextView tvFilledIn, @NonNull TextView tvMobile,
      @NonNull TextView tvSaveBs) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etPwd = etPwd;
    this.etUserName = etUserName;
    this.ivDriverLicenseImage = ivDriverLicenseImage;
    this.ivDriverLicenseImageBack = ivDriverLicenseImageBack;
    this.ivDriverLicenseViceImage = ivDriverLicenseViceImage;
    this.ivDriverLicenseViceImageBack = ivDriverLicenseViceImageBack;
    this.ivDriverRecordImage = ivDriverRecordImage;
    this.ivIdCardBackImage = ivIdCardBackImage;
    this.ivIdCardImage = ivIdCardImage;
    this.ivTempIdImage = ivTempIdImage;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarUpdate = ivUserAvatarUpdate;
    this.ivWorkCardImage = ivWorkCardImage;
    this.llUserAvatarUpdate = llUserAvatarUpdate;
    this.llUserData = llUserData;
    this.rbAgree = rbAgree;
    this.rbDisagree = rbDisagree;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rlDriverLicenseBackUpdate = rlDriverLicenseBackUpdate;
    this.rlDriverLicenseUpdate = rlDriverLicenseUpdate;
    this.rlDriverLicenseViceImageBackUpdate = rlDriverLicenseViceImageBackUpdate;
    this.rlDriverLicenseViceUpdate = rlDriverLicenseViceUpdate;
    this.rlDriverRecordImageUpdate = rlDriverRecordImageUpdate;
    this.rlIdCardBackUpdate = rlIdCardBackUpdate;
    this.rlIdCardUpdate = rlIdCardUpdate;
    this.rlPwd = rlPwd;
    this.rlTempIdImageUpload = rlTempIdImageUpload;
    this.rlWorkCardImageUpdate = rlWorkCardImageUpdate;
    this.slData = slData;
    this.title = title;
    this.tvFilledIn = tvFilledIn;
    this.tvMobile = tvMobile;
    this.tvSaveBs = tvSaveBs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params. An attachToParent of true
    // with a null parent fails with a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_invite_user, parent, false);
    // The view is added by hand rather than with attachToRoot true. With that flag set, inflate
    // would return the parent instead of the layout's RelativeLayout, and bind would search and
    // cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the code after this block, with id still
    // holding the absent view's id. The block otherwise always ends in the return, so the throw
    // runs only on a miss.
    missingId: {
      // Order decides what is reported. If a layout lacked both et_pwd and rb_man, et_pwd is
      // looked up first, the block breaks there, and the message names et_pwd. The missing rb_man
      // shows up only once et_pwd is present.
      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.iv_user_avatar;
      // A view with this id that is a plain ImageView passes the null check. Because the generic
      // result is cast here, it fails with ClassCastException instead.
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_update;
      ImageView ivUserAvatarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarUpdate == null) {
        break missingId;
      }

      id = R.id.iv_work_card_image;
      ImageView ivWorkCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkCardImage == null) {
        break missingId;
      }

      id = R.id.ll_user_avatar_update;
      LinearLayout llUserAvatarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvatarUpdate == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.rb_agree;
      RadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.rb_disagree;
      RadioButton rbDisagree = ViewBindings.findChildViewById(rootView, id);
      if (rbDisagree == null) {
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

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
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

      // The QR binding looks up this same title id, but each lookup searches only beneath its own
      // root, so each binding finds the view in its own tree.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_filled_in;
      TextView tvFilledIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFilledIn == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_save_bs;
      TextView tvSaveBs = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBs == null) {
        break missingId;
      }

      // The root is only cast, never looked up by id. A layout with another root type therefore
      // throws ClassCastException here, after all thirty-five lookups have passed.
      return new ActivityInviteUserBinding((RelativeLayout) rootView, etIdCard, etPwd, etUserName,
          ivDriverLicenseImage, ivDriverLicenseImageBack, ivDriverLicenseViceImage,
          ivDriverLicenseViceImageBack, ivDriverRecordImage, ivIdCardBackImage, ivIdCardImage,
          ivTempIdImage, ivUserAvatar, ivUserAvatarUpdate, ivWorkCardImage, llUserAvatarUpdate,
          llUserData, rbAgree, rbDisagree, rbMan, rbWoman, rlDriverLicenseBackUpdate,
          rlDriverLicenseUpdate, rlDriverLicenseViceImageBackUpdate, rlDriverLicenseViceUpdate,
          rlDriverRecordImageUpdate, rlIdCardBackUpdate, rlIdCardUpdate, rlPwd,
          rlTempIdImageUpload, rlWorkCardImageUpdate, slData, title, tvFilledIn, tvMobile,
          tvSaveBs);
    }
    // Reached only by a break, so id is the first absent view in lookup order. getResourceName
    // gives its package:type/entry name; if only tv_mobile were missing, the message would end in
    // id/tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
