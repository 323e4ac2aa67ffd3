/*
 * Binds the fragment_profit_car layout, whose root is a LinearLayoutCompat, to four typed fields:
 * a RecyclerView, a SmartRefreshLayout and two SelectDownView widgets. bind checks them in field
 * order and either returns a complete binding or throws naming the first missing ID; both inflate
 * overloads end in bind.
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

public final class FragmentProfitCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * This class only holds references to the two SelectDownView widgets; their behaviour comes from
   * the com.dorrora.common.widget package.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  private FragmentProfitCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownCarGroup) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used to build layout parameters during inflation; attaching happens separately
   * and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentProfitCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profit_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitCarBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order rv_list, srl_refresh, sun_down_car, sun_down_car_group decides the reported
    // ID: if only the two SelectDownView IDs are absent, the message names sun_down_car.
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

      // rootView must be a LinearLayoutCompat; otherwise this cast fails with ClassCastException
      // even though every child was found.
      return new FragmentProfitCarBinding((LinearLayoutCompat) rootView, rvList, srlRefresh,
          sunDownCar, sunDownCarGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
