/*
 * Binds the activity_inventory_in_out_list layout, whose children are a SmartRefreshLayout, a
 * RecyclerView and three SelectDownView instances. inflate loads the layout and passes the root to
 * bind. bind looks up the five children by ID and returns an instance only when all of them exist.
 * The first absent child stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.dorrora.inventory.databinding;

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
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInventoryInOutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under R.id.refreshView, not R.id.refreshLayout as in the other bindings here, so a
   * layout using the other ID fails bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The three SelectDownView fields are distinct views found under sun_down_goods, sun_down_time
   * and sun_down_warehouse.
   */
  @NonNull
  public final SelectDownView sunDownGoods;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  private ActivityInventoryInOutListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull SelectDownView sunDownGoods, @NonNull SelectDownView sunDownTime,
      @NonNull SelectDownView sunDownWarehouse) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownGoods = sunDownGoods;
    this.sunDownTime = sunDownTime;
    this.sunDownWarehouse = sunDownWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryInOutListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not generated until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryInOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory_in_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryInOutListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Lookups run in declaration order, so if rv_list and sun_down_time are both missing, the
    // error names rv_list, the earlier one.
    missingId: {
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

      id = R.id.sun_down_goods;
      SelectDownView sunDownGoods = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGoods == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.sun_down_warehouse;
      SelectDownView sunDownWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (sunDownWarehouse == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root must also be a
      // LinearLayoutCompat, or the cast throws.
      return new ActivityInventoryInOutListBinding((LinearLayoutCompat) rootView, refreshView,
          rvList, sunDownGoods, sunDownTime, sunDownWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
