/*
 * Binds the item_classify_select_top layout, keeping its RelativeLayout root with a state image
 * and a group-name text view. Both inflate overloads inflate, optionally attach to parent, and
 * then call bind. bind resolves iv_state and tv_group_name in turn and throws on the first one
 * missing.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemClassifySelectTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvGroupName;

  /**
   * Only bind constructs this, so neither view field is ever null.
   */
  private ItemClassifySelectTopBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvGroupName) {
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
  public static ItemClassifySelectTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-based layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySelectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify_select_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySelectTopBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // If only tv_group_name is missing, id is R.id.tv_group_name when the block is left, so the
      // message names it.
      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemClassifySelectTopBinding((RelativeLayout) rootView, ivState, tvGroupName);
    }
    // getResourceName gives the package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
