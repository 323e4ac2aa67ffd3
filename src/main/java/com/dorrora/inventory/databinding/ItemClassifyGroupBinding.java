/*
 * Binds the item_classify_group layout: its root (also exposed as bgGroup), two image views and a
 * group-name text view. bind casts the root, then looks up img_more, iv_state and tv_group_name in
 * that order, stopping at the first one not found and reporting it. Both inflate overloads inflate
 * without attaching, optionally add the view to parent, and then call bind.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;

public final class ItemClassifyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind sets it from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat bgGroup;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private ItemClassifyGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgGroup, @NonNull AppCompatImageView imgMore,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.bgGroup = bgGroup;
    this.imgMore = imgMore;
    this.ivState = ivState;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyGroupBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The cast happens before id is first set, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat bgGroup = (LinearLayoutCompat) rootView;

      id = R.id.img_more;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // Reached only when img_more and iv_state were both found. If iv_state is absent, id is
      // still R.id.iv_state when the block is left, and that name is reported.
      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemClassifyGroupBinding((LinearLayoutCompat) rootView, bgGroup, imgMore, ivState,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
