/*
 * Binds the fragment_profit_month layout, which has the same shape as FragmentProfitCarNumBinding:
 * a LinearLayoutCompat root holding a RecyclerView, a SmartRefreshLayout and four SelectDownView
 * widgets under the same IDs. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds each child by ID in field order and builds the binding only if none is missing.
 * getRoot hands back the root that bind received.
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

/**
 * It has the same six fields as FragmentProfitCarNumBinding, yet the two are separate types whose
 * only shared supertype is ViewBinding, so code that handles both must treat each type on its own.
 */
public final class FragmentProfitMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownMonth;

  @NonNull
  public final SelectDownView sunDownType;

  private FragmentProfitMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownCarGroup,
      @NonNull SelectDownView sunDownMonth, @NonNull SelectDownView sunDownType) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownMonth = sunDownMonth;
    this.sunDownType = sunDownType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the root is added to parent with addView after inflation, so parent
   * must not be null in that case; the method still returns the binding, not the parent.
   */
  @NonNull
  public static FragmentProfitMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profit_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitMonthBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks the view up beneath rootView and breaks out on null: a tree
    // missing srl_refresh passes the rv_list check, fails the second, and reports srl_refresh.
    missingId: {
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

      id = R.id.sun_down_month;
      SelectDownView sunDownMonth = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMonth == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
        break missingId;
      }

      // Casts rootView to LinearLayoutCompat only after all six lookups pass.
      return new FragmentProfitMonthBinding((LinearLayoutCompat) rootView, rvList, srlRefresh,
          sunDownCar, sunDownCarGroup, sunDownMonth, sunDownType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
