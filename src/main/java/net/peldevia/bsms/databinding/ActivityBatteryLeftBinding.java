/*
 * Binds the activity_battery_left layout to typed view references. inflate builds the tree and
 * passes its root to bind. bind resolves ten child views by id and returns a holder, or throws
 * naming the first missing id. The holder only stores references: the two RecyclerViews get no
 * adapter or layout manager and the refresh layout gets no listeners here, so the caller
 * configures them after bind returns.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

/**
 * Every public field is final and non-null once an instance exists.
 */
public final class ActivityBatteryLeftBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final AppCompatImageView imgPowerFilter;

  @NonNull
  public final LinearLayoutCompat llPower;

  /**
   * rvFilter and rvList are separate RecyclerViews; each needs its own layout manager and adapter
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * sunDownCar and sunDownCarGroup share the SelectDownView class but come from distinct ids, so
   * each is configured on its own.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final AppCompatTextView tvPowerFilter;

  /**
   * Private so instances only come from bind after every lookup succeeds.
   */
  private ActivityBatteryLeftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etKeyword,
      @NonNull AppCompatImageView imgPowerFilter, @NonNull LinearLayoutCompat llPower,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull AppCompatTextView tvPowerFilter) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.imgPowerFilter = imgPowerFilter;
    this.llPower = llPower;
    this.rvFilter = rvFilter;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.tvPowerFilter = tvPowerFilter;
  }

  /**
   * Covariant return, so callers get the LinearLayoutCompat root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_battery_left, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id; the first missing view in
    // lookup order is the one reported.
    missingId: {
      id = R.id.btn_search;
      // The lookup searches beneath rootView, not rootView itself; a view of the wrong class
      // throws ClassCastException here rather than yielding null.
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      AppCompatEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_power_filter;
      AppCompatImageView imgPowerFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerFilter == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayoutCompat llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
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

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_power_filter;
      AppCompatTextView tvPowerFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerFilter == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views.
      return new ActivityBatteryLeftBinding((LinearLayoutCompat) rootView, btnSearch, etKeyword,
          imgPowerFilter, llPower, rvFilter, rvList, srlRefresh, sunDownCar, sunDownCarGroup,
          tvPowerFilter);
    }
    // Example: if srl_refresh is absent, six lookups pass, id holds R.id.srl_refresh, and the
    // message ends with a name of the form package:id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
