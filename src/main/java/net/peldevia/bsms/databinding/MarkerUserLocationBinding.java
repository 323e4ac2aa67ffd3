/*
 * Binds the marker_user_location layout, which has a LinearLayout root and one required
 * brameTra.widget RoundImageView, ivUserAvatar. inflate inflates detached, optionally attaches the
 * root to a parent, and calls bind. bind throws if iv_user_avatar is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.RoundImageView;

import net.peldevia.bsms.R;

public final class MarkerUserLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's typed assignment needs the view with iv_user_avatar to be a RoundImageView; any other
   * class throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivUserAvatar;

  private MarkerUserLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivUserAvatar) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.marker_user_location, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerUserLocationBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only mean iv_user_avatar was not found, since it is the single lookup.
    missingId: {
      id = R.id.iv_user_avatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new MarkerUserLocationBinding((LinearLayout) rootView, ivUserAvatar);
    }
    // The missing ID is turned into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
