/*
 * Binds the item_attendance_group layout, whose root is a RelativeLayout holding one image view
 * and one text view. inflate creates the tree and bind looks up the two views, building the
 * binding only if both exist. A missing id ends in a NullPointerException that names it.
 */
package com.dorrora.scene.databinding;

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

import com.dorrora.scene.R;

public final class ItemAttendanceGroupBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private ItemAttendanceGroupBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item's own root rather than parent, which
    // bind needs; parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_attendance_group, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent, since nothing checks it before addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups in fixed order: if iv_state is missing, tv_group_name is never searched and the
   * error names iv_state.
   */
  @NonNull
  public static ItemAttendanceGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ItemAttendanceGroupBinding((RelativeLayout) rootView, ivState, tvGroupName);
    }
    // Replaces the numeric id with its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
