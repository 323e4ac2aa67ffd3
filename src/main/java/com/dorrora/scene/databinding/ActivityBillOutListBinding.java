/*
 * Binds the activity_bill_out_list layout under a LinearLayoutCompat root: a recycler list, a
 * SmartRefreshLayout, three SelectDownView widgets and one plain View. inflate creates the tree
 * and delegates to bind, which resolves the six ids in field order and fails fast on the first one
 * absent, so a returned instance has every field set.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBillOutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * Typed as plain View, so the layout may put any view class under this id.
   */
  @NonNull
  public final View view;

  private ActivityBillOutListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownUnload,
      @NonNull SelectDownView sunDownUser, @NonNull View view) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownDate = sunDownDate;
    this.sunDownUnload = sunDownUnload;
    this.sunDownUser = sunDownUser;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here; attaching is done below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_bill_out_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with a null parent ends in NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillOutListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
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

      // The typed local casts the found view, so a view of a different class under this id fails
      // with ClassCastException rather than the missing-view error.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order matches the constructor; the three SelectDownView fields share a type, so
      // an order mistake would still compile.
      return new ActivityBillOutListBinding((LinearLayoutCompat) rootView, rvList, srlRefresh,
          sunDownDate, sunDownUnload, sunDownUser, view);
    }
    // id is the first unresolved lookup: if the first five resolve and view is absent, the message
    // names id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
