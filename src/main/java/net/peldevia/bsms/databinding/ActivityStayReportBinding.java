/*
 * Binds the children of the activity_stay_report layout to typed fields: a RecyclerView, a
 * SmartRefreshLayout and four SelectDownView views under a LinearLayoutCompat root. Either inflate
 * method creates the tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere from that layout. bind finds all six children before it builds the object, so
 * each public field is non-null. The first child it cannot find ends the call with a
 * NullPointerException.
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

public final class ActivityStayReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownIdle;

  @NonNull
  public final SelectDownView sunDownStatus;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Private, so an instance only comes from bind, which passes views it has already found.
   */
  private ActivityStayReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownIdle,
      @NonNull SelectDownView sunDownStatus, @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sunDownCar = sunDownCar;
    this.sunDownIdle = sunDownIdle;
    this.sunDownStatus = sunDownStatus;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStayReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters for the root. Attaching is done
    // separately below, so bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.activity_stay_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStayReportBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the one that failed. If
    // sun_down_idle and sun_down_time were both absent, the message would name sun_down_idle, the
    // earlier of the two.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_idle;
      SelectDownView sunDownIdle = ViewBindings.findChildViewById(rootView, id);
      if (sunDownIdle == null) {
        break missingId;
      }

      id = R.id.sun_down_status;
      SelectDownView sunDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (sunDownStatus == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityStayReportBinding((LinearLayoutCompat) rootView, recyclerView,
          refreshLayout, sunDownCar, sunDownIdle, sunDownStatus, sunDownTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
