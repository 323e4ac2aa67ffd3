/*
 * Wraps an inflated dialog layout whose FrameLayout root holds two text buttons and a
 * GridPasswordView, giving typed access to them. inflate builds the view tree and passes it to
 * bind, which looks up each child by id and throws if any is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jungly.gridpasswordview.GridPasswordView;

import net.peldevia.bsms.R;

public final class CommandPasswordInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCommLeft;

  @NonNull
  public final TextView btnCommRight;

  @NonNull
  public final GridPasswordView pswInput;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private CommandPasswordInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCommLeft, @NonNull TextView btnCommRight,
      @NonNull GridPasswordView pswInput) {
    this.rootView = rootView;
    this.btnCommLeft = btnCommLeft;
    this.btnCommRight = btnCommRight;
    this.pswInput = pswInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandPasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandPasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply; the view is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.command_password_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandPasswordInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order: left button, right button, password view.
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
      GridPasswordView pswInput = ViewBindings.findChildViewById(rootView, id);
      if (pswInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CommandPasswordInputDialogBinding((FrameLayout) rootView, btnCommLeft,
          btnCommRight, pswInput);
    }
    // Example: if the right button is absent, id holds R.id.btn_comm_right and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
