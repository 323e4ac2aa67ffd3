/*
 * Binds the views of the activity_register_submit layout to final typed fields. The inflate
 * methods build the tree and then call bind, and bind can also wrap a tree built elsewhere. bind
 * finds each required child in a fixed order and constructs the binding only when every one is
 * present. Otherwise it throws an exception naming the first absent id.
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

public final class ActivityRegisterSubmitBinding implements ViewBinding {
  /**
   * 注册第二个页面 用户和密码

   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkReadAgreeChinese;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSurePassword;

  @NonNull
  public final LinearLayout llAgreementChinese;

  /**
   * Same object as rootView, taken directly from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAgreeChinese;

  @NonNull
  public final TextView tvPrivacyChinese;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind after every view was found, so the arguments are stored without checks.
   */
  private ActivityRegisterSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox checkReadAgreeChinese, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etSurePassword,
      @NonNull LinearLayout llAgreementChinese, @NonNull LinearLayout llBox,
      @NonNull RelativeLayout title, @NonNull TextView tvAgreeChinese,
      @NonNull TextView tvPrivacyChinese, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkReadAgreeChinese = checkReadAgreeChinese;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etSurePassword = etSurePassword;
    this.llAgreementChinese = llAgreementChinese;
    this.llBox = llBox;
    this.title = title;
    this.tvAgreeChinese = tvAgreeChinese;
    this.tvPrivacyChinese = tvPrivacyChinese;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without a parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_register_submit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSubmitBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the id of the failing lookup survives the break for the error
    // message.
    int id;
    missingId: {
      // The order of these checks sets which id is reported: with both et_name and tv_version
      // absent, et_name is named.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check_read_agree_chinese;
      CheckBox checkReadAgreeChinese = ViewBindings.findChildViewById(rootView, id);
      if (checkReadAgreeChinese == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_sure_password;
      EditText etSurePassword = ViewBindings.findChildViewById(rootView, id);
      if (etSurePassword == null) {
        break missingId;
      }

      id = R.id.ll_agreement_chinese;
      LinearLayout llAgreementChinese = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementChinese == null) {
        break missingId;
      }

      // Casts the root instead of searching; any root that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout llBox = (LinearLayout) rootView;

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agree_chinese;
      TextView tvAgreeChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeChinese == null) {
        break missingId;
      }

      id = R.id.tv_privacy_chinese;
      TextView tvPrivacyChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyChinese == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityRegisterSubmitBinding((LinearLayout) rootView, btnNext,
          checkReadAgreeChinese, etName, etPassword, etSurePassword, llAgreementChinese, llBox,
          title, tvAgreeChinese, tvPrivacyChinese, tvVersion);
    }
    // Converts the id of the first absent view into a readable resource name and throws; no partly
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
