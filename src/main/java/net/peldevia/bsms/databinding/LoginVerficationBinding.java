/*
 * Gives typed access to the views of the login_verfication layout: two EditTexts, a RelativeLayout
 * and a TextView, under a LinearLayout root. Both inflate overloads end in bind, and callers that
 * already hold an inflated root can call bind directly. bind resolves every required child before
 * it builds an instance, so an instance exists only when all four references are non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class LoginVerficationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final RelativeLayout rlVerification;

  @NonNull
  public final TextView tvVerification;

  private LoginVerficationBinding(@NonNull LinearLayout rootView, @NonNull EditText etVerification,
      @NonNull EditText etVerificationCode, @NonNull RelativeLayout rlVerification,
      @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.etVerification = etVerification;
    this.etVerificationCode = etVerificationCode;
    this.rlVerification = rlVerification;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.login_verfication, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerficationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this block leaves id naming
    // the first absent view, in the listed order.
    missingId: {
      id = R.id.et_verification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.rl_verification;
      RelativeLayout rlVerification = ViewBindings.findChildViewById(rootView, id);
      if (rlVerification == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      return new LoginVerficationBinding((LinearLayout) rootView, etVerification,
          etVerificationCode, rlVerification, tvVerification);
    }
    // For example, if et_verification is found but et_verification_code is not, id still holds
    // R.id.et_verification_code. The message then ends with that resource's full name, of the form
    // package:id/et_verification_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
