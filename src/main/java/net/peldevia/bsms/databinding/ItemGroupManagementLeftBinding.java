/*
 * Binds an item_group_management_left layout rooted at a ConstraintLayout, exposing btn_more,
 * tv_group_name, tv_num, a plain View v_line, and the root itself a second time as the field root.
 * bind resolves the four children in a fixed order and stops at the first one absent; the inflate
 * overloads only create the tree and forward it to bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemGroupManagementLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMore;

  /**
   * Same object as rootView, set from a direct cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemGroupManagementLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMore, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvNum,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.root = root;
    this.tvGroupName = tvGroupName;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagementLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagementLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns the layout root itself; the later addView is what
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_group_management_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root is not searched by id; it is the bound view cast directly, so a
      // non-ConstraintLayout root throws ClassCastException here, after btn_more was found but
      // before the remaining lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four children were found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemGroupManagementLeftBinding((ConstraintLayout) rootView, btnMore, root,
          tvGroupName, tvNum, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
