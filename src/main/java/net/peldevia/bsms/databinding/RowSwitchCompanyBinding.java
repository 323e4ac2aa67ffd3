/*
 * Binds the row_switch_company layout: a FrameLayout root with an ImageView, a LinearLayout and a
 * TextView as children, each exposed as a public final field. inflate builds the tree, and bind
 * finds the three children by id. bind returns a binding only when all three exist and otherwise
 * throws with the missing id's name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowSwitchCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * A child found by id under the FrameLayout root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  private RowSwitchCompanyBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.row_switch_company, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSwitchCompanyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // On a miss, the break skips the return and reaches the throw below with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new RowSwitchCompanyBinding((FrameLayout) rootView, icon, llLayout, tvName);
    }
    // Example: a layout lacking only tv_name reports R.id.tv_name after icon and ll_layout are
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
