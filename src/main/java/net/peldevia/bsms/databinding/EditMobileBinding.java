/*
 * Binds the mobile-number layout, holding typed references to its two buttons, the mobile and
 * SMS-code fields, the code row and the resend text. inflate loads the layout and hands its root
 * to bind. bind resolves six children by ID in a fixed order, takes llBox from the root itself,
 * and builds the instance. If any lookup returns null, it stops and throws a NullPointerException
 * that names the missing ID. All references are final and fixed at construction.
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

public final class EditMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommLeft;

  @NonNull
  public final TextView btnCommRight;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSmsCode;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RelativeLayout rlSmsCode;

  @NonNull
  public final TextView tvResend;

  private EditMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommLeft,
      @NonNull TextView btnCommRight, @NonNull EditText etMobile, @NonNull EditText etSmsCode,
      @NonNull LinearLayout llBox, @NonNull RelativeLayout rlSmsCode, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnCommLeft = btnCommLeft;
    this.btnCommRight = btnCommRight;
    this.etMobile = etMobile;
    this.etSmsCode = etSmsCode;
    this.llBox = llBox;
    this.rlSmsCode = rlSmsCode;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching happens in
    // the next step. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.edit_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the ID that came back null, and the code after the block uses
    // it for the error message.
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

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      // llBox is the root view itself, so it is taken by cast rather than looked up. No ID check
      // happens here, and a non-LinearLayout root would throw ClassCastException at this point.
      LinearLayout llBox = (LinearLayout) rootView;

      id = R.id.rl_sms_code;
      RelativeLayout rlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      return new EditMobileBinding((LinearLayout) rootView, btnCommLeft, btnCommRight, etMobile,
          etSmsCode, llBox, rlSmsCode, tvResend);
    }
    // Turns the ID into its full resource name. For example, if tv_resend is absent, the message
    // reads "Missing required view with ID: " followed by a name ending in id/tv_resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
