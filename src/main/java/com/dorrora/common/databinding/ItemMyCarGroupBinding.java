/*
 * Binds the item_my_car_group layout: a RelativeLayout root with a required ImageView ivState and
 * TextView tvGroupName. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves iv_state and then tv_group_name. bind returns an instance holding both views and the
 * root, or throws a NullPointerException naming the first absent id.
 */
package com.dorrora.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.R;

public final class ItemMyCarGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvGroupName;

  private ItemMyCarGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_car_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCarGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if iv_state is missing the message names it and
    // tv_group_name is not searched.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemMyCarGroupBinding((RelativeLayout) rootView, ivState, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
