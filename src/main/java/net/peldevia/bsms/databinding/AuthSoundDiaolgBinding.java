/*
 * Binds the auth_sound_diaolg layout, a LinearLayout root with a cancel image and a confirm text,
 * to typed fields. inflate creates the tree and delegates to bind, which checks both children
 * before building the holder.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AuthSoundDiaolgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvConfirmed;

  /**
   * Reachable only from bind, so both view fields are non-null once the binding is constructed.
   */
  private AuthSoundDiaolgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvConfirmed) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvConfirmed = tvConfirmed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSoundDiaolgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSoundDiaolgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs, even
    // when the caller then attaches it.
    View root = inflater.inflate(R.layout.auth_sound_diaolg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSoundDiaolgBinding bind(@NonNull View rootView) {
    int id;
    // If iv_cancel is missing, tv_confirmed is never looked up and the exception names iv_cancel.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirmed;
      TextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      return new AuthSoundDiaolgBinding((LinearLayout) rootView, ivCancel, tvConfirmed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
