/*
 * Holds the views of the fragment_profit_car_num layout: a LinearLayoutCompat root with a
 * RecyclerView, a SmartRefreshLayout and four SelectDownView widgets. inflate builds the tree, and
 * bind resolves the six children by ID. bind returns a binding only when every child is present
 * and otherwise throws NullPointerException with the name of the first missing ID. Fields are
 * public final and set once, so a binding always refers to the same views.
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

public final class FragmentProfitCarNumBinding implements ViewBinding {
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

  /**
   * Parameters mirror the field order; bind passes rvList first and sunDownType last, so any
   * reordering here must be matched there.
   */
  private FragmentProfitCarNumBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and without parent
   * layout parameters.
   */
  @NonNull
  public static FragmentProfitCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fragment_profit_car_num resource must contain all six IDs looked up in bind, or binding
    // fails right after inflation.
    View root = inflater.inflate(R.layout.fragment_profit_car_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitCarNumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still set: if sun_down_month is absent, the four earlier lookups pass, the fifth
    // breaks, and id equals R.id.sun_down_month.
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

      return new FragmentProfitCarNumBinding((LinearLayoutCompat) rootView, rvList, srlRefresh,
          sunDownCar, sunDownCarGroup, sunDownMonth, sunDownType);
    }
    // Resolves the int ID to its resource name for the message; an ID unknown to these resources
    // would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
