/*
 * Wraps the fragment_trip_day layout by finding an operation row, a list inside a refresh
 * container, two SelectDownView controls and five text views by ID, and holding them as final
 * fields. inflate builds the view tree and passes it to bind. bind looks up each view in a fixed
 * order and either builds the instance or throws, naming the first view it could not find. Callers
 * then reach the views through the public fields and the root through getRoot.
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

public final class FragmentTripDayBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed by getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The lookup in bind assigns the found view to this SelectDownView type, so the view with ID
   * sun_down_car must be that class or a subclass, or binding fails with a cast error.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final AppCompatTextView tvDes1;

  @NonNull
  public final AppCompatTextView tvDes2;

  @NonNull
  public final AppCompatTextView tvOutCar;

  @NonNull
  public final AppCompatTextView tvTotalCar;

  @NonNull
  public final AppCompatTextView tvTotalKm;

  /**
   * Called only from bind after all ten lookups have succeeded, which is why every field can be
   * marked NonNull.
   */
  private FragmentTripDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownDate, @NonNull AppCompatTextView tvDes1,
      @NonNull AppCompatTextView tvDes2, @NonNull AppCompatTextView tvOutCar,
      @NonNull AppCompatTextView tvTotalCar, @NonNull AppCompatTextView tvTotalKm) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvOutCar = tvOutCar;
    this.tvTotalCar = tvTotalCar;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent. A given
    // parent still supplies layout params. When attachToParent is true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDayBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order, each setting id first. If tv_des_1 and tv_total_km are
    // both missing, the break at tv_des_1 leaves id there, and only that one is reported.
    missingId: {
      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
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

      id = R.id.tv_des_1;
      AppCompatTextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      AppCompatTextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_out_car;
      AppCompatTextView tvOutCar = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCar == null) {
        break missingId;
      }

      id = R.id.tv_total_car;
      AppCompatTextView tvTotalCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCar == null) {
        break missingId;
      }

      id = R.id.tv_total_km;
      AppCompatTextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a LinearLayoutCompat.
      return new FragmentTripDayBinding((LinearLayoutCompat) rootView, llOperation, rvList,
          srlRefresh, sunDownCar, sunDownDate, tvDes1, tvDes2, tvOutCar, tvTotalCar, tvTotalKm);
    }
    // Resolves the ID to its resource name and throws NullPointerException, so a layout missing
    // any of the ten views cannot be bound at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
