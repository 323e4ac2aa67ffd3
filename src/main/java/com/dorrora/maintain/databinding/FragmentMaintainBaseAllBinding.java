/*
 * Binds the fragment_maintain_base_all layout: a LinearLayout root with a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and three SelectDownView widgets. It holds the same six
 * views, with the same ids and types, as FragmentMaintainBaseBinding, but it inflates its own
 * layout resource, so each layout must keep those ids for its bind to succeed. inflate builds the
 * tree and passes it to bind, which looks up each id in turn and creates the binding only after
 * all six are found.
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

public final class FragmentMaintainBaseAllBinding implements ViewBinding {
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

  private FragmentMaintainBaseAllBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMaintainBaseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is unattached and its root has no layout params taken
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainBaseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create matching layout params, while false defers attaching
    // to the check below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maintain_base_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainBaseAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_operation;
      // findChildViewById searches the root's descendants rather than the root itself, so each id
      // must sit on a child view in the layout.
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

      // This is reached only when all six views were found. The cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new FragmentMaintainBaseAllBinding((LinearLayout) rootView, llOperation, rvMaintainWait,
          srlRefresh, sunDownCar, sunDownProject, sunDownUnit);
    }
    // id holds the first failed lookup in order. For example, if sun_down_car and sun_down_unit
    // are both absent, the message names sun_down_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
