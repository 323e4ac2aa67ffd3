/*
 * Binds the row_job layout, whose root is a FrameLayout, to four typed child views. inflate
 * produces the tree and passes its root to bind, which finds each child by id and builds the
 * binding, or throws naming the first id it could not find. The fields are final and refer to
 * views inside that single root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding for {@code R.layout.row_job}.
 */
public final class RowJobBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvBsName;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvUnloadingSite;

  private RowJobBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvBsName, @NonNull TextView tvClose, @NonNull TextView tvUnloadingSite) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvBsName = tvBsName;
    this.tvClose = tvClose;
    this.tvUnloadingSite = tvUnloadingSite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it. The
   * layout is inflated unattached so that bind receives the layout's own root.
   */
  @NonNull
  public static RowJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order ll, tv_bs_name, tv_close, tv_unloading_site, and the first null
      // ends the block with id holding that view's id.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_bs_name;
      TextView tvBsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBsName == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_unloading_site;
      TextView tvUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingSite == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a FrameLayout fails here
      // with a ClassCastException.
      return new RowJobBinding((FrameLayout) rootView, ll, tvBsName, tvClose, tvUnloadingSite);
    }
    // Uses the resource name of the first missing id so that the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
