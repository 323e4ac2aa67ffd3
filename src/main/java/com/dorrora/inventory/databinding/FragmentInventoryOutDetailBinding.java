/*
 * Binds the fragment_inventory_out_detail layout, rooted in a LinearLayoutCompat, to nine typed
 * children. They are a LinearLayoutCompat, a SmartRefreshLayout, a RecyclerView, three
 * SelectDownView fields and three text views. Both inflate overloads end in bind, which resolves
 * the children by id in a fixed order. bind returns the binding only if all nine exist, and
 * otherwise throws a NullPointerException naming the first one missing. Apart from these
 * references and the root, the class keeps no state.
 */
package com.dorrora.inventory.databinding;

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
import com.dorrora.inventory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInventoryOutDetailBinding implements ViewBinding {
  /**
   * LinearLayoutCompat root returned by getRoot; bind's cast to it runs only after every child
   * lookup succeeds.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llKm;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SelectDownView sunDownCustom;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  @NonNull
  public final AppCompatTextView tvOutPrice;

  @NonNull
  public final AppCompatTextView tvOutTimes;

  @NonNull
  public final AppCompatTextView tvOutTotal;

  /**
   * Only bind calls this constructor, passing views it has already checked, so none of the fields
   * is null.
   */
  private FragmentInventoryOutDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llKm, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownCustom,
      @NonNull SelectDownView sunDownTime, @NonNull SelectDownView sunDownWarehouse,
      @NonNull AppCompatTextView tvOutPrice, @NonNull AppCompatTextView tvOutTimes,
      @NonNull AppCompatTextView tvOutTotal) {
    this.rootView = rootView;
    this.llKm = llKm;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownCustom = sunDownCustom;
    this.sunDownTime = sunDownTime;
    this.sunDownWarehouse = sunDownWarehouse;
    this.tvOutPrice = tvOutPrice;
    this.tvOutTimes = tvOutTimes;
    this.tvOutTotal = tvOutTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns this layout's root for bind; requesting
    // true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.fragment_inventory_out_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryOutDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the rest and go to the error path with id
    // still set.
    missingId: {
      id = R.id.ll_km;
      LinearLayoutCompat llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids next to it, and the field name follows it.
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

      // Unlike the inbound layout, this slot uses sun_down_custom in place of a supplier selector,
      // so the two bindings are not interchangeable.
      id = R.id.sun_down_custom;
      SelectDownView sunDownCustom = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCustom == null) {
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

      id = R.id.tv_out_price;
      AppCompatTextView tvOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPrice == null) {
        break missingId;
      }

      id = R.id.tv_out_times;
      AppCompatTextView tvOutTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTimes == null) {
        break missingId;
      }

      id = R.id.tv_out_total;
      AppCompatTextView tvOutTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTotal == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new FragmentInventoryOutDetailBinding((LinearLayoutCompat) rootView, llKm, refreshView,
          rvList, sunDownCustom, sunDownTime, sunDownWarehouse, tvOutPrice, tvOutTimes,
          tvOutTotal);
    }
    // Example: if tv_out_price and tv_out_total are both missing, the order stops at tv_out_price,
    // so only R.id.tv_out_price appears in the message and tv_out_total is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
