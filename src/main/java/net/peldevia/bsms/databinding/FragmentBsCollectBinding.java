/*
 * Binds the fragment_bs_collect layout, whose LinearLayout root holds one required AutoListView
 * under the id list. inflate builds the tree and passes it to bind, and bind either returns an
 * instance with a non-null list or throws naming the missing id.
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

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class FragmentBsCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  private FragmentBsCollectBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so it returns the layout's root. The root
    // is then added with addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bs_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the tree's root is of another type.
      return new FragmentBsCollectBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
