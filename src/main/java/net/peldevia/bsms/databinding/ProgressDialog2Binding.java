/*
 * Wraps the progress_dialog_2 layout, exposing its progress bar and its message text, plus the
 * root a second time as llDialog. inflate feeds the new tree to bind, which fills the fields in
 * declaration order and throws if either looked-up child is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ProgressDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMsg;

  private ProgressDialog2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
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
  public static ProgressDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialog2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llDialog is the root itself, cast rather than searched for, because findChildViewById only
      // looks at descendants. It and rootView are therefore the same object, and it needs no
      // missing-id check; a root that is not a LinearLayout already fails here with
      // ClassCastException.
      LinearLayout llDialog = (LinearLayout) rootView;

      // From here id tracks the view being looked up, so a break reports progressBar if it is
      // missing, and tv_msg otherwise.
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

      // The same root object is passed twice, once as the binding root and once as llDialog.
      return new ProgressDialog2Binding((LinearLayout) rootView, llDialog, progressBar, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
