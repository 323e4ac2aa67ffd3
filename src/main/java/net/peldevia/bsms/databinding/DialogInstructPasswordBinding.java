/*
 * Builds the view tree for the dialog_instruct_password layout and exposes its views as fields.
 * Both inflate overloads end in bind. bind finds one VerifyCode view and three TextViews beneath
 * the ConstraintLayout root and keeps them, so callers never have to look them up again.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quasara.view.settings.instruct.VerifyCode;

import net.peldevia.bsms.R;

public final class DialogInstructPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerifyCode editInstructPassword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSysInstructRandomPassword;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view for null
   * first.
   */
  private DialogInstructPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyCode editInstructPassword, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvSysInstructRandomPassword) {
    this.rootView = rootView;
    this.editInstructPassword = editInstructPassword;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvSysInstructRandomPassword = tvSysInstructRandomPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstructPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and the layout's root params get no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstructPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the call returns the layout's own root and not the
    // parent, while the parent still supplies the layout params. If attachToParent is set, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_instruct_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstructPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so after a break it names the view that failed. For
    // example, if tv_cancel is absent, id holds R.id.tv_cancel.
    missingId: {
      id = R.id.edit_instruct_password;
      VerifyCode editInstructPassword = ViewBindings.findChildViewById(rootView, id);
      if (editInstructPassword == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sys_instruct_random_password;
      TextView tvSysInstructRandomPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSysInstructRandomPassword == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new DialogInstructPasswordBinding((ConstraintLayout) rootView, editInstructPassword,
          tvCancel, tvSure, tvSysInstructRandomPassword);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/ followed
    // by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
