/*
 * Binds the auth_user_group layout to a list, a title text, a top bar and an add text, all under a
 * LinearLayout root. Either inflate overload leads to bind, which resolves the four children in
 * declaration order and throws on the first one that is absent. As a result, the public fields are
 * either all set together or no binding exists.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class AuthUserGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvUserGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAdd;

  private AuthUserGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView alvUserGroup, @NonNull TextView name,
      @NonNull RelativeLayout topBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.alvUserGroup = alvUserGroup;
    this.name = name;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the inflated layout rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.auth_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthUserGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup; the value left when the block breaks is the one
    // reported below.
    missingId: {
      id = R.id.alv_user_group;
      AutoListView alvUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (alvUserGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so bind requires the view passed in to be the
      // layout root itself, not its parent.
      return new AuthUserGroupBinding((LinearLayout) rootView, alvUserGroup, name, topBar,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
