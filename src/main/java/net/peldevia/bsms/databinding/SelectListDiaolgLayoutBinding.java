/*
 * Binds the select_list_diaolg_layout layout to its LinearLayout root, an AutoListView, a
 * select-all ImageView, and a title TextView. inflate builds the tree and passes it to bind. bind
 * resolves the three children in order and returns a binding only when all are present.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class SelectListDiaolgLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AutoListView alvView;

  public final ImageView ivSelectAll;

  public final TextView tvTitle;

  private SelectListDiaolgLayoutBinding(LinearLayout rootView,
      AutoListView alvView, ImageView ivSelectAll, TextView tvTitle) {
    this.rootView = rootView;
    this.alvView = alvView;
    this.ivSelectAll = ivSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SelectListDiaolgLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectListDiaolgLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand afterwards. The returned root is the
    // layout's own LinearLayout, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_list_diaolg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectListDiaolgLayoutBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If alv_view is found but iv_select_all is not, the thrown message names iv_select_all, and
    // tv_title is never checked.
    missingId: {
      id = R.id.alv_view;
      AutoListView alvView = ViewBindings.findChildViewById(rootView, id);
      if (alvView == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast has no guard, so a root of another type fails with ClassCastException.
      return new SelectListDiaolgLayoutBinding((LinearLayout) rootView, alvView, ivSelectAll,
          tvTitle);
    }
    // Turns the id of the failed lookup into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
