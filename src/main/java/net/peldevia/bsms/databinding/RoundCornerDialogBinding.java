/*
 * View binding for the round-corner dialog layout. It finds the left and right buttons and the
 * message text view under a LinearLayout root and holds them as final fields. inflate never lets
 * the inflater attach the view; it adds the root to the parent itself when asked. bind then looks
 * up each view by id and throws a NullPointerException naming the first id not found.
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

import net.peldevia.bsms.R;

public final class RoundCornerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommLeft;

  @NonNull
  public final TextView btnCommRight;

  @NonNull
  public final TextView tvDialogText;

  private RoundCornerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommLeft,
      @NonNull TextView btnCommRight, @NonNull TextView tvDialogText) {
    this.rootView = rootView;
    this.btnCommLeft = btnCommLeft;
    this.btnCommRight = btnCommRight;
    this.tvDialogText = tvDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundCornerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundCornerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still builds layout params from a non-null parent before
    // addView. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.round_corner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundCornerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so breaking out leaves id set to the view
    // that was missing.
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

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new RoundCornerDialogBinding((LinearLayout) rootView, btnCommLeft, btnCommRight,
          tvDialogText);
    }
    // Example: if btn_comm_right is absent, id still holds that id and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
