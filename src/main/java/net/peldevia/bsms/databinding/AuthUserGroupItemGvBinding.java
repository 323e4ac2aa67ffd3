/*
 * Binds the auth_user_group_item_gv layout to a generic view, two linear layouts and a text view.
 * bind, reached directly or through inflate, checks three child IDs and reuses the root itself as
 * llAuthGroup. llAuthGroup and the view returned by getRoot are therefore the same object.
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

public final class AuthUserGroupItemGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public final View ivSwitch;

  @NonNull
  public final LinearLayout llAuthGroup;

  @NonNull
  public final LinearLayout llGroupItem;

  @NonNull
  public final TextView tvGvCarGroup;

  private AuthUserGroupItemGvBinding(@NonNull LinearLayout rootView, @NonNull View ivSwitch,
      @NonNull LinearLayout llAuthGroup, @NonNull LinearLayout llGroupItem,
      @NonNull TextView tvGvCarGroup) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.llAuthGroup = llAuthGroup;
    this.llGroupItem = llGroupItem;
    this.tvGvCarGroup = tvGvCarGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthUserGroupItemGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthUserGroupItemGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root, which bind casts and
    // also stores as llAuthGroup.
    View root = inflater.inflate(R.layout.auth_user_group_item_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthUserGroupItemGvBinding bind(@NonNull View rootView) {
    int id;
    // Only three IDs are searched, and a missing one sets the reported ID. The root step between
    // them needs no lookup and so never triggers the missing-view error.
    missingId: {
      id = R.id.iv_switch;
      View ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // The root layout itself is the auth group container
      LinearLayout llAuthGroup = (LinearLayout) rootView;

      id = R.id.ll_group_item;
      LinearLayout llGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (llGroupItem == null) {
        break missingId;
      }

      id = R.id.tv_gv_car_group;
      TextView tvGvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGvCarGroup == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding root and once as llAuthGroup.
      return new AuthUserGroupItemGvBinding((LinearLayout) rootView, ivSwitch, llAuthGroup,
          llGroupItem, tvGvCarGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
