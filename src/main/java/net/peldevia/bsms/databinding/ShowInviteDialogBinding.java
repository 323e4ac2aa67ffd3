/*
 * Binds the views of the show_invite_dialog layout to typed final fields so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up eleven child views by id in a fixed order and stops at the first one
 * it cannot find, throwing an exception that carries that id's resource name. When every lookup
 * succeeds, bind builds the instance, and its fields keep those same views for as long as the
 * binding lives.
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
 * The constructor is private, so instances come only from bind, and every field is already
 * non-null when a caller sees it.
 */
public final class ShowInviteDialogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root has another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the button-like name, this is typed as a TextView, so callers get only the TextView
   * API unless they cast.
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
  public final LinearLayout rlSmsCode;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPrivacy;

  private ShowInviteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommLeft,
      @NonNull TextView btnCommRight, @NonNull Button btnResend, @NonNull CheckBox checkReadAgree,
      @NonNull EditText etSmsCode, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout rlSmsCode, @NonNull TextView tvAgree, @NonNull TextView tvDialogText,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnCommLeft = btnCommLeft;
    this.btnCommRight = btnCommRight;
    this.btnResend = btnResend;
    this.checkReadAgree = checkReadAgree;
    this.etSmsCode = etSmsCode;
    this.llAgreement = llAgreement;
    this.rlSmsCode = rlSmsCode;
    this.tvAgree = tvAgree;
    this.tvDialogText = tvDialogText;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so it can build layout params for that parent while
    // leaving the attach to the explicit addView below. This keeps root as the layout's own root
    // and not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.show_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowInviteDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_comm_left;
      // findChildViewById is generic, so this assignment casts the result, and a view of another
      // type under this id throws a ClassCastException here.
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

      id = R.id.rl_sms_code;
      LinearLayout rlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new ShowInviteDialogBinding((LinearLayout) rootView, btnCommLeft, btnCommRight,
          btnResend, checkReadAgree, etSmsCode, llAgreement, rlSmsCode, tvAgree, tvDialogText,
          tvDialogTitle, tvPrivacy);
    }
    // Example: if btn_resend is absent while both btn_comm views exist, id still holds
    // R.id.btn_resend. The message names that entry, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
