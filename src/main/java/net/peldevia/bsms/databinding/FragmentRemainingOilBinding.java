/*
 * Wraps the fragment_remaining_oil layout: a LinearLayoutCompat root that exposes an operation
 * container, a RecyclerView, a SmartRefreshLayout and three SelectDownView fields. The inflate
 * overloads only produce a root view and hand it to bind, which resolves all six ids in sequence.
 * The binding exists only if every one is found; otherwise a NullPointerException names the first
 * gap.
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

public final class FragmentRemainingOilBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same class as the root but a separate view, found by the ll_operation id.
   */
  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownFilter;

  /**
   * Argument order matches field order and the bind lookups. Swapping two SelectDownView arguments
   * of the same type would still compile but bind the wrong views.
   */
  private FragmentRemainingOilBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownFilter) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownFilter = sunDownFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemainingOilBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemainingOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to generate layout params for the root. The addView below attaches it
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_remaining_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemainingOilBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in id-name order, so if sun_down_filter and rv_list are both missing, the
      // exception names rv_list.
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

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_filter;
      SelectDownView sunDownFilter = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFilter == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentRemainingOilBinding((LinearLayoutCompat) rootView, llOperation, rvList,
          srlRefresh, sunDownCar, sunDownCarGroup, sunDownFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
