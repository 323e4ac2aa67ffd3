/*
 * Binds the activity_real_time_inventory_user layout: a LinearLayoutCompat root with a
 * RecyclerView, a SmartRefreshLayout, two SelectDownView widgets and three AppCompatTextView
 * fields. Creation flows one way: inflate, with or without a parent, builds the views. bind then
 * finds the seven ids beneath the root, and the private constructor stores them only if none is
 * missing. A binding therefore exists only with every field set, and getRoot returns the same root
 * that bind received.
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

public final class ActivityRealTimeInventoryUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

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

  /**
   * Reached only from bind, after all seven lookups succeeded, so no field is ever left null.
   */
  private ActivityRealTimeInventoryUserBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityRealTimeInventoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate(inflater, null, false): no parent LayoutParams and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeInventoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only guides LayoutParams because attachToRoot is false; this keeps root
    // as the layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.activity_real_time_inventory_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, as addView is called without a check.
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeInventoryUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Seven checks in field order; views found before a failing check are dropped, and no partial
    // binding is built.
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

      // Last check; reaching the return below means all seven views were found.
      id = R.id.tv_user_num;
      AppCompatTextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, else ClassCastException after all lookups
      // passed.
      return new ActivityRealTimeInventoryUserBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, sunDownFilter, sunDownType, tvTotalNum, tvUnloadNum, tvUserNum);
    }
    // e.g. a missing tv_unload_num yields "Missing required view with ID: " followed by a name
    // ending in "id/tv_unload_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
