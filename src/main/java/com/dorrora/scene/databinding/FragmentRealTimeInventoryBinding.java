/*
 * Inflates fragment_real_time_inventory and binds four child views to public final fields next to
 * the LinearLayoutCompat root: a RecyclerView, a SmartRefreshLayout and two AppCompatTextViews.
 * Each inflate overload delegates to bind, the sole caller of the private constructor, so every
 * field of a returned instance is non-null.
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

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRealTimeInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  private FragmentRealTimeInventoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatTextView tvTotalNum, @NonNull AppCompatTextView tvUnloadNum) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvTotalNum = tvTotalNum;
    this.tvUnloadNum = tvUnloadNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a container; the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater hands back the layout's own root for bind;
    // attaching, when asked, happens separately and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_real_time_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeInventoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in field order and the first id that resolves to null is the one reported, so
      // a layout missing both tv_total_num and tv_unload_num reports only tv_total_num.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_unload_num;
      AppCompatTextView tvUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; bind on any other view type
      // throws ClassCastException here.
      return new FragmentRealTimeInventoryBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, tvTotalNum, tvUnloadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
