/*
 * Gives typed access to the activity_message_speed layout. Under its LinearLayoutCompat root it
 * holds operation and search controls, an overspeed edit field, a SmartRefreshLayout, a
 * RecyclerView, four SelectDownView selectors and a plain View. The inflate overloads build the
 * tree and call bind, which resolves all ten children in a fixed order and throws on the first one
 * absent. Callers read the children through the public final fields, which cannot be reassigned
 * after construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityMessageSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnOperation;

  /**
   * A plain TextView, unlike the AppCompat types beside it, so changing its XML tag to another
   * TextView subclass still binds, but a non-TextView would break the lookup's implicit cast.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatEditText etOverspeed;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the argument order in bind exactly; several adjacent parameters
   * share a type, so a swap would still compile and would bind the wrong widget.
   */
  private ActivityMessageSpeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOperation, @NonNull TextView btnSearch,
      @NonNull AppCompatEditText etOverspeed, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvNotice, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownMore,
      @NonNull SelectDownView sunDownTime, @NonNull View view) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.btnSearch = btnSearch;
    this.etOverspeed = etOverspeed;
    this.refreshView = refreshView;
    this.rvNotice = rvNotice;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownMore = sunDownMore;
    this.sunDownTime = sunDownTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so the root, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order, and each one writes id before searching. If the first
    // eight succeed and sun_down_time is absent, the break leaves id on sun_down_time, so it alone
    // is reported and view is never looked up.
    missingId: {
      id = R.id.btn_operation;
      AppCompatTextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_overspeed;
      AppCompatEditText etOverspeed = ViewBindings.findChildViewById(rootView, id);
      if (etOverspeed == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose root is some other type throws
      // ClassCastException here after every child was found.
      return new ActivityMessageSpeedBinding((LinearLayoutCompat) rootView, btnOperation, btnSearch,
          etOverspeed, refreshView, rvNotice, sunDownCar, sunDownCarGroup, sunDownMore, sunDownTime,
          view);
    }
    // Every break in the block leads here with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
