/*
 * Binds the activity_transport_by_driver layout to fourteen typed view fields plus its root.
 * Callers either inflate, which creates the tree and then calls bind, or call bind directly on an
 * existing tree. bind resolves each child id in turn and either returns a fully populated binding
 * or throws, naming the first id it could not find. After construction the fields never change.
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

public final class ActivityTransportByDriverBinding implements ViewBinding {
  /**
   * Kept private; read it through getRoot, which returns it as LinearLayoutCompat.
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
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownDriver;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvTotalOutput;

  @NonNull
  public final View view;

  /**
   * Reached only through bind, so every argument is already known to be non-null.
   */
  private ActivityTransportByDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ll, @NonNull LinearLayoutCompat llOutput,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownDriver,
      @NonNull SelectDownView sunDownMore, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvGetMoney,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvReward,
      @NonNull AppCompatTextView tvTotalOutput, @NonNull View view) {
    this.rootView = rootView;
    this.ll = ll;
    this.llOutput = llOutput;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownDate = sunDownDate;
    this.sunDownDriver = sunDownDriver;
    this.sunDownMore = sunDownMore;
    this.tvCost = tvCost;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvKm = tvKm;
    this.tvReward = tvReward;
    this.tvTotalOutput = tvTotalOutput;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportByDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given
    // container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportByDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params that parent
    // creates, while the return value stays the inflated root instead of parent.
    View root = inflater.inflate(R.layout.activity_transport_by_driver, parent, false);
    // Attaching by hand requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent, and ClassCastException when a
   * found view or the root has an unexpected class.
   */
  @NonNull
  public static ActivityTransportByDriverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A single labeled block replaces fourteen separate throws: every failed lookup breaks to the
    // same reporting code, and id carries which lookup failed.
    missingId: {
      id = R.id.ll;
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

      // Lookups follow the declared order, so with both sun_down_date and tv_km absent the
      // reported id is sun_down_date, the first one reached.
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

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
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

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_total_output;
      AppCompatTextView tvTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutput == null) {
        break missingId;
      }

      // Last check; passing it means all fourteen children exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only here, after the children have been found.
      return new ActivityTransportByDriverBinding((LinearLayoutCompat) rootView, ll, llOutput,
          rvList, srlRefresh, sunDownDate, sunDownDriver, sunDownMore, tvCost, tvFee, tvGetMoney,
          tvKm, tvReward, tvTotalOutput, view);
    }
    // getResourceName maps the integer id back to a package:id/entry string; for example, a
    // missing tv_reward is reported by a name ending in id/tv_reward.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising at bind time means callers never receive a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
