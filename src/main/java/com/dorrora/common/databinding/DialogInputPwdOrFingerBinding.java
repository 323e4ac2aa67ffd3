/*
 * Wraps the dialog_input_pwd_or_finger layout, whose binding needs ten child views: five text
 * buttons, two nested LinearLayoutCompat containers ll_pwd and ll_select, a GridPasswordView, and
 * the tv_tips and tv_zw texts. The two inflate overloads inflate the layout and pass the root to
 * bind, which resolves every child by id before constructing the binding. A binding therefore
 * exists only when all ten views are present, and its public fields never change after
 * construction.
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

public final class DialogInputPwdOrFingerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnJdq;

  @NonNull
  public final AppCompatTextView btnRandomPwd;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView btnZw;

  @NonNull
  public final LinearLayoutCompat llPwd;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final GridPasswordView pwdInput;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvZw;

  private DialogInputPwdOrFingerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnJdq,
      @NonNull AppCompatTextView btnRandomPwd, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView btnZw, @NonNull LinearLayoutCompat llPwd,
      @NonNull LinearLayoutCompat llSelect, @NonNull GridPasswordView pwdInput,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvZw) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnJdq = btnJdq;
    this.btnRandomPwd = btnRandomPwd;
    this.btnSure = btnSure;
    this.btnZw = btnZw;
    this.llPwd = llPwd;
    this.llSelect = llSelect;
    this.pwdInput = pwdInput;
    this.tvTips = tvTips;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPwdOrFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPwdOrFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and bind below always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_input_pwd_or_finger, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPwdOrFingerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // Ten lookups run in field order, and the first failure jumps past the constructor with id
    // still set. So when btn_zw and tv_zw are both missing, only btn_zw, the fifth lookup, is
    // reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_jdq;
      AppCompatTextView btnJdq = ViewBindings.findChildViewById(rootView, id);
      if (btnJdq == null) {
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

      id = R.id.btn_zw;
      AppCompatTextView btnZw = ViewBindings.findChildViewById(rootView, id);
      if (btnZw == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayoutCompat llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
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

      id = R.id.tv_zw;
      AppCompatTextView tvZw = ViewBindings.findChildViewById(rootView, id);
      if (tvZw == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayoutCompat; bind on any
      // other root throws ClassCastException even when all children exist.
      return new DialogInputPwdOrFingerBinding((LinearLayoutCompat) rootView, btnCancel, btnJdq,
          btnRandomPwd, btnSure, btnZw, llPwd, llSelect, pwdInput, tvTips, tvZw);
    }
    // The resource entry name, in package:type/entry form, makes the message point at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
