/*
 * Binds the self_company layout: a RelativeLayout root, an AutoExpandableListView, and an add
 * TextView. inflate builds the tree and passes it to bind. In bind, rlCompanyBox is not looked up
 * as a child; it is the root itself, so getRoot() and rlCompanyBox return the same object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public final class SelfCompanyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AutoExpandableListView list;

  public final RelativeLayout rlCompanyBox;

  public final TextView tvAdd;

  private SelfCompanyBinding(RelativeLayout rootView,
      AutoExpandableListView list, RelativeLayout rlCompanyBox,
      TextView tvAdd) {
    this.rootView = rootView;
    this.list = list;
    this.rlCompanyBox = rlCompanyBox;
    this.tvAdd = tvAdd;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SelfCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelfCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a non-null parent only lends layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.self_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelfCompanyBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.list;
      AutoExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the child lookup only covers
      // descendants. This step cannot trigger the missing-view error, but it throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout rlCompanyBox = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when both list and tv_add were found. rootView and rlCompanyBox are passed as
      // the same view.
      return new SelfCompanyBinding((RelativeLayout) rootView, list, rlCompanyBox, tvAdd);
    }
    // id holds whichever of list or tv_add failed, and it is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
