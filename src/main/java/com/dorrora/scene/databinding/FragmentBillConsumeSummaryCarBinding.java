/*
 * Binds the fragment_bill_consume_summary_car layout: a LinearLayoutCompat root with a
 * RecyclerView, a SmartRefreshLayout, four SelectDownView instances and two text views. inflate
 * creates the tree and forwards its root to bind. bind resolves all eight children by ID in a
 * fixed order and only then calls the private constructor. The constructor stores each reference
 * in a final field, so a binding never holds a null view.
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

public final class FragmentBillConsumeSummaryCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The four SelectDownView fields share one type, so only their IDs tell them apart; each is
   * bound from its own sun_down_* resource.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownDriver;

  @NonNull
  public final SelectDownView sunDownUnload;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  /**
   * The arguments are positional, and four consecutive SelectDownView parameters share a type.
   * Swapping two of them in bind or here would still compile but would silently attach the wrong
   * view to a field.
   */
  private FragmentBillConsumeSummaryCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownDriver, @NonNull SelectDownView sunDownUnload,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvTotalNum) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.sunDownDriver = sunDownDriver;
    this.sunDownUnload = sunDownUnload;
    this.tvCarNum = tvCarNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillConsumeSummaryCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillConsumeSummaryCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the return value is the inflated root, which bind
    // requires. A requested attachment is done next with addView.
    View root = inflater.inflate(R.layout.fragment_bill_consume_summary_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillConsumeSummaryCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so a break leaves the missing one there. If
    // sun_down_driver is absent, the four views before it (rv_list, srl_refresh, sun_down_car,
    // sun_down_date) are found, then the break skips the remaining three lookups, and
    // sun_down_driver is reported.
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

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_driver;
      SelectDownView sunDownDriver = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDriver == null) {
        break missingId;
      }

      id = R.id.sun_down_unload;
      SelectDownView sunDownUnload = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUnload == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new FragmentBillConsumeSummaryCarBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, sunDownCar, sunDownDate, sunDownDriver, sunDownUnload, tvCarNum, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later IDs in the sequence are never checked once a
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
