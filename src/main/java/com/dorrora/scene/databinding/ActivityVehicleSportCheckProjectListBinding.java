/*
 * Holds typed references to the activity_vehicle_sport_check_project_list layout, whose root is a
 * ConstraintLayout: the btn_publish image view, a RecyclerView, a SmartRefreshLayout and an
 * included title layout. inflate creates the tree detached, attaches it on request and calls bind.
 * bind resolves btn_publish, recyclerView, refreshLayout and title in that order, wraps the title
 * view in its own ViewTitleBinding, and throws naming the first id it cannot find.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.databinding.ViewTitleBinding;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVehicleSportCheckProjectListBinding implements ViewBinding {
  /**
   * The root type is ConstraintLayout, so getRoot returns that type and bind casts rootView to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPublish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a View, so callers reach the included layout's children through
   * its fields.
   */
  @NonNull
  public final ViewTitleBinding title;

  private ActivityVehicleSportCheckProjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPublish, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSportCheckProjectListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSportCheckProjectListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; addView needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_sport_check_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSportCheckProjectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_publish;
      AppCompatImageView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // ViewTitleBinding.bind runs only after the title view is found, and receives that view as
      // the root of the included layout.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVehicleSportCheckProjectListBinding((ConstraintLayout) rootView,
          btnPublish, recyclerView, refreshLayout, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
