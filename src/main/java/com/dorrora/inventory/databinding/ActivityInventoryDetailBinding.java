/*
 * Holds typed references to the inventory detail layout: a TextView button and a RecyclerView
 * inside a SmartRefreshLayout. inflate creates the tree and hands its root to bind, which resolves
 * the three children by ID in order. bind aborts at the first missing one with an exception naming
 * it, so callers get either a full binding or none.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInventoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain TextView, so the view with ID btn_flow may be any TextView subclass. A
   * non-TextView fails with a ClassCastException in bind.
   */
  @NonNull
  public final TextView btnFlow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind calls it only after all three lookups succeed, so every field is non-null.
   */
  private ActivityInventoryDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnFlow, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnFlow = btnFlow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires. Any attaching
    // happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // On a failed lookup the break skips the return, and id keeps that view's ID. Example:
    // btn_flow and recyclerView found, refreshLayout absent → the error names "id/refreshLayout".
    missingId: {
      id = R.id.btn_flow;
      TextView btnFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlow == null) {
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

      // Reached only with all three views found. The root must be a LinearLayoutCompat for the
      // cast to succeed.
      return new ActivityInventoryDetailBinding((LinearLayoutCompat) rootView, btnFlow, recyclerView,
          refreshLayout);
    }
    // Gives the error the readable resource name of the missing view instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
