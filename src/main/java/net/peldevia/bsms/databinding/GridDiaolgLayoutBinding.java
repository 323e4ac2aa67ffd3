/*
 * Binds grid_diaolg_layout: a LinearLayout root with three required children, a GridView and two
 * TextViews, looked up in the order gridView, tvClose, tvTitle. Both inflate overloads finish in
 * bind, which returns a fully populated binding or throws naming the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class GridDiaolgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private GridDiaolgLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDiaolgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, since the inflater is told not to attach.
    View root = inflater.inflate(R.layout.grid_diaolg_layout, parent, false);
    // Manual attach; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDiaolgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the later lookups: with grid_view present but tv_close
    // absent, id holds R.id.tv_close at the break and tv_title is never searched.
    missingId: {
      id = R.id.grid_view;
      // A view with this id that is not a GridView fails with ClassCastException at this
      // assignment.
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GridDiaolgLayoutBinding((LinearLayout) rootView, gridView, tvClose, tvTitle);
    }
    // Builds the message from the resource name of whichever id was being searched at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
