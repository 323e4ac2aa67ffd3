/*
 * Gives typed, non-null references to the views of the activity_dispatch_driver_order_list layout.
 * inflate builds the tree and hands its root to bind, and bind can also be called on a root that
 * already exists. bind looks up six views by id in a fixed order and calls the private constructor
 * only when all are found. Otherwise it throws, so no instance is ever partly filled.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityDispatchDriverOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnFilter;

  @NonNull
  public final SelectDownView sunDownCustomer;

  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final ViewPager vp;

  private ActivityDispatchDriverOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnFilter, @NonNull SelectDownView sunDownCustomer,
      @NonNull SelectDownView sunDownStatus, @NonNull TabLayout tbl,
      @NonNull AppCompatTextView tvFilter, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.sunDownCustomer = sunDownCustomer;
    this.sunDownStatus = sunDownStatus;
    this.tbl = tbl;
    this.tvFilter = tvFilter;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchDriverOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return the parent rather than the layout root. The parent still supplies LayoutParams, and
    // the manual addView below keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_dispatch_driver_order_list, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchDriverOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_filter;
      // Every lookup also casts, so a view with this id but another class throws
      // ClassCastException rather than taking the missing-id path.
      LinearLayoutCompat btnFilter = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.sun_down_customer;
      SelectDownView sunDownCustomer = (SelectDownView) ViewBindings.findChildViewById(rootView, id);
      if (sunDownCustomer == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = (SelectDownView) ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if bind
      // was given a view that is not a LinearLayoutCompat.
      return new ActivityDispatchDriverOrderListBinding((LinearLayoutCompat) rootView, btnFilter,
          sunDownCustomer, sunDownStatus, tbl, tvFilter, vp);
    }
    // Only the first absent id is reported. For example, if sun_down_customer is absent, id still
    // holds it and the four later lookups never run. The message then ends with its resource name
    // in package:type/entry form, ending in id/sun_down_customer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
