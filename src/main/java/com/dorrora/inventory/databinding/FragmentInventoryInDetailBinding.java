/*
 * Binds the fragment_inventory_in_detail layout, whose root is a LinearLayoutCompat, to nine typed
 * children. They are a LinearLayoutCompat, a SmartRefreshLayout, a RecyclerView, three
 * SelectDownView fields and three text views. inflate builds the tree and passes its root to bind,
 * which resolves all nine by id in a fixed order. bind returns a binding only when every one
 * exists; otherwise it throws a NullPointerException naming the first missing id. The binding
 * holds only these references and creates no views beyond the inflation.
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

public final class FragmentInventoryInDetailBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayoutCompat; bind casts to this type only after all nine
   * lookups pass, so any other root type fails with a ClassCastException at the end.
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
  public final SelectDownView sunDownSupplier;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final SelectDownView sunDownWarehouse;

  @NonNull
  public final AppCompatTextView tvInPrice;

  @NonNull
  public final AppCompatTextView tvInTimes;

  @NonNull
  public final AppCompatTextView tvInTotal;

  /**
   * Private, so each field is a view that bind has already checked for null.
   */
  private FragmentInventoryInDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llKm, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownSupplier,
      @NonNull SelectDownView sunDownTime, @NonNull SelectDownView sunDownWarehouse,
      @NonNull AppCompatTextView tvInPrice, @NonNull AppCompatTextView tvInTimes,
      @NonNull AppCompatTextView tvInTotal) {
    this.rootView = rootView;
    this.llKm = llKm;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownSupplier = sunDownSupplier;
    this.sunDownTime = sunDownTime;
    this.sunDownWarehouse = sunDownWarehouse;
    this.tvInPrice = tvInPrice;
    this.tvInTimes = tvInTimes;
    this.tvInTotal = tvInTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when requested: inflate would otherwise return the parent, and bind
    // would search the parent's tree instead of this layout's.
    View root = inflater.inflate(R.layout.fragment_inventory_in_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryInDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine steps sets id before its lookup; a break leaves id holding exactly the view
    // that failed.
    missingId: {
      id = R.id.ll_km;
      LinearLayoutCompat llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, and the field name
      // follows it.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The search reaches nested descendants of the root, so this list is found even if it sits
      // inside refreshView; bind does not check where a view sits in the tree.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sun_down_supplier;
      SelectDownView sunDownSupplier = ViewBindings.findChildViewById(rootView, id);
      if (sunDownSupplier == null) {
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

      id = R.id.tv_in_price;
      AppCompatTextView tvInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInPrice == null) {
        break missingId;
      }

      id = R.id.tv_in_times;
      AppCompatTextView tvInTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvInTimes == null) {
        break missingId;
      }

      id = R.id.tv_in_total;
      AppCompatTextView tvInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInTotal == null) {
        break missingId;
      }

      // Reached only once all nine views were found.
      return new FragmentInventoryInDetailBinding((LinearLayoutCompat) rootView, llKm, refreshView,
          rvList, sunDownSupplier, sunDownTime, sunDownWarehouse, tvInPrice, tvInTimes, tvInTotal);
    }
    // Example: ll_km, refreshView, rv_list and sun_down_supplier are found but sun_down_time is
    // not, so id is R.id.sun_down_time. Its full resource name is reported, and sun_down_warehouse
    // and the three text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
