/*
 * Holds typed references to the root and the eight required child views of the
 * fragment_bill_consume_summary_unload layout. inflate creates the tree and delegates to bind, and
 * bind resolves each child by id. Only a tree with all eight present yields an instance; otherwise
 * a NullPointerException naming the first absent id is thrown.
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

public final class FragmentBillConsumeSummaryUnloadBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayoutCompat rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and assigned once, so callers read views straight from the binding
   * instead of calling findViewById again.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownDriver;

  @NonNull
  public final SelectDownView sunDownUnload;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  /**
   * Private, because the only path to an instance is bind, and bind has already checked every
   * argument against null.
   */
  private FragmentBillConsumeSummaryUnloadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownDriver, @NonNull SelectDownView sunDownUnload,
      @NonNull AppCompatTextView tvTotalNum, @NonNull AppCompatTextView tvUnloadNum) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.sunDownDriver = sunDownDriver;
    this.sunDownUnload = sunDownUnload;
    this.tvTotalNum = tvTotalNum;
    this.tvUnloadNum = tvUnloadNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillConsumeSummaryUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its XML layout_* attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillConsumeSummaryUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attachment is done by addView below, so the
    // inflated root itself is what bind receives. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_bill_consume_summary_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillConsumeSummaryUnloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just searched for.
    // With all eight views present, the return inside the block is taken instead.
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

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a root of the wrong type.
      return new FragmentBillConsumeSummaryUnloadBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, sunDownCar, sunDownDate, sunDownDriver, sunDownUnload, tvTotalNum,
          tvUnloadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
