/*
 * Binds nine views of the account-add layout: four btn-named views (three AppCompatTextView, one
 * AppCompatImageView), an AppCompatEditText, two RadioButtons, a RadioGroup and a password
 * AppCompatTextView. inflate loads R.layout.activity_account_add and delegates to bind. bind
 * resolves ids one at a time and builds the binding only once every view is found, so a returned
 * instance never holds null. The root is typed LinearLayoutCompat.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityAccountAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The btn-prefixed fields are AppCompat image and text views, not Button subclasses.
   */
  @NonNull
  public final AppCompatImageView btnCopyPwd;

  @NonNull
  public final AppCompatTextView btnGenerate;

  @NonNull
  public final AppCompatTextView btnGroup;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etUserNum;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * rg is looked up on its own; bind does not check that rbFemale or rbMale sit inside it.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvPwd;

  /**
   * Only bind calls this private constructor, after checking that all nine views are non-null.
   */
  private ActivityAccountAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCopyPwd, @NonNull AppCompatTextView btnGenerate,
      @NonNull AppCompatTextView btnGroup, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatEditText etUserNum, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rg, @NonNull AppCompatTextView tvPwd) {
    this.rootView = rootView;
    this.btnCopyPwd = btnCopyPwd;
    this.btnGenerate = btnGenerate;
    this.btnGroup = btnGroup;
    this.btnSave = btnSave;
    this.etUserNum = etUserNum;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rg = rg;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so root is the inflated layout itself, the
    // object bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_add, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked in the order btn_copy_pwd, btn_generate, btn_group, btn_save, et_user_num,
      // rb_female, rb_male, rg, tv_pwd; if both rb_male and tv_pwd are missing, the exception
      // names rb_male only.
      id = R.id.btn_copy_pwd;
      AppCompatImageView btnCopyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPwd == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      AppCompatTextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btn_group;
      AppCompatTextView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_user_num;
      AppCompatEditText etUserNum = ViewBindings.findChildViewById(rootView, id);
      if (etUserNum == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityAccountAddBinding((LinearLayoutCompat) rootView, btnCopyPwd, btnGenerate,
          btnGroup, btnSave, etUserNum, rbFemale, rbMale, rg, tvPwd);
    }
    // The resource name, for example one ending in id/btn_save, is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
