/*
 * Binds the activity_enclosure_report layout: a LinearLayoutCompat root with a RecyclerView, a
 * SmartRefreshLayout and three SelectDownView fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind checks the five ids in order and builds the binding only when
 * each one is found. The first id that is missing is turned into its resource name and thrown in a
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

public final class ActivityEnclosureReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * sunDownCar, sunDownFence and sunDownTime share the same SelectDownView type. They differ only
   * by the id they were bound from, so passing them to the constructor in the wrong order would
   * still compile.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownFence;

  @NonNull
  public final SelectDownView sunDownTime;

  private ActivityEnclosureReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownFence,
      @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownFence = sunDownFence;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnclosureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnclosureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies LayoutParams. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_enclosure_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnclosureReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order is rv_list, srl_refresh, sun_down_car, sun_down_fence, sun_down_time. For example,
      // if rv_list and srl_refresh exist but sun_down_car does not, id stays at R.id.sun_down_car
      // and the last two lookups are skipped.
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

      id = R.id.sun_down_fence;
      SelectDownView sunDownFence = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFence == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast then requires the root to be
      // a LinearLayoutCompat, or it throws ClassCastException.
      return new ActivityEnclosureReportBinding((LinearLayoutCompat) rootView, rvList, srlRefresh,
          sunDownCar, sunDownFence, sunDownTime);
    }
    // id still holds the failing lookup. getResourceName converts it to a package:id/entry name,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
