/*
 * Binds the activity_problem_vehicle_to_times layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds a RecyclerView, a SmartRefreshLayout
 * and two SelectDownView widgets by id, and only then builds the object. Callers reach those views
 * through the fields and the root through getRoot, with no further lookups.
 */
package net.peldevia.bsms.databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityProblemVehicleToTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a lookup that
   * succeeded.
   */
  private ActivityProblemVehicleToTimesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemVehicleToTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemVehicleToTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for the root's layout params. The explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_problem_vehicle_to_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemVehicleToTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order: if rv_list and sun_down_time are both absent, id still
      // holds rv_list at the break, and only that name is reported.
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

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayoutCompat; any other root class
      // throws ClassCastException here.
      return new ActivityProblemVehicleToTimesBinding((LinearLayoutCompat) rootView, rvList,
          srlRefresh, sunDownCar, sunDownTime);
    }
    // id holds the lookup that failed, and getResourceName renders it as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
