/*
 * Gives typed access to the activity_vehicle_modify_log layout: a SmartRefreshLayout and a
 * RecyclerView under a LinearLayoutCompat root. inflate builds the view tree and hands it to bind,
 * which checks refreshView and then rv_list, throwing with the resource name of the first missing
 * one.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityVehicleModifyLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  private ActivityVehicleModifyLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleModifyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleModifyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is added to only by the addView below, after
    // inflation.
    View root = inflater.inflate(R.layout.activity_vehicle_modify_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleModifyLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is spelled refreshView, unlike the underscore ids elsewhere, so the R field must
      // keep that exact spelling to match the layout.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast is the last check and throws ClassCastException for
      // a root that is not a LinearLayoutCompat.
      return new ActivityVehicleModifyLogBinding((LinearLayoutCompat) rootView, refreshView, rvList);
    }
    // If refreshView is missing, rv_list is never looked up, so the message names only
    // refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
