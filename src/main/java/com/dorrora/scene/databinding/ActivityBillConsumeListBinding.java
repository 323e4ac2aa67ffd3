/*
 * Binds the activity_bill_consume_list layout: a RecyclerView, a SmartRefreshLayout, four
 * SelectDownView instances and one plain View, all under a LinearLayoutCompat root. inflate builds
 * the layout and passes the root to bind. bind looks up the seven views in order and returns the
 * holder only when all are found. Otherwise it throws, naming the first ID that is missing.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBillConsumeListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind produces it by casting the view passed in.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * Typed only as View, so any view class with that ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and only once all seven views are found.
   */
  private ActivityBillConsumeListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownDate,
      @NonNull SelectDownView sunDownDriver, @NonNull SelectDownView sunDownUnload,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.sunDownDriver = sunDownDriver;
    this.sunDownUnload = sunDownUnload;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create fitting layout params, while attach set to false
    // leaves adding the view to the step below.
    View root = inflater.inflate(R.layout.activity_bill_consume_list, parent, false);
    // If parent is null and attachToParent is true, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillConsumeListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    @IdRes int id = R.id.rv_list;
    // Searches rootView's descendants, not rootView itself.
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList != null) {
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh != null) {
        id = R.id.sun_down_car;
        SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
        if (sunDownCar != null) {
          id = R.id.sun_down_date;
          SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
          if (sunDownDate != null) {
            id = R.id.sun_down_driver;
            SelectDownView sunDownDriver = ViewBindings.findChildViewById(rootView, id);
            if (sunDownDriver != null) {
              id = R.id.sun_down_unload;
              SelectDownView sunDownUnload = ViewBindings.findChildViewById(rootView, id);
              if (sunDownUnload != null) {
                id = R.id.view;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                  // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
                  return new ActivityBillConsumeListBinding((LinearLayoutCompat) rootView, rvList,
                      srlRefresh, sunDownCar, sunDownDate, sunDownDriver, sunDownUnload, view);
                }
              }
            }
          }
        }
      }
    }
    // id still holds the failed lookup. For example, a missing sun_down_date stops the chain with
    // id equal to R.id.sun_down_date, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no holder ever has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
