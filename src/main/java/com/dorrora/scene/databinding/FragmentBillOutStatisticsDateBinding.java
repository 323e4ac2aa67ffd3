/*
 * Binds the root and nine required child views of the fragment_bill_out_statistics_date layout to
 * final fields. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each id in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first view it could not find.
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

public final class FragmentBillOutStatisticsDateBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayoutCompat, and bind performs that cast, so the layout's
   * outermost element must be of this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set only in the constructor, so a binding always refers to the
   * views of the single tree it was built from.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownUnload;

  @NonNull
  public final SelectDownView sunDownUser;

  @NonNull
  public final AppCompatTextView tvGetNum;

  @NonNull
  public final AppCompatTextView tvSendNum;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvUnloadNum;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentBillOutStatisticsDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownUnload,
      @NonNull SelectDownView sunDownUser, @NonNull AppCompatTextView tvGetNum,
      @NonNull AppCompatTextView tvSendNum, @NonNull AppCompatTextView tvTotalNum,
      @NonNull AppCompatTextView tvUnloadNum) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownDate = sunDownDate;
    this.sunDownUnload = sunDownUnload;
    this.sunDownUser = sunDownUser;
    this.tvGetNum = tvGetNum;
    this.tvSendNum = tvSendNum;
    this.tvTotalNum = tvTotalNum;
    this.tvUnloadNum = tvUnloadNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillOutStatisticsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no LayoutParams from its XML until
    // a caller adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillOutStatisticsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the root view that bind
    // expects. With attachToParent true, the parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_bill_out_statistics_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillOutStatisticsDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before every lookup, so when the block is left by a break it names the view
    // that was not found.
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

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_unload;
      SelectDownView sunDownUnload = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUnload == null) {
        break missingId;
      }

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      // Text views are checked after the three filter views. For example, if sun_down_user is
      // absent, the search stops there and tv_get_num is never looked up.
      id = R.id.tv_get_num;
      AppCompatTextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      AppCompatTextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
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

      // Reached only after all nine lookups succeed. The root cast happens here, after the
      // children were found.
      return new FragmentBillOutStatisticsDateBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, sunDownDate, sunDownUnload, sunDownUser, tvGetNum, tvSendNum, tvTotalNum,
          tvUnloadNum);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
