/*
 * Gives typed access to the views of the dialog_input_pwd layout, where a GridPasswordView takes
 * the place of a plain edit field and a third text button, btn_random_pwd, sits beside cancel and
 * sure. inflate inflates the layout and hands the root to bind. bind fetches the five children in
 * declaration order and only then calls the private constructor, which is the sole way to obtain
 * an instance.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;
import com.jungly.gridpasswordview.GridPasswordView;

public final class DialogInputPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnRandomPwd;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final GridPasswordView pwdInput;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogInputPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnRandomPwd,
      @NonNull AppCompatTextView btnSure, @NonNull GridPasswordView pwdInput,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRandomPwd = btnRandomPwd;
    this.btnSure = btnSure;
    this.pwdInput = pwdInput;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when requested, it is done by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.dialog_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPwdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // Lookups run cancel, random_pwd, sure, pwd_input, tips, and the first null breaks out. If
    // both btn_sure and tv_tips were missing, the message would name btn_sure.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_random_pwd;
      AppCompatTextView btnRandomPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomPwd == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.pwd_input;
      GridPasswordView pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, otherwise this cast fails with
      // ClassCastException after all five children were found.
      return new DialogInputPwdBinding((LinearLayoutCompat) rootView, btnCancel, btnRandomPwd,
          btnSure, pwdInput, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
