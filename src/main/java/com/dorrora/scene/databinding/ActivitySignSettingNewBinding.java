/*
 * Binds the activity_sign_setting_new layout, rooted at a LinearLayoutCompat, to four required
 * child views: two LinearLayoutCompat containers and two RecyclerViews. The inflate overloads
 * create the tree and pass its root to bind, which finds each id in turn and only then calls the
 * private constructor. Any missing view stops bind with an exception naming its id, so a returned
 * instance is always fully populated.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivitySignSettingNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvOpenProject;

  /**
   * Assigns views that bind has already checked; it performs no checks itself.
   */
  private ActivitySignSettingNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llData, @NonNull LinearLayoutCompat llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvOpenProject) {
    this.rootView = rootView;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rvOpenProject = rvOpenProject;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation; attachment is done by the addView below,
    // which fails if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSettingNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: with ll_empty absent, id stays at ll_empty, the two
    // RecyclerViews are not searched, and the message names ll_empty.
    missingId: {
      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_open_project;
      RecyclerView rvOpenProject = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenProject == null) {
        break missingId;
      }

      // Reached only with all four views found; the LinearLayoutCompat cast throws
      // ClassCastException for any other root type.
      return new ActivitySignSettingNewBinding((LinearLayoutCompat) rootView, llData, llEmpty,
          recyclerView, rvOpenProject);
    }
    // Only a break leads here, leaving id on the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
