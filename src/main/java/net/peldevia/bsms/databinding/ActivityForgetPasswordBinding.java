/*
 * Generates typed access to layout activity_forget_password: two buttons, three text fields, a
 * RelativeLayout, a FrameLayout and the LinearLayout root. inflate builds the tree and passes the
 * root to bind. bind looks up the children by ID and throws with the first missing one's resource
 * name. Unlike the other children, llBox is not looked up; it is the root view itself, so llBox
 * and getRoot return the same object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSmsCode;

  /**
   * Refers to the same object as rootView, because bind assigns the root here rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RelativeLayout rlSmsCode;

  @NonNull
  public final FrameLayout title;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnResend, @NonNull EditText etMobile, @NonNull EditText etPassword,
      @NonNull EditText etSmsCode, @NonNull LinearLayout llBox,
      @NonNull RelativeLayout rlSmsCode, @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResend = btnResend;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etSmsCode = etSmsCode;
    this.llBox = llBox;
    this.rlSmsCode = rlSmsCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false, so it returns the layout's root, which bind needs.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // Lookups run in order btn_next, btn_resend, et_mobile, et_password, et_sms_code, rl_sms_code,
    // title. The first null is the one reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      // There is no lookup here, so llBox can never be null. If the root is not a LinearLayout,
      // this cast throws a ClassCastException before rl_sms_code and title are checked.
      LinearLayout llBox = (LinearLayout) rootView;

      id = R.id.rl_sms_code;
      RelativeLayout rlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsCode == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as llBox, which is why the two
      // fields refer to the same view.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnNext, btnResend,
          etMobile, etPassword, etSmsCode, llBox, rlSmsCode, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
