/*
 * Collects the root and six children of the activity_bill_in_list layout into final fields.
 * Inflation through either overload ends in bind. bind walks the ids in declaration order and
 * creates the object only when every view is present; otherwise it throws a NullPointerException
 * naming the first id it could not find. Three of the children share the type SelectDownView, from
 * another package, and are bound exactly like the platform views.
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

public final class ActivityBillInListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCustomer;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownUnload;

  @NonNull
  public final View view;

  /**
   * Only bind constructs this type, after checking each argument, so the fields need no null
   * checks.
   */
  private ActivityBillInListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCustomer, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownUnload, @NonNull View view) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCustomer = sunDownCustomer;
    this.sunDownDate = sunDownDate;
    this.sunDownUnload = sunDownUnload;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent supplies layout params, and nothing adds the view
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a requested attach happens only through addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bill_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillInListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup such as sun_down_date returns null, control leaves the block with id equal to
    // R.id.sun_down_date, and the code after the block reports that name.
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

      id = R.id.sun_down_customer;
      SelectDownView sunDownCustomer = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCustomer == null) {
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

      // The id named view is looked up like the others, as a plain View, so a missing view entry
      // also stops binding.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a top element of any other type throws
      // ClassCastException here.
      return new ActivityBillInListBinding((LinearLayoutCompat) rootView, rvList, srlRefresh,
          sunDownCustomer, sunDownDate, sunDownUnload, view);
    }
    // The failing id is converted to its resource name, ending in id/ plus the entry, so the
    // message points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
