/*
 * Binds the activity_sign_statistics layout, rooted at a LinearLayout, to an AutoListView, two
 * LinearLayouts and two TextViews. The inflate overloads create the tree from that layout and pass
 * its root to bind; bind can also wrap an existing tree. The five lookups run in constructor
 * order, and the binding is built only once all succeed; otherwise an exception names the first id
 * that was not found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivitySignStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llUserGrouping;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserGrouping;

  /**
   * Two LinearLayout and two TextView arguments sit side by side, so swapping them would still
   * compile; the order must stay aligned with the call in bind.
   */
  private ActivitySignStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llUserGrouping, @NonNull TextView tvDate,
      @NonNull TextView tvUserGrouping) {
    this.rootView = rootView;
    this.list = list;
    this.llDate = llDate;
    this.llUserGrouping = llUserGrouping;
    this.tvDate = tvDate;
    this.tvUserGrouping = tvUserGrouping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params during inflation; attachment is a separate,
    // explicit step.
    View root = inflater.inflate(R.layout.activity_sign_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // If list is found but ll_date is missing, bind breaks here with id equal to R.id.ll_date,
      // so later ids such as tv_date are never checked.
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_user_grouping;
      LinearLayout llUserGrouping = ViewBindings.findChildViewById(rootView, id);
      if (llUserGrouping == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_user_grouping;
      TextView tvUserGrouping = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGrouping == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivitySignStatisticsBinding((LinearLayout) rootView, list, llDate, llUserGrouping,
          tvDate, tvUserGrouping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
