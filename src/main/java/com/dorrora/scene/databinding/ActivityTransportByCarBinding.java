/*
 * Gives typed, non-null access to the views of the activity_transport_by_car layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up fifteen required children
 * by id in a fixed order and hands them to the private constructor only when every one is present.
 * bind can also wrap a tree inflated elsewhere. The object holds no other state: each view is a
 * public final field set once, and getRoot returns the top-level LinearLayoutCompat.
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

public final class ActivityTransportByCarBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows ViewBinding's View return type to LinearLayoutCompat so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llOutput;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvLoadPrice;

  @NonNull
  public final AppCompatTextView tvTotalOutput;

  @NonNull
  public final AppCompatTextView tvTransportCar;

  @NonNull
  public final AppCompatTextView tvUnloadPrice;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityTransportByCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat llOutput,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownCarGroup,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownMore,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvGetMoney,
      @NonNull AppCompatTextView tvLoadPrice, @NonNull AppCompatTextView tvTotalOutput,
      @NonNull AppCompatTextView tvTransportCar, @NonNull AppCompatTextView tvUnloadPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.ll = ll;
    this.llOutput = llOutput;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDate = sunDownDate;
    this.sunDownMore = sunDownMore;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvLoadPrice = tvLoadPrice;
    this.tvTotalOutput = tvTotalOutput;
    this.tvTransportCar = tvTransportCar;
    this.tvUnloadPrice = tvUnloadPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportByCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from the
    // parent without adding the view. Attaching by hand afterwards keeps root as the layout's own
    // top view, since inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_transport_by_car, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportByCarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the report: checks run top to bottom and stop at the first gap. If both
    // rv_list and tv_fee were absent, id would still hold R.id.rv_list when the block exits, and
    // only rv_list would be named.
    missingId: {
      id = R.id.ll;
      // findChildViewById searches below rootView, not rootView itself, and returns null if
      // nothing has this id. The result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_output;
      LinearLayoutCompat llOutput = ViewBindings.findChildViewById(rootView, id);
      if (llOutput == null) {
        break missingId;
      }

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

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_load_price;
      AppCompatTextView tvLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_output;
      AppCompatTextView tvTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutput == null) {
        break missingId;
      }

      id = R.id.tv_transport_car;
      AppCompatTextView tvTransportCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportCar == null) {
        break missingId;
      }

      id = R.id.tv_unload_price;
      AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a
      // LinearLayoutCompat fails here with ClassCastException, not the missing-view error.
      return new ActivityTransportByCarBinding((LinearLayoutCompat) rootView, ll, llOutput, rvList,
          srlRefresh, sunDownCar, sunDownCarGroup, sunDownDate, sunDownMore, tvFee, tvGetMoney,
          tvLoadPrice, tvTotalOutput, tvTransportCar, tvUnloadPrice, view);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, so a missing
    // tv_fee shows up as a name ending in id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a layout lacking any required view from producing a
    // binding with a null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
