/*
 * Wraps the fragment_trip_time layout by finding three linear containers, a list inside a refresh
 * container, three SelectDownView controls and three text views by ID, and exposing them as final
 * fields. Both inflate overloads build the view tree and end in bind. bind checks eleven IDs in a
 * fixed order and either returns a complete instance through the private constructor or throws,
 * naming the first missing view. getRoot returns the tree's LinearLayoutCompat root.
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

public final class FragmentTripTimeBinding implements ViewBinding {
  /**
   * Private layout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final LinearLayoutCompat llOutCar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownDate;

  /**
   * One of three SelectDownView fields. bind assigns the view found under sun_down_filter to this
   * type, so that view must be a SelectDownView or a subclass.
   */
  @NonNull
  public final SelectDownView sunDownFilter;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTotalAcc;

  @NonNull
  public final AppCompatTextView tvTotalMil;

  /**
   * Private and reached only from bind once all eleven views are found, so every field is non-null
   * for the instance's lifetime.
   */
  private FragmentTripTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llOperation,
      @NonNull LinearLayoutCompat llOutCar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownFilter,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvTotalAcc,
      @NonNull AppCompatTextView tvTotalMil) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llOperation = llOperation;
    this.llOutCar = llOutCar;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.sunDownFilter = sunDownFilter;
    this.tvSpeed = tvSpeed;
    this.tvTotalAcc = tvTotalAcc;
    this.tvTotalMil = tvTotalMil;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching inside inflate would return the parent
    // rather than the layout root. The parent, if given, still shapes the root's layout params.
    // Setting attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_trip_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven steps stores the ID before its lookup. A null result breaks out with id
    // still set to that view. For example, if ll_info is present but ll_operation is absent, the
    // error reports ll_operation and the later IDs are never searched.
    missingId: {
      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_out_car;
      LinearLayoutCompat llOutCar = ViewBindings.findChildViewById(rootView, id);
      if (llOutCar == null) {
        break missingId;
      }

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

      id = R.id.sun_down_filter;
      SelectDownView sunDownFilter = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFilter == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_total_acc;
      AppCompatTextView tvTotalAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAcc == null) {
        break missingId;
      }

      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; otherwise a
      // ClassCastException is thrown here.
      return new FragmentTripTimeBinding((LinearLayoutCompat) rootView, llInfo, llOperation,
          llOutCar, rvList, srlRefresh, sunDownCar, sunDownDate, sunDownFilter, tvSpeed, tvTotalAcc,
          tvTotalMil);
    }
    // Reached only by a break. The thrown type is NullPointerException, so a caller catching
    // binding failures must catch that type, and the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
