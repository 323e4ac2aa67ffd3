/*
 * Wraps the activity_transport_by_date layout in an object whose public final fields point at its
 * views. An inflate call creates the tree and delegates to bind. bind finds twelve required
 * children by id and stops at the first one absent, throwing with that id's name; otherwise it
 * builds the binding through the private constructor. Nothing is cached or shared beyond the
 * fields, so each call yields a separate binding for its own tree.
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

public final class ActivityTransportByDateBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored already cast; getRoot exposes it with the narrower
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownLoad;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final SelectDownView sunDownUnload;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvTotalOutput;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming none of the arguments is null.
   */
  private ActivityTransportByDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ll, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownLoad, @NonNull SelectDownView sunDownMore,
      @NonNull SelectDownView sunDownUnload, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvGetMoney, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvTotalOutput, @NonNull View view) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownDate = sunDownDate;
    this.sunDownLoad = sunDownLoad;
    this.sunDownMore = sunDownMore;
    this.sunDownUnload = sunDownUnload;
    this.tvFee = tvFee;
    this.tvGetMoney = tvGetMoney;
    this.tvKm = tvKm;
    this.tvTotalOutput = tvTotalOutput;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportByDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so inflate returns the
    // layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_transport_by_date, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children include every required id; a tree inflated from a different
   * layout binds as long as those ids and types match.
   */
  @NonNull
  public static ActivityTransportByDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Each id is written before its lookup so that, on a break, id names exactly the view that
      // was not found. For example, a tree missing only rv_list exits here with id equal to
      // R.id.rv_list.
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

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_load;
      SelectDownView sunDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (sunDownLoad == null) {
        break missingId;
      }

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      id = R.id.sun_down_unload;
      SelectDownView sunDownUnload = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUnload == null) {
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

      id = R.id.tv_total_output;
      AppCompatTextView tvTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutput == null) {
        break missingId;
      }

      // The untyped view is still mandatory; its absence throws just like a typed one.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list, since several neighbours
      // share a type and a swap would compile but bind the wrong views.
      return new ActivityTransportByDateBinding((LinearLayoutCompat) rootView, ll, rvList,
          srlRefresh, sunDownDate, sunDownLoad, sunDownMore, sunDownUnload, tvFee, tvGetMoney, tvKm,
          tvTotalOutput, view);
    }
    // Resolves the failing id to its package:id/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
