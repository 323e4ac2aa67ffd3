/*
 * Inflates fragment_real_time_inventory_user and gathers seven child views by id, all held as
 * public final fields beside the LinearLayoutCompat root: a RecyclerView, a SmartRefreshLayout,
 * two SelectDownView instances and three AppCompatTextViews. Control flows from either inflate
 * overload into bind, which verifies each view in turn before calling the private constructor. A
 * caller therefore receives either a binding with every reference set or a NullPointerException
 * naming the first id that was not found.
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

public final class FragmentRealTimeInventoryUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * findChildViewById returns the declared field type, so if the layout declares a different class
   * under sun_down_filter, bind fails with ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final SelectDownView sunDownFilter;

  @NonNull
  public final SelectDownView sunDownType;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  @NonNull
  public final AppCompatTextView tvUserNum;

  private FragmentRealTimeInventoryUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownFilter, @NonNull SelectDownView sunDownType,
      @NonNull AppCompatTextView tvTotalNum, @NonNull AppCompatTextView tvUnloadNum,
      @NonNull AppCompatTextView tvUserNum) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownFilter = sunDownFilter;
    this.sunDownType = sunDownType;
    this.tvTotalNum = tvTotalNum;
    this.tvUnloadNum = tvUnloadNum;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeInventoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeInventoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its LayoutParams be built from the root's XML
    // attributes, while the return value stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_real_time_inventory_user, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeInventoryUserBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    missingId: {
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

      // Both SelectDownView lookups come before the text views, so when sun_down_type and
      // tv_user_num are both missing the message names sun_down_type.
      id = R.id.sun_down_filter;
      SelectDownView sunDownFilter = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFilter == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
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

      id = R.id.tv_user_num;
      AppCompatTextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      return new FragmentRealTimeInventoryUserBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, sunDownFilter, sunDownType, tvTotalNum, tvUnloadNum, tvUserNum);
    }
    // id still holds the last value assigned before the break, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
