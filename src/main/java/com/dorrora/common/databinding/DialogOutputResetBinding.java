/*
 * Binds the dialog_output_reset layout, a LinearLayoutCompat root with five required children.
 * These are two text views, a HorizontalProgressBar from this module's widget package, and two
 * more text views. inflate builds the tree and bind checks every child id in order. bind returns a
 * holder only if all five are found and otherwise throws naming the first absent id.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;
import com.dorrora.common.widget.HorizontalProgressBar;

public final class DialogOutputResetBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * The only field typed with a class from this module rather than from AndroidX; its own
   * behaviour lives in HorizontalProgressBar.
   */
  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogOutputResetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull HorizontalProgressBar progressBar, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutputResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller is responsible for displaying
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutputResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only informs layout params, and addView below
    // attaches when the flag is true.
    View root = inflater.inflate(R.layout.dialog_output_reset, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutputResetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_cancel, btn_sure, progressBar, tv_progress, tv_tips. For example, with both
    // progressBar and tv_tips absent, the message names only progressBar.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The progressBar id must map to a HorizontalProgressBar from com.dorrora.common.widget; another
      // type fails here.
      HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup that returned null broke out before
      // this point.
      return new DialogOutputResetBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          progressBar, tvProgress, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException with the id's resource name, not as an
    // IllegalStateException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
