/*
 * Binds the dialog_input_pwd_temp layout, a LinearLayoutCompat root holding four text views and a
 * GridPasswordView. It shares its root type and the btn_cancel, btn_sure, pwd_input and tv_tips
 * ids with DialogInputPwdSignTempBinding; it adds btn_random_pwd and drops tv_des. bind checks all
 * five ids before building the instance, so every field is non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jungly.gridpasswordview.GridPasswordView;

import net.peldevia.bsms.R;

public final class DialogInputPwdTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * bind only locates this view; this class sets no listener on it.
   */
  @NonNull
  public final AppCompatTextView btnRandomPwd;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final GridPasswordView pwdInput;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogInputPwdTempBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogInputPwdTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPwdTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterward means bind runs on the same tree whether or not it
    // was attached.
    View root = inflater.inflate(R.layout.dialog_input_pwd_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPwdTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_random_pwd is checked second, between btn_cancel and btn_sure. When several ids are
    // missing, only the earliest in this order appears in the message.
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

      // Argument order mirrors the constructor; btnCancel, btnRandomPwd and btnSure share a type,
      // so a swap would still compile but bind the wrong views.
      return new DialogInputPwdTempBinding((LinearLayoutCompat) rootView, btnCancel, btnRandomPwd,
          btnSure, pwdInput, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name; for example, it names tv_tips if only
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
