/*
 * Gives typed, non-null references to the views of the activity_dispatch_list layout, whose root
 * must be a LinearLayoutCompat. inflate creates the tree and passes its root to bind, which may
 * also be called directly on an existing root. bind finds five views by id, in a fixed order, and
 * builds the binding through the private constructor only when every one is present. The first
 * absent id ends the search with an exception.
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

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDispatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvDispatch;

  @NonNull
  public final SelectDownView sunDownCustomer;

  @NonNull
  public final SelectDownView sunDownTime;

  private ActivityDispatchListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvDispatch, @NonNull SelectDownView sunDownCustomer,
      @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.refreshView = refreshView;
    this.rvDispatch = rvDispatch;
    this.sunDownCustomer = sunDownCustomer;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-made LayoutParams and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching is done by hand below, because
    // inflating with attachToRoot true would return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.activity_dispatch_list, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_operation;
      // Each lookup casts its result, so a view with the right id but a different class throws
      // ClassCastException instead of reaching the missing-id message.
      LinearLayoutCompat llOperation = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_dispatch;
      RecyclerView rvDispatch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDispatch == null) {
        break missingId;
      }

      id = R.id.sun_down_customer;
      SelectDownView sunDownCustomer = (SelectDownView) ViewBindings.findChildViewById(rootView, id);
      if (sunDownCustomer == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = (SelectDownView) ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view of any class other than
      // LinearLayoutCompat.
      return new ActivityDispatchListBinding((LinearLayoutCompat) rootView, llOperation, refreshView,
          rvDispatch, sunDownCustomer, sunDownTime);
    }
    // Example: if rv_dispatch is absent, ll_operation and refreshView are found and the third
    // lookup breaks out with id set to rv_dispatch. sun_down_customer and sun_down_time are never
    // searched, and the message ends with package:id/rv_dispatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
