/*
 * Wraps the switch_password_layout layout in typed fields: a LinearLayout root, two TextView
 * buttons, a GridPasswordView input and the TextView tvRandomPwd. inflate creates the root and
 * hands it to bind. bind checks the four children in order and builds the binding only when all
 * are present; otherwise it throws, naming the first missing ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jungly.gridpasswordview.GridPasswordView;

import net.peldevia.bsms.R;

public final class SwitchPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommLeft;

  @NonNull
  public final TextView btnCommRight;

  @NonNull
  public final GridPasswordView pswInput;

  @NonNull
  public final TextView tvRandomPwd;

  private SwitchPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommLeft, @NonNull TextView btnCommRight,
      @NonNull GridPasswordView pswInput, @NonNull TextView tvRandomPwd) {
    this.rootView = rootView;
    this.btnCommLeft = btnCommLeft;
    this.btnCommRight = btnCommRight;
    this.pswInput = pswInput;
    this.tvRandomPwd = tvRandomPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step because inflate returns the parent when it attaches
    // itself, and bind must receive the layout's root. The parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.switch_password_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Lookups run in field order and the first miss breaks out at once. If btn_comm_left and
    // psw_input were both absent, the message would name only btn_comm_left.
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

      id = R.id.psw_input;
      // findChildViewById is generic, so the result is typed by this declaration. A view with this
      // ID but of another class fails here with ClassCastException instead of reaching the
      // constructor.
      GridPasswordView pswInput = ViewBindings.findChildViewById(rootView, id);
      if (pswInput == null) {
        break missingId;
      }

      id = R.id.tv_random_pwd;
      TextView tvRandomPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomPwd == null) {
        break missingId;
      }

      // The root itself is cast as well, so a root that is not a LinearLayout also fails here.
      return new SwitchPasswordLayoutBinding((LinearLayout) rootView, btnCommLeft, btnCommRight,
          pswInput, tvRandomPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
