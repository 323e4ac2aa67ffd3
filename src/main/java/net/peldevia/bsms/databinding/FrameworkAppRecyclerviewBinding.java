/*
 * Binds framework_app_recyclerview, whose SwipeRefreshLayout root contains a required
 * RecyclerView. Only the RecyclerView is searched for by id; the refresh field is the root itself,
 * so frameworkRefresh and getRoot() return the same object.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FrameworkAppRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView frameworkRecyclerview;

  /**
   * Same instance as rootView; set from the root cast, not from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout frameworkRefresh;

  private FrameworkAppRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView frameworkRecyclerview,
      @NonNull SwipeRefreshLayout frameworkRefresh) {
    this.rootView = rootView;
    this.frameworkRecyclerview = frameworkRecyclerview;
    this.frameworkRefresh = frameworkRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameworkAppRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameworkAppRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the SwipeRefreshLayout root itself comes back.
    View root = inflater.inflate(R.layout.framework_app_recyclerview, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameworkAppRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so framework_recyclerview is the only id the error path can ever name.
      id = R.id.framework_recyclerview;
      RecyclerView frameworkRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (frameworkRecyclerview == null) {
        break missingId;
      }

      // No search here: the root is used directly, and a root of another type fails with
      // ClassCastException.
      SwipeRefreshLayout frameworkRefresh = (SwipeRefreshLayout) rootView;

      return new FrameworkAppRecyclerviewBinding((SwipeRefreshLayout) rootView,
          frameworkRecyclerview, frameworkRefresh);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
