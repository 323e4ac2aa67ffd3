/*
 * Gives typed, non-null references to the views of the activity_dispatch_order_list layout, rooted
 * at a LinearLayoutCompat. inflate builds the tree and passes its root to bind, which can also
 * take an existing root. bind searches for six views by id in a fixed order and reaches the
 * private constructor only if all are found, so every field of an instance is set. A missing view
 * ends the search with an exception.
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
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityDispatchOrderListBinding implements ViewBinding {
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

  private ActivityDispatchOrderListBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityDispatchOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent-made LayoutParams
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent. The parent only
    // supplies LayoutParams, and the root is attached to it by hand below.
    View root = inflater.inflate(R.layout.activity_dispatch_order_list, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_filter;
      // Every lookup casts, so a view with this id but another class throws ClassCastException
      // rather than taking the missing-id path.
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

      // The root cast throws ClassCastException if bind receives anything other than a
      // LinearLayoutCompat.
      return new ActivityDispatchOrderListBinding((LinearLayoutCompat) rootView, btnFilter,
          sunDownCustomer, sunDownStatus, tbl, tvFilter, vp);
    }
    // For example, if tbl is absent, three lookups succeed and the fourth breaks out with id set
    // to tbl. tv_filter and vp are never searched, and the message ends with package:id/tbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
