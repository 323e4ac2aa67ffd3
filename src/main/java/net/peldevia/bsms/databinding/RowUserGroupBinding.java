/*
 * Binds the row_user_group layout to its FrameLayout root and five typed child views. inflate
 * builds the tree from R.layout.row_user_group, then calls bind. bind fills the final fields only
 * when all five ids resolve, and otherwise throws naming the first missing one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowUserGroupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  public final RelativeLayout rlLayout;

  public final TextView tvEquipmentNum;

  public final TextView tvKingUser;

  public final TextView tvUserGroupName;

  private RowUserGroupBinding(FrameLayout rootView, ImageView icon, RelativeLayout rlLayout,
      TextView tvEquipmentNum, TextView tvKingUser, TextView tvUserGroupName) {
    this.rootView = rootView;
    this.icon = icon;
    this.rlLayout = rlLayout;
    this.tvEquipmentNum = tvEquipmentNum;
    this.tvKingUser = tvKingUser;
    this.tvUserGroupName = tvUserGroupName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RowUserGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowUserGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent only supplies layout params. It is
    // attached afterwards by addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowUserGroupBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order icon, rl_layout, tv_equipment_num, tv_king_user,
    // tv_user_group_name. If both icon and tv_king_user were missing, only icon would be reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_equipment_num;
      TextView tvEquipmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tv_king_user;
      TextView tvKingUser = ViewBindings.findChildViewById(rootView, id);
      if (tvKingUser == null) {
        break missingId;
      }

      id = R.id.tv_user_group_name;
      TextView tvUserGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGroupName == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind also fails with ClassCastException when handed
      // a view that is not a FrameLayout.
      return new RowUserGroupBinding((FrameLayout) rootView, icon, rlLayout, tvEquipmentNum,
          tvKingUser, tvUserGroupName);
    }
    // id still holds the value set just before the failed lookup. That is what makes the message
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
