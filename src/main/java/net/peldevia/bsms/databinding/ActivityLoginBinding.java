/*
 * Wraps the view tree of the activity_login layout so callers reach its widgets through typed
 * final fields instead of repeated findViewById calls. Callers either inflate the layout, which
 * then calls bind, or call bind directly on a tree they already have. bind looks up every required
 * child by id in a fixed order and builds the object only if all are present; otherwise it throws
 * naming the first id it could not find. Two of the fields are bindings of their own, built by
 * handing a found child view to LoginPasswordBinding.bind and LoginVerficationBinding.bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkReadAgreeChinese;

  @NonNull
  public final LinearLayout llAgreementChinese;

  @NonNull
  public final LinearLayout llBox;

  /**
   * Holds a nested binding rather than a view, so the widgets of that included section are reached
   * through this object's own fields.
   */
  @NonNull
  public final LoginPasswordBinding llLoginPassword;

  /**
   * Nested binding for the ll_login_verfication child, created by LoginVerficationBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final LoginVerficationBinding llLoginVerfication;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView tvAgreeChinese;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPrivacyChinese;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View vPassword;

  @NonNull
  public final View vVerificationCode;

  /**
   * Private, so bind is the only way to build an instance; since bind rejects any missing view
   * first, each field assigned here is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkReadAgreeChinese, @NonNull LinearLayout llAgreementChinese,
      @NonNull LinearLayout llBox, @NonNull LoginPasswordBinding llLoginPassword,
      @NonNull LoginVerficationBinding llLoginVerfication, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llVerificationCode, @NonNull LinearLayout llWechatLogin,
      @NonNull TextView tvAgreeChinese, @NonNull TextView tvDemo, @NonNull TextView tvPassword,
      @NonNull TextView tvPrivacyChinese, @NonNull TextView tvRegister,
      @NonNull TextView tvService, @NonNull TextView tvVerificationCode, @NonNull View vPassword,
      @NonNull View vVerificationCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkReadAgreeChinese = checkReadAgreeChinese;
    this.llAgreementChinese = llAgreementChinese;
    this.llBox = llBox;
    this.llLoginPassword = llLoginPassword;
    this.llLoginVerfication = llLoginVerfication;
    this.llPassword = llPassword;
    this.llService = llService;
    this.llTitle = llTitle;
    this.llVerificationCode = llVerificationCode;
    this.llWechatLogin = llWechatLogin;
    this.tvAgreeChinese = tvAgreeChinese;
    this.tvDemo = tvDemo;
    this.tvPassword = tvPassword;
    this.tvPrivacyChinese = tvPrivacyChinese;
    this.tvRegister = tvRegister;
    this.tvService = tvService;
    this.tvVerificationCode = tvVerificationCode;
    this.vPassword = vPassword;
    this.vVerificationCode = vVerificationCode;
  }

  /**
   * Returns the same object bind received, cast to ConstraintLayout, so activities can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflating.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching here; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolving the widgets happens in bind, so a layout missing a required id fails here rather
    // than on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set right before each lookup, so after a break it still holds the id that came back null and
    // the message below can name it.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call; reaching
    // the return means every view was found.
    missingId: {
      id = R.id.btn_login;
      // Lookups run in the order written, so when several ids are missing only the first one in
      // this order is reported.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_read_agree_chinese;
      CheckBox checkReadAgreeChinese = ViewBindings.findChildViewById(rootView, id);
      if (checkReadAgreeChinese == null) {
        break missingId;
      }

      id = R.id.ll_agreement_chinese;
      LinearLayout llAgreementChinese = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementChinese == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.ll_login_password;
      View llLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPassword == null) {
        break missingId;
      }
      // The included section is first found as a plain View, then bound on its own; that bind may
      // itself throw if the section lacks views it needs.
      LoginPasswordBinding binding_llLoginPassword = LoginPasswordBinding.bind(llLoginPassword);

      id = R.id.ll_login_verfication;
      View llLoginVerfication = ViewBindings.findChildViewById(rootView, id);
      if (llLoginVerfication == null) {
        break missingId;
      }
      LoginVerficationBinding binding_llLoginVerfication = LoginVerficationBinding.bind(llLoginVerfication);

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv_agree_chinese;
      TextView tvAgreeChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeChinese == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy_chinese;
      TextView tvPrivacyChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyChinese == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.v_password;
      View vPassword = ViewBindings.findChildViewById(rootView, id);
      if (vPassword == null) {
        break missingId;
      }

      id = R.id.v_verification_code;
      View vVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (vVerificationCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type would
      // throw ClassCastException here instead of the message below.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, checkReadAgreeChinese,
          llAgreementChinese, llBox, binding_llLoginPassword, binding_llLoginVerfication, llPassword,
          llService, llTitle, llVerificationCode, llWechatLogin, tvAgreeChinese, tvDemo, tvPassword,
          tvPrivacyChinese, tvRegister, tvService, tvVerificationCode, vPassword,
          vVerificationCode);
    }
    // Example: if btn_login is found but check_read_agree_chinese is not, id still equals
    // R.id.check_read_agree_chinese and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
