/*
 * Binds the dialog_input_pwd_sign_temp layout: a LinearLayoutCompat root with three text views and
 * a GridPasswordView from the gridpasswordview library. The inflate overloads build and optionally
 * attach the tree. bind then resolves five ids in a fixed order and builds the instance only if
 * all of them are present; otherwise it throws with the name of the first absent id.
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

public final class DialogInputPwdSignTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * bind finds this GridPasswordView by id like any other view and does no setup of its input.
   */
  @NonNull
  public final GridPasswordView pwdInput;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogInputPwdSignTempBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull GridPasswordView pwdInput, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.pwdInput = pwdInput;
    this.tvDes = tvDes;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPwdSignTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPwdSignTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; the view is attached separately below, if at
    // all.
    View root = inflater.inflate(R.layout.dialog_input_pwd_sign_temp, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPwdSignTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is btn_cancel, btn_sure, pwd_input, tv_des, tv_tips. If pwd_input is missing, the
    // first two pass, the third breaks, and id still holds R.id.pwd_input.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast.
      return new DialogInputPwdSignTempBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          pwdInput, tvDes, tvTips);
    }
    // Runs only after a break and names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
