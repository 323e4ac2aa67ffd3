/*
 * Wraps the activity_simple_manager layout, whose root is a LinearLayoutCompat, and exposes its
 * single RecyclerView. inflate produces the tree and passes its root to bind. bind fails unless
 * the rv_manager child exists, so getRoot and rvManager are non-null on any returned binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivitySimpleManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvManager;

  private ActivitySimpleManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvManager) {
    this.rootView = rootView;
    this.rvManager = rvManager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attaching happens afterwards through addView, and only when
   * requested. That step needs a non-null parent.
   */
  @NonNull
  public static ActivitySimpleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleManagerBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has a single failure exit. A missing rv_manager
    // breaks out, and its id is turned into a resource name for the exception text.
    missingId: {
      id = R.id.rv_manager;
      RecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      return new ActivitySimpleManagerBinding((LinearLayoutCompat) rootView, rvManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
