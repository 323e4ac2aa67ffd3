/*
 * Gives typed access to the views of the activity_instruct_password_auth layout: a checkbox, a
 * frame container, a status image, a text label and an included top bar. The top bar is wrapped in
 * its own IncludeBaseAppbarBinding. inflate builds the layout and hands the root to bind. bind
 * checks five ids in order, throwing on the first missing one. For the top bar it first finds the
 * included root, then delegates to IncludeBaseAppbarBinding.bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityInstructPasswordAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxPasswordSecret;

  @NonNull
  public final FrameLayout fyInstructPassWord;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A nested binding rather than a single view, so the include's children are reached through it.
   */
  @NonNull
  public final IncludeBaseAppbarBinding topBar;

  @NonNull
  public final TextView tvInstructPassWord;

  private ActivityInstructPasswordAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxPasswordSecret, @NonNull FrameLayout fyInstructPassWord,
      @NonNull ImageView ivStatus, @NonNull IncludeBaseAppbarBinding topBar,
      @NonNull TextView tvInstructPassWord) {
    this.rootView = rootView;
    this.checkboxPasswordSecret = checkboxPasswordSecret;
    this.fyInstructPassWord = fyInstructPassWord;
    this.ivStatus = ivStatus;
    this.topBar = topBar;
    this.tvInstructPassWord = tvInstructPassWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructPasswordAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards when requested. A null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.activity_instruct_password_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructPasswordAuthBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.checkbox_password_secret;
      CheckBox checkboxPasswordSecret = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPasswordSecret == null) {
        break missingId;
      }

      id = R.id.fy_instruct_pass_word;
      FrameLayout fyInstructPassWord = ViewBindings.findChildViewById(rootView, id);
      if (fyInstructPassWord == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View, because the included layout's root is handed straight to the
      // nested binding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from there, not through the missing-id message
      // below, and stops this bind before tv_instruct_pass_word is checked.
      IncludeBaseAppbarBinding binding_topBar = IncludeBaseAppbarBinding.bind(topBar);

      id = R.id.tv_instruct_pass_word;
      TextView tvInstructPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructPassWord == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new ActivityInstructPasswordAuthBinding((ConstraintLayout) rootView,
          checkboxPasswordSecret, fyInstructPassWord, ivStatus, binding_topBar, tvInstructPassWord);
    }
    // For example, if top_bar is absent, id holds R.id.top_bar and the message ends with
    // id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
