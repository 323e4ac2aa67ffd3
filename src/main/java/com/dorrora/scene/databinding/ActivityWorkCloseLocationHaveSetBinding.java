/*
 * Holds direct references to the views of the activity_work_close_location_have_set layout: one
 * AppCompatTextView, a RecyclerView, a SmartRefreshLayout and two SelectDownView instances, all
 * under a LinearLayoutCompat root. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called alone on a tree that is already inflated. bind is the only
 * caller of the private constructor, so an instance exists only after every view has been found.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWorkCloseLocationHaveSetBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type must match the root tag of the layout, or the cast in bind
   * fails.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnBatch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownGroup;

  private ActivityWorkCloseLocationHaveSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnBatch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownGroup) {
    this.rootView = rootView;
    this.btnBatch = btnBatch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownCar = sunDownCar;
    this.sunDownGroup = sunDownGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCloseLocationHaveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCloseLocationHaveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root instead of
    // the parent, which is the view bind has to search. A non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_work_close_location_have_set, parent, false);
    // Passing true together with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCloseLocationHaveSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_batch;
      // The lookup searches below rootView, not rootView itself. If a view with this id exists but
      // has a different class, the implied generic cast throws a ClassCastException.
      AppCompatTextView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Worked case: btn_batch and recyclerView are found, but refreshLayout is not. The block is
      // left while id still holds R.id.refreshLayout, and the exception names that entry.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_group;
      SelectDownView sunDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGroup == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // LinearLayoutCompat throws a ClassCastException here instead of the missing-view error.
      return new ActivityWorkCloseLocationHaveSetBinding((LinearLayoutCompat) rootView, btnBatch,
          recyclerView, refreshLayout, sunDownCar, sunDownGroup);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view in
    // the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
