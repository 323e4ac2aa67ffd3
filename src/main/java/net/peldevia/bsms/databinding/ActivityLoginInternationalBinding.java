/*
 * Gives typed access to the views of the activity_login_international layout, exposing the same
 * fields as ActivityLoginBinding plus a tvTips text view. Instances come from inflate, which
 * inflates the layout and passes it to bind, or from bind called on an existing tree. bind looks
 * up each required id in turn, turns the two included login sections into LoginPasswordBinding and
 * LoginVerficationBinding objects, and constructs the binding only when every lookup succeeds. The
 * first id not found makes it throw NullPointerException carrying that id's resource name.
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

public final class ActivityLoginInternationalBinding implements ViewBinding {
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
   * A nested binding built from the ll_login_password child, giving typed access to the password
   * section's own views.
   */
  @NonNull
  public final LoginPasswordBinding llLoginPassword;

  /**
   * Nested binding built from the ll_login_verfication child by LoginVerficationBinding.bind.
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

  /**
   * Present only in this class, not in ActivityLoginBinding; bind requires tv_tips, so the plain
   * login layout cannot be bound with this class.
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View vPassword;

  @NonNull
  public final View vVerificationCode;

  /**
   * Reached only from bind, after every argument has been checked for null, which is why all
   * fields can be marked non-null.
   */
  private ActivityLoginInternationalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull CheckBox checkReadAgreeChinese,
      @NonNull LinearLayout llAgreementChinese, @NonNull LinearLayout llBox,
      @NonNull LoginPasswordBinding llLoginPassword,
      @NonNull LoginVerficationBinding llLoginVerfication, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llVerificationCode, @NonNull LinearLayout llWechatLogin,
      @NonNull TextView tvAgreeChinese, @NonNull TextView tvDemo, @NonNull TextView tvPassword,
      @NonNull TextView tvPrivacyChinese, @NonNull TextView tvRegister,
      @NonNull TextView tvService, @NonNull TextView tvTips,
      @NonNull TextView tvVerificationCode, @NonNull View vPassword,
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
    this.tvTips = tvTips;
    this.tvVerificationCode = tvVerificationCode;
    this.vPassword = vPassword;
    this.vVerificationCode = vVerificationCode;
  }

  /**
   * Returns the root view bind cast to ConstraintLayout, ready for setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLoginInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below needs
   * it.
   */
  @NonNull
  public static ActivityLoginInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params from it apply to the root, but the inflater never
    // attaches; the manual addView below does that when asked.
    View root = inflater.inflate(R.layout.activity_login_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and the missing-view check happen in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInternationalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed and the code
    // past the block can report it.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; falling through to
    // the return means every view exists.
    missingId: {
      // Ids are checked in this fixed order, so if tv_tips and v_password were both missing, only
      // tv_tips would be named.
      id = R.id.btn_login;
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
      // The found View is bound as its own layout; that nested bind can throw for a view missing
      // inside the included section.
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

      // This lookup is the one step the plain login binding does not have; a layout without
      // tv_tips fails here.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityLoginInternationalBinding((ConstraintLayout) rootView, btnLogin,
          checkReadAgreeChinese, llAgreementChinese, llBox, binding_llLoginPassword,
          binding_llLoginVerfication, llPassword, llService, llTitle, llVerificationCode,
          llWechatLogin, tvAgreeChinese, tvDemo, tvPassword, tvPrivacyChinese, tvRegister,
          tvService, tvTips, tvVerificationCode, vPassword, vVerificationCode);
    }
    // Example: if every id up to tv_service is found but tv_tips is not, id equals R.id.tv_tips
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
