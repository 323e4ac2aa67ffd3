/*
 * Binds the fourteen child views of the show_user_invite_dialog layout, plus its LinearLayout
 * root, to public final fields. The inflate overloads create the tree and then call bind, which
 * does all the lookups. bind finds each id in turn beneath the root and exits a labelled block at
 * the first miss. After that exit, the id variable still holds the missing entry, which becomes
 * the exception message. Only when all lookups succeed does the private constructor run, so a
 * binding never exists with a gap in it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Every public field is final and set once in the constructor, so holding a binding means holding
 * one fixed set of views from a single inflation.
 */
public final class ShowUserInviteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view and btnCommRight are declared as TextView, not Button. Code that wants
   * button-specific behaviour has to go through the TextView API.
   */
  @NonNull
  public final TextView btnCommLeft;

  @NonNull
  public final TextView btnCommRight;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final CheckBox checkReadAgree;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAppText;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSms;

  /**
   * The arguments are positional and several share a type, so two TextViews swapped in bind's call
   * would still compile but bind the wrong views. The order must match the return statement in
   * bind.
   */
  private ShowUserInviteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommLeft,
      @NonNull TextView btnCommRight, @NonNull Button btnResend, @NonNull CheckBox checkReadAgree,
      @NonNull EditText etSmsCode, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llSmsCode, @NonNull LinearLayout llTitle, @NonNull TextView tvAgree,
      @NonNull TextView tvApp, @NonNull TextView tvAppText, @NonNull TextView tvDialogText,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.btnCommLeft = btnCommLeft;
    this.btnCommRight = btnCommRight;
    this.btnResend = btnResend;
    this.checkReadAgree = checkReadAgree;
    this.etSmsCode = etSmsCode;
    this.llAgreement = llAgreement;
    this.llSmsCode = llSmsCode;
    this.llTitle = llTitle;
    this.tvAgree = tvAgree;
    this.tvApp = tvApp;
    this.tvAppText = tvAppText;
    this.tvDialogText = tvDialogText;
    this.tvPrivacy = tvPrivacy;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowUserInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the result is never attached. Layout params declared on
    // the root in XML are then not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUserInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so bind always gets the inflated root
    // and never the parent. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.show_user_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUserInviteDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and only read after a break, where it identifies the first
    // missing view.
    int id;
    // A break from anywhere in this block skips the return and goes straight to the exception.
    // Falling through to the return needs every check to pass.
    missingId: {
      id = R.id.btn_comm_left;
      // The generic lookup casts at this assignment, so a view of the wrong class under this id
      // raises a ClassCastException, not the missing-view exception.
      TextView btnCommLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnCommLeft == null) {
        break missingId;
      }

      id = R.id.btn_comm_right;
      TextView btnCommRight = ViewBindings.findChildViewById(rootView, id);
      if (btnCommRight == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.check_read_agree;
      CheckBox checkReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkReadAgree == null) {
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

      id = R.id.ll_sms_code;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_app_text;
      TextView tvAppText = ViewBindings.findChildViewById(rootView, id);
      if (tvAppText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned non-null. The cast of rootView can
      // still fail if the inflated root is not a LinearLayout.
      return new ShowUserInviteDialogBinding((LinearLayout) rootView, btnCommLeft, btnCommRight,
          btnResend, checkReadAgree, etSmsCode, llAgreement, llSmsCode, llTitle, tvAgree, tvApp,
          tvAppText, tvDialogText, tvPrivacy, tvSms);
    }
    // getResourceName gives the package:type/entry form, so a missing ll_title produces a message
    // ending in id/ll_title. The lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
