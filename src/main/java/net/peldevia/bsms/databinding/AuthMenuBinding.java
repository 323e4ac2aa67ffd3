/*
 * Binds the auth_menu layout, a LinearLayout root holding a list, two image views, a title text
 * and a top bar, to typed public fields. Both inflate overloads lead into bind, which resolves the
 * five children in a fixed order. bind stops at the first child that is absent, so a returned
 * binding never holds a null view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class AuthMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView alvAuthMenu;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout topBar;

  private AuthMenuBinding(@NonNull LinearLayout rootView, @NonNull AutoListView alvAuthMenu,
      @NonNull ImageView ivR, @NonNull ImageView ivSwitch, @NonNull TextView name,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.alvAuthMenu = alvAuthMenu;
    this.ivR = ivR;
    this.ivSwitch = ivSwitch;
    this.name = name;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and the check below attaches instead.
    // Either way bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.auth_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each found view exists only inside this labeled block. Breaking out skips construction and
    // falls through to the error with the ID last assigned.
    missingId: {
      id = R.id.alv_auth_menu;
      AutoListView alvAuthMenu = ViewBindings.findChildViewById(rootView, id);
      if (alvAuthMenu == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new AuthMenuBinding((LinearLayout) rootView, alvAuthMenu, ivR, ivSwitch, name,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
