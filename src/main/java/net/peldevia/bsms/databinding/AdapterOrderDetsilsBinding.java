/*
 * Binds the adapter_order_detsils layout to two TextViews, itemText and itemTitle, under a
 * LinearLayout root. Code gets an instance either from inflate, which inflates and then calls
 * bind, or from bind on an existing view. bind returns only when both views are found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterOrderDetsilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  private AdapterOrderDetsilsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderDetsilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDetsilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself; the manual addView below does
    // that only on request. The returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.adapter_order_detsils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDetsilsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // itemText is looked up before itemTitle, so when both ids are absent the error names
    // item_text.
    missingId: {
      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new AdapterOrderDetsilsBinding((LinearLayout) rootView, itemText, itemTitle);
    }
    // The message has the form Missing required view with ID: package:id/item_title when only
    // item_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
