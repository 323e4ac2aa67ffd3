/*
 * Binds the live_silde_fragment layout, a LinearLayout root holding one GridView. inflate builds
 * the tree and passes its root to bind. bind looks up the grid by ID and either returns a binding
 * holding both references or throws NullPointerException naming the missing ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding class for the layout {@code live_silde_fragment.xml}.
 */
public final class LiveSildeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvLive;

  private LiveSildeFragmentBinding(@NonNull LinearLayout rootView, @NonNull GridView gvLive) {
    this.rootView = rootView;
    this.gvLive = gvLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSildeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSildeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the LinearLayout root, which the cast in bind needs;
    // attaching, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_silde_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSildeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the throw after the block can name it when the grid is
      // absent.
      id = R.id.gv_live;
      GridView gvLive = ViewBindings.findChildViewById(rootView, id);
      if (gvLive == null) {
        break missingId;
      }

      return new LiveSildeFragmentBinding((LinearLayout) rootView, gvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
