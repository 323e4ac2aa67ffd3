/*
 * Wraps the activity_vehicle_spot_check_statistics layout in a typed holder for ten child views,
 * four of them SelectDownViews. The inflate overloads build the tree from that layout, and bind
 * resolves every child by id in declaration order before the private constructor stores them. As a
 * result, all fields are non-null once an instance exists. The fields are final and public, so
 * callers read the views directly for the life of the binding; getRoot returns the
 * LinearLayoutCompat root.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ActivityVehicleSpotCheckStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownGroup;

  @NonNull
  public final SelectDownView sunDownProject;

  @NonNull
  public final SelectDownView sunDownUser;

  @NonNull
  public final AppCompatTextView tvTimeRange;

  /**
   * This field is typed only as View, so callers get no subclass methods without a cast; bind
   * accepts whatever view carries the id view.
   */
  @NonNull
  public final View view;

  private ActivityVehicleSpotCheckStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flDate, @NonNull LinearLayoutCompat llOperation,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownGroup,
      @NonNull SelectDownView sunDownProject, @NonNull SelectDownView sunDownUser,
      @NonNull AppCompatTextView tvTimeRange, @NonNull View view) {
    this.rootView = rootView;
    this.flDate = flDate;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srl = srl;
    this.sunDownCar = sunDownCar;
    this.sunDownGroup = sunDownGroup;
    this.sunDownProject = sunDownProject;
    this.sunDownUser = sunDownUser;
    this.tvTimeRange = tvTimeRange;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSpotCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached and the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSpotCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts. A non-null
    // parent still lends its LayoutParams, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_vehicle_spot_check_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSpotCheckStatisticsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step records id before looking it up, so a break leaves the failing id behind. For
      // example, with srl absent, fl_date, ll_operation and rv_list are found, id is R.id.srl at
      // the break, and the four SelectDownView lookups never run.
      id = R.id.fl_date;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      // rv_list is also looked up by the set layout's binding; each bind searches only inside its
      // own root, so the shared id does not clash.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_group;
      SelectDownView sunDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_project;
      SelectDownView sunDownProject = ViewBindings.findChildViewById(rootView, id);
      if (sunDownProject == null) {
        break missingId;
      }

      id = R.id.sun_down_user;
      SelectDownView sunDownUser = ViewBindings.findChildViewById(rootView, id);
      if (sunDownUser == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      AppCompatTextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast needs a LinearLayoutCompat at the layout's top, else it throws
      // ClassCastException.
      return new ActivityVehicleSpotCheckStatisticsBinding((LinearLayoutCompat) rootView, flDate,
          llOperation, rvList, srl, sunDownCar, sunDownGroup, sunDownProject, sunDownUser,
          tvTimeRange, view);
    }
    // The message names the failing view by its resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
