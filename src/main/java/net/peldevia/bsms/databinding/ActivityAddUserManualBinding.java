/*
 * Binds the views of the activity_add_user_manual layout to typed final fields, so callers need no
 * findViewById calls of their own. Both inflate overloads create the layout and pass its root to
 * bind. bind can also be called directly on a view inflated elsewhere. It looks up every required
 * child by id and calls the private constructor only after all of them are found. As a result, a
 * binding either has every field set or is never created.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * The constructor is private, so every instance comes from bind, and the final fields keep
 * pointing at the same views for the binding's lifetime.
 */
public final class ActivityAddUserManualBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is the view a caller sets as content
   * or adds to a hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddMobile;

  @NonNull
  public final EditText etAddPwd;

  @NonNull
  public final EditText etAddUserName;

  @NonNull
  public final EditText etBaseSalary;

  @NonNull
  public final ImageView ivIsMaster;

  @NonNull
  public final ImageView ivMailList;

  @NonNull
  public final LinearLayout llAddManually;

  @NonNull
  public final RadioButton rbAddMan;

  @NonNull
  public final RadioButton rbAddWoman;

  @NonNull
  public final RelativeLayout rlAddPwd;

  @NonNull
  public final RelativeLayout rlBaseSalary;

  @NonNull
  public final RelativeLayout rlCarNum;

  @NonNull
  public final RelativeLayout rlIsMaster;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAddAccessManagment;

  @NonNull
  public final TextView tvAddCarNum;

  @NonNull
  public final TextView tvAddCarSetting;

  @NonNull
  public final TextView tvSaveBs;

  /**
   * Only stores references; it does no checks of its own and relies on bind having already
   * rejected every missing view.
   */
  private ActivityAddUserManualBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddMobile, @NonNull EditText etAddPwd, @NonNull EditText etAddUserName,
      @NonNull EditText etBaseSalary, @NonNull ImageView ivIsMaster, @NonNull ImageView ivMailList,
      @NonNull LinearLayout llAddManually, @NonNull RadioButton rbAddMan,
      @NonNull RadioButton rbAddWoman, @NonNull RelativeLayout rlAddPwd,
      @NonNull RelativeLayout rlBaseSalary, @NonNull RelativeLayout rlCarNum,
      @NonNull RelativeLayout rlIsMaster, @NonNull RelativeLayout title,
      @NonNull TextView tvAddAccessManagment, @NonNull TextView tvAddCarNum,
      @NonNull TextView tvAddCarSetting, @NonNull TextView tvSaveBs) {
    this.rootView = rootView;
    this.etAddMobile = etAddMobile;
    this.etAddPwd = etAddPwd;
    this.etAddUserName = etAddUserName;
    this.etBaseSalary = etBaseSalary;
    this.ivIsMaster = ivIsMaster;
    this.ivMailList = ivMailList;
    this.llAddManually = llAddManually;
    this.rbAddMan = rbAddMan;
    this.rbAddWoman = rbAddWoman;
    this.rlAddPwd = rlAddPwd;
    this.rlBaseSalary = rlBaseSalary;
    this.rlCarNum = rlCarNum;
    this.rlIsMaster = rlIsMaster;
    this.title = title;
    this.tvAddAccessManagment = tvAddAccessManagment;
    this.tvAddCarNum = tvAddCarNum;
    this.tvAddCarSetting = tvAddCarSetting;
    this.tvSaveBs = tvSaveBs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. An attaching
    // inflate would return the parent, so attaching is done separately and bind always receives
    // this layout's own root.
    View root = inflater.inflate(R.layout.activity_add_user_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserManualBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the absent view,
    // and the remaining lookups are skipped. A full run returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported. For example,
      // if both et_add_pwd and tv_save_bs are missing, the error names et_add_pwd.
      id = R.id.et_add_mobile;
      // findChildViewById is generic, so the assignment casts the found view. A view of another
      // type under this id throws ClassCastException rather than being reported as missing.
      EditText etAddMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAddMobile == null) {
        break missingId;
      }

      id = R.id.et_add_pwd;
      EditText etAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAddPwd == null) {
        break missingId;
      }

      id = R.id.et_add_user_name;
      EditText etAddUserName = ViewBindings.findChildViewById(rootView, id);
      if (etAddUserName == null) {
        break missingId;
      }

      id = R.id.et_base_salary;
      EditText etBaseSalary = ViewBindings.findChildViewById(rootView, id);
      if (etBaseSalary == null) {
        break missingId;
      }

      id = R.id.iv_is_master;
      ImageView ivIsMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMaster == null) {
        break missingId;
      }

      id = R.id.iv_mail_list;
      ImageView ivMailList = ViewBindings.findChildViewById(rootView, id);
      if (ivMailList == null) {
        break missingId;
      }

      id = R.id.ll_add_manually;
      LinearLayout llAddManually = ViewBindings.findChildViewById(rootView, id);
      if (llAddManually == null) {
        break missingId;
      }

      id = R.id.rb_add_man;
      RadioButton rbAddMan = ViewBindings.findChildViewById(rootView, id);
      if (rbAddMan == null) {
        break missingId;
      }

      id = R.id.rb_add_woman;
      RadioButton rbAddWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbAddWoman == null) {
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

      id = R.id.rl_is_master;
      RelativeLayout rlIsMaster = ViewBindings.findChildViewById(rootView, id);
      if (rlIsMaster == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_access_managment;
      TextView tvAddAccessManagment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccessManagment == null) {
        break missingId;
      }

      id = R.id.tv_add_car_num;
      TextView tvAddCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarNum == null) {
        break missingId;
      }

      id = R.id.tv_add_car_setting;
      TextView tvAddCarSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarSetting == null) {
        break missingId;
      }

      id = R.id.tv_save_bs;
      TextView tvSaveBs = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBs == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only a RelativeLayout that holds all
      // of these ids.
      return new ActivityAddUserManualBinding((RelativeLayout) rootView, etAddMobile, etAddPwd,
          etAddUserName, etBaseSalary, ivIsMaster, ivMailList, llAddManually, rbAddMan, rbAddWoman,
          rlAddPwd, rlBaseSalary, rlCarNum, rlIsMaster, title, tvAddAccessManagment, tvAddCarNum,
          tvAddCarSetting, tvSaveBs);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
