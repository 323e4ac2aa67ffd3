/*
 * Binds the auth_user_group_item layout, a LinearLayout root holding two text views, to typed
 * fields. inflate creates the tree and passes its root to bind, which checks both IDs before
 * constructing the binding.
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

public final class AuthUserGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, matching the type bind looks it up as.
   */
  @NonNull
  public final TextView ivIsShare;

  @NonNull
  public final TextView tvUserGroupName;

  private AuthUserGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ivIsShare,
      @NonNull TextView tvUserGroupName) {
    this.rootView = rootView;
    this.ivIsShare = ivIsShare;
    this.tvUserGroupName = tvUserGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthUserGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthUserGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only informs layout params, and the returned view is the
    // item root that bind needs.
    View root = inflater.inflate(R.layout.auth_user_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthUserGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing iv_is_share stops the lookup before tv_user_group_name, and its ID is the one
    // reported.
    missingId: {
      id = R.id.iv_is_share;
      TextView ivIsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivIsShare == null) {
        break missingId;
      }

      id = R.id.tv_user_group_name;
      TextView tvUserGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroupName == null) {
        break missingId;
      }

      return new AuthUserGroupItemBinding((LinearLayout) rootView, ivIsShare, tvUserGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
