/*
 * Inflates the activity_edit_my_company layout and resolves twenty-six required child views into
 * public final fields, among them edit texts, a switch, several layouts and a round image view.
 * Both inflate overloads end in bind, whose checks follow a fixed order. The first absent id stops
 * binding with a NullPointerException that names it, and only a complete set reaches the private
 * constructor. The layout root must be a LinearLayout, and no state is kept beyond the references
 * fixed at construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class ActivityEditMyCompanyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEye;

  /**
   * Typed as TextView although it is named like a button, so any Button-specific API needs a cast;
   * click listeners work on any View.
   */
  @NonNull
  public final TextView btnSelectVersion;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed as TextView rather than EditText, so getText returns a CharSequence and not the Editable
   * that etCompany and etPassword give.
   */
  @NonNull
  public final TextView etUserName;

  /**
   * Its type comes from the brameTra.widget package, not androidx; the view at this id must be
   * that class or binding throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCompanyAvatar;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayout llCompanyAvatar;

  @NonNull
  public final LinearLayout llMasterAccountNumber;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llVerificationPassword;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final RelativeLayout rlCompany;

  /**
   * Its on/off state is read and set through SwitchCompat's isChecked and setChecked; binding only
   * stores the reference.
   */
  @NonNull
  public final SwitchCompat swVerificationPassword;

  @NonNull
  public final RelativeLayout title;

  /**
   * tvCancellationCompany, tvExitCompany and tvTime are typed as AppCompatTextView, a TextView
   * subclass, so ordinary TextView calls work on them too.
   */
  @NonNull
  public final AppCompatTextView tvCancellationCompany;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarSetting;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameDis;

  @NonNull
  public final AppCompatTextView tvExitCompany;

  @NonNull
  public final TextView tvMasterAccountNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationPassword;

  /**
   * Private and reached only from bind, after all twenty-six views were found; the assignments are
   * plain stores with no validation.
   */
  private ActivityEditMyCompanyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEye,
      @NonNull TextView btnSelectVersion, @NonNull EditText etCompany, @NonNull EditText etPassword,
      @NonNull TextView etUserName, @NonNull RoundImageView ivCompanyAvatar,
      @NonNull LinearLayout llCarNum, @NonNull LinearLayout llCompanyAvatar,
      @NonNull LinearLayout llMasterAccountNumber, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llVerificationPassword, @NonNull LinearLayout llVersion,
      @NonNull RelativeLayout rlCompany, @NonNull SwitchCompat swVerificationPassword,
      @NonNull RelativeLayout title, @NonNull AppCompatTextView tvCancellationCompany,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarSetting, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameDis, @NonNull AppCompatTextView tvExitCompany,
      @NonNull TextView tvMasterAccountNumber, @NonNull TextView tvSave,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVerificationPassword) {
    this.rootView = rootView;
    this.btnEye = btnEye;
    this.btnSelectVersion = btnSelectVersion;
    this.etCompany = etCompany;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.llCarNum = llCarNum;
    this.llCompanyAvatar = llCompanyAvatar;
    this.llMasterAccountNumber = llMasterAccountNumber;
    this.llPwd = llPwd;
    this.llVerificationPassword = llVerificationPassword;
    this.llVersion = llVersion;
    this.rlCompany = rlCompany;
    this.swVerificationPassword = swVerificationPassword;
    this.title = title;
    this.tvCancellationCompany = tvCancellationCompany;
    this.tvCarNum = tvCarNum;
    this.tvCarSetting = tvCarSetting;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameDis = tvCompanyNameDis;
    this.tvExitCompany = tvExitCompany;
    this.tvMasterAccountNumber = tvMasterAccountNumber;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVerificationPassword = tvVerificationPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by the addView below,
    // so it happens exactly once.
    View root = inflater.inflate(R.layout.activity_edit_my_company, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If attaching was asked for, a missing id throws only after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Twenty-six lookups run in sequence, each searching the tree under rootView; a break skips
    // every later lookup and the constructor, leaving id set to the one that failed.
    missingId: {
      id = R.id.btn_eye;
      // A view at this id of a type other than Button fails this assignment with
      // ClassCastException.
      Button btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btn_select_version;
      TextView btnSelectVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVersion == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_company_avatar;
      RoundImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_company_avatar;
      LinearLayout llCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_master_account_number;
      LinearLayout llMasterAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMasterAccountNumber == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_verification_password;
      LinearLayout llVerificationPassword = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationPassword == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.sw_verification_password;
      SwitchCompat swVerificationPassword = ViewBindings.findChildViewById(rootView, id);
      if (swVerificationPassword == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_company;
      AppCompatTextView tvCancellationCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationCompany == null) {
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

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_dis;
      TextView tvCompanyNameDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameDis == null) {
        break missingId;
      }

      id = R.id.tv_exit_company;
      AppCompatTextView tvExitCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExitCompany == null) {
        break missingId;
      }

      id = R.id.tv_master_account_number;
      TextView tvMasterAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // tv_time is checked after tv_save and before tv_title, so if tv_time and
      // tv_verification_password are both absent, the error names tv_time.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_password;
      TextView tvVerificationPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationPassword == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast throws ClassCastException when the
      // layout root is not a LinearLayout.
      return new ActivityEditMyCompanyBinding((LinearLayout) rootView, btnEye, btnSelectVersion,
          etCompany, etPassword, etUserName, ivCompanyAvatar, llCarNum, llCompanyAvatar,
          llMasterAccountNumber, llPwd, llVerificationPassword, llVersion, rlCompany,
          swVerificationPassword, title, tvCancellationCompany, tvCarNum, tvCarSetting,
          tvCompanyName, tvCompanyNameDis, tvExitCompany, tvMasterAccountNumber, tvSave, tvTime,
          tvTitle, tvVerificationPassword);
    }
    // Converts the failed numeric id back to its package:id/entry name for the message, since the
    // raw integer alone would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
