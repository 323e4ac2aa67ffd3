/*
 * Binds the fragment_maintain_base layout: a LinearLayout root with a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and three SelectDownView widgets. It exposes the same six
 * fields as FragmentMaintainBaseAllBinding but is tied to a different layout resource, so that
 * layout has to declare every one of these ids with compatible view types. Both inflate overloads
 * end in bind, which resolves the ids in order and builds the binding only when none is missing;
 * otherwise it throws, naming the first absent id.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.maintain.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaintainBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView rvMaintainWait;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownProject;

  @NonNull
  public final SelectDownView sunDownUnit;

  private FragmentMaintainBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperation, @NonNull RecyclerView rvMaintainWait,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownProject, @NonNull SelectDownView sunDownUnit) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.rvMaintainWait = rvMaintainWait;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownProject = sunDownProject;
    this.sunDownUnit = sunDownUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the tree comes back detached and the root's layout attributes produce
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching is done by
    // addView below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maintain_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_operation;
      // The lookup covers views below the root, not the root itself, so ll_operation must be a
      // descendant in the layout.
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rv_maintain_wait;
      RecyclerView rvMaintainWait = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintainWait == null) {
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

      id = R.id.sun_down_project;
      SelectDownView sunDownProject = ViewBindings.findChildViewById(rootView, id);
      if (sunDownProject == null) {
        break missingId;
      }

      id = R.id.sun_down_unit;
      SelectDownView sunDownUnit = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUnit == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. Casting the root requires it to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new FragmentMaintainBaseBinding((LinearLayout) rootView, llOperation, rvMaintainWait,
          srlRefresh, sunDownCar, sunDownProject, sunDownUnit);
    }
    // This is reached by a break, so id names the failed lookup. For example, a layout lacking
    // srl_refresh and sun_down_project reports srl_refresh, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
