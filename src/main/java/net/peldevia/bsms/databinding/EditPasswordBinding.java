/*
 * Binds the password-change layout, giving typed access to two buttons, the new-password and
 * confirm-password fields, and three labels. The inflate overloads load the layout and pass its
 * root to bind. bind finds all seven children by ID before it constructs the binding. A missing
 * child aborts with a NullPointerException that carries that child's resource name. Each field is
 * final, so a binding always reflects the view tree it was built from.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class EditPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from an unconditional cast in bind, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommLeft;

  @NonNull
  public final TextView btnCommRight;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvConfirmNewPassword;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvNewPassword;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked as non-null.
   */
  private EditPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommLeft,
      @NonNull TextView btnCommRight, @NonNull EditText etConfirmPwd, @NonNull EditText etPwd,
      @NonNull TextView tvConfirmNewPassword, @NonNull TextView tvDialogText,
      @NonNull TextView tvNewPassword) {
    this.rootView = rootView;
    this.btnCommLeft = btnCommLeft;
    this.btnCommRight = btnCommRight;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.tvConfirmNewPassword = tvConfirmNewPassword;
    this.tvDialogText = tvDialogText;
    this.tvNewPassword = tvNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters. Attaching is done separately
   * below, which means a null parent with attachToParent true throws in addView.
   */
  @NonNull
  public static EditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. Leaving the block with break therefore carries the
    // failing ID to the error path, while a complete run returns from inside the block.
    missingId: {
      id = R.id.btn_comm_left;
      TextView btnCommLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnCommLeft == null) {
        break missingId;
      }

      id = R.id.btn_comm_right;
      TextView btnCommRight = ViewBindings.findChildViewById(rootView, id);
      if (btnCommRight == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      // The result type is inferred from the variable. If the view with this ID is not an
      // EditText, the assignment throws ClassCastException rather than reporting the ID as
      // missing.
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_confirm_new_password;
      TextView tvConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      return new EditPasswordBinding((LinearLayout) rootView, btnCommLeft, btnCommRight,
          etConfirmPwd, etPwd, tvConfirmNewPassword, tvDialogText, tvNewPassword);
    }
    // Lookups stop at the first null, so with both et_pwd and tv_dialog_text absent, only et_pwd
    // is named. Fixing the layout may then reveal the next missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
