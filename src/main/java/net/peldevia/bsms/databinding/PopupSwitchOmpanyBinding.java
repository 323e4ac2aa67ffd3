/*
 * Holds the LinearLayout root of the popup_switch_ompany layout and its one
 * AutoExpandableHeightListView, created through inflate or by calling bind on an existing view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.expandable.AutoExpandableHeightListView;

import net.peldevia.bsms.R;

public final class PopupSwitchOmpanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoExpandableHeightListView list;

  private PopupSwitchOmpanyBinding(@NonNull LinearLayout rootView,
      @NonNull AutoExpandableHeightListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSwitchOmpanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwitchOmpanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but left unattached, then attached with addView only
    // when attachToParent is true. With the one-argument inflate there is no parent, and the root
    // is returned detached.
    View root = inflater.inflate(R.layout.popup_switch_ompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwitchOmpanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // findChildViewById searches the root's descendants, not the root itself, so the list must
      // sit below the root in the layout.
      AutoExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new PopupSwitchOmpanyBinding((LinearLayout) rootView, list);
    }
    // This is reached only by breaking out of the labelled block. The numeric id is turned into
    // its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
