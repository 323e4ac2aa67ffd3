/*
 * Binds the progress_dialog layout: a notification image, a progress bar and a message text found
 * under the LinearLayout root, with the root also exposed as llDialog. Callers either inflate a
 * fresh tree or bind an existing one. Both paths end in bind, which returns a fully populated
 * holder or throws.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNoty;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMsg;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNoty,
      @NonNull LinearLayout llDialog, @NonNull ProgressBar progressBar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imageNoty = imageNoty;
    this.llDialog = llDialog;
    this.progressBar = progressBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent child. The order image_noty, progressBar, tv_msg decides
      // which id the exception names when several views are absent.
      id = R.id.image_noty;
      ImageView imageNoty = ViewBindings.findChildViewById(rootView, id);
      if (imageNoty == null) {
        break missingId;
      }

      // llDialog is taken from the root instead of searched for, since findChildViewById skips the
      // root. It sits between lookups without touching id, so a later failure still reports the
      // view whose lookup came next.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ProgressDialogBinding((LinearLayout) rootView, imageNoty, llDialog, progressBar,
          tvMsg);
    }
    // For example, a layout lacking only progressBar passes the image lookup, sets id to
    // progressBar's id and breaks, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
