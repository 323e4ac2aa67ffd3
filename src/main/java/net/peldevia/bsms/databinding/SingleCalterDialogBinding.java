/*
 * Binds the single_calter_dialog layout: a LinearLayout root plus two TextViews found by id.
 * inflate builds the tree and passes it to bind. bind checks tv_dialog_text and then tv_i_see, and
 * either builds the binding or throws on the first one missing.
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

public final class SingleCalterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvISee;

  /**
   * Called only from bind, after both views were found, so neither field is null.
   */
  private SingleCalterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogText, @NonNull TextView tvISee) {
    this.rootView = rootView;
    this.tvDialogText = tvDialogText;
    this.tvISee = tvISee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCalterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCalterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and only
    // when asked.
    View root = inflater.inflate(R.layout.single_calter_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCalterDialogBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // On a break, id names the view that failed. If only tv_i_see is missing, tv_dialog_text
    // passes first and the message names tv_i_see.
    missingId: {
      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tv_i_see;
      TextView tvISee = ViewBindings.findChildViewById(rootView, id);
      if (tvISee == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SingleCalterDialogBinding((LinearLayout) rootView, tvDialogText, tvISee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
