/*
 * Gives typed access to six views of activity_repair_summary: rvList, srlRefresh, sunDownCompany,
 * sunDownDistribution, sunDownType and view. Both inflate overloads end in bind, which finds each
 * id under the root and throws at the first one that is missing. So an instance that is
 * successfully built holds no nulls.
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

public final class ActivityRepairSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCompany;

  @NonNull
  public final SelectDownView sunDownDistribution;

  @NonNull
  public final SelectDownView sunDownType;

  /**
   * Held as a plain View and bound from R.id.view.
   */
  @NonNull
  public final View view;

  private ActivityRepairSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull SelectDownView sunDownCompany, @NonNull SelectDownView sunDownDistribution,
      @NonNull SelectDownView sunDownType, @NonNull View view) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCompany = sunDownCompany;
    this.sunDownDistribution = sunDownDistribution;
    this.sunDownType = sunDownType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the returned View is always the
    // layout root that bind expects, whether or not a parent was supplied.
    View root = inflater.inflate(R.layout.activity_repair_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // rv_list is checked first, so it is the id reported if none of the six ids is present.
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

      id = R.id.sun_down_company;
      SelectDownView sunDownCompany = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCompany == null) {
        break missingId;
      }

      id = R.id.sun_down_distribution;
      SelectDownView sunDownDistribution = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDistribution == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ActivityRepairSummaryBinding((LinearLayoutCompat) rootView, rvList, srlRefresh,
          sunDownCompany, sunDownDistribution, sunDownType, view);
    }
    // getResourceName expands id into "<package>:id/<entry>", for example
    // "<package>:id/sun_down_type" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
