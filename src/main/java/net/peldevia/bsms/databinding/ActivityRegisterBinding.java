/*
 * Holds typed references to the views of the activity_register layout, so callers use fields
 * instead of repeated lookups. A caller gets an instance from an inflate method, which builds a
 * new view tree, or from bind, which takes a tree that already exists. Both paths end in bind,
 * which finds every required child and passes them to the private constructor. If a child is
 * absent, bind throws an exception naming its id, so a returned binding never holds a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * 注册第一个页面 手机号和验证码

   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkReadAgree;

  @NonNull
  public final CheckBox checkReadAgreeChinese;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAgreementChinese;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the root rather than searching
   * for it, so changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlSmsCode;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeChinese;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyChinese;

  @NonNull
  public final TextView tvResend;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores them without further checks.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox checkReadAgree, @NonNull CheckBox checkReadAgreeChinese,
      @NonNull EditText etMobile, @NonNull EditText etSmsCode, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llAgreementChinese, @NonNull LinearLayout llBox,
      @NonNull LinearLayout llWechatLogin, @NonNull LinearLayout llWx,
      @NonNull RelativeLayout rlSmsCode, @NonNull RelativeLayout title, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreeChinese, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPrivacyChinese, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkReadAgree = checkReadAgree;
    this.checkReadAgreeChinese = checkReadAgreeChinese;
    this.etMobile = etMobile;
    this.etSmsCode = etSmsCode;
    this.llAgreement = llAgreement;
    this.llAgreementChinese = llAgreementChinese;
    this.llBox = llBox;
    this.llWechatLogin = llWechatLogin;
    this.llWx = llWx;
    this.rlSmsCode = rlSmsCode;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvAgreeChinese = tvAgreeChinese;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyChinese = tvPrivacyChinese;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not resolved against any container,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params that
    // suit the parent, and the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent: attachToParent true with a null parent fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first absent view ends the block; if both btn_next
      // and et_mobile were absent, the message would name btn_next only.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check_read_agree;
      CheckBox checkReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkReadAgree == null) {
        break missingId;
      }

      id = R.id.check_read_agree_chinese;
      CheckBox checkReadAgreeChinese = ViewBindings.findChildViewById(rootView, id);
      if (checkReadAgreeChinese == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agreement_chinese;
      LinearLayout llAgreementChinese = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementChinese == null) {
        break missingId;
      }

      // No lookup here: the root itself is used and cast to LinearLayout; a root of any other type
      // throws ClassCastException before the later lookups run.
      LinearLayout llBox = (LinearLayout) rootView;

      id = R.id.ll_wechat_login;
      LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rl_sms_code;
      RelativeLayout rlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsCode == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_chinese;
      TextView tvAgreeChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeChinese == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_chinese;
      TextView tvPrivacyChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyChinese == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnNext, checkReadAgree,
          checkReadAgreeChinese, etMobile, etSmsCode, llAgreement, llAgreementChinese, llBox,
          llWechatLogin, llWx, rlSmsCode, title, tvAgree, tvAgreeChinese, tvPrivacy,
          tvPrivacyChinese, tvResend);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full
    // package:type/name form for the message; the local variable may share the label's name
    // because labels and variables are separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
