/*
 * Binds the activity_sign_report layout, a LinearLayout root, to ten child views: an AutoListView,
 * two LinearLayouts and seven TextViews. The inflate overloads create the tree and pass its root
 * to bind, which may also wrap an existing tree. bind checks the ids one by one in the same order
 * as the constructor parameters and builds the binding only once all ten are found. The first id
 * that fails ends the search and is the one reported, so every public field of a constructed
 * binding is non-null.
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

public final class ActivitySignReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llLiter;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLitre;

  @NonNull
  public final TextView tvTotalOutput;

  /**
   * Fields are set one to one from the arguments, so argument order must match the call in bind;
   * seven of them share the TextView type, and a swap would still compile.
   */
  private ActivitySignReportBinding(@NonNull LinearLayout rootView, @NonNull AutoListView list,
      @NonNull LinearLayout llLiter, @NonNull LinearLayout llSearchBox,
      @NonNull TextView tvCarNum, @NonNull TextView tvDate, @NonNull TextView tvDateFrom,
      @NonNull TextView tvDateTo, @NonNull TextView tvTotal, @NonNull TextView tvTotalLitre,
      @NonNull TextView tvTotalOutput) {
    this.rootView = rootView;
    this.list = list;
    this.llLiter = llLiter;
    this.llSearchBox = llSearchBox;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvTotal = tvTotal;
    this.tvTotalLitre = tvTotalLitre;
    this.tvTotalOutput = tvTotalOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params from that container
    // without attaching it; addView below attaches only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sign_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if tv_date and tv_total are both absent, the checks before tv_date pass. The
      // tv_date check then breaks with id set to R.id.tv_date, and tv_total is never examined.
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_liter;
      LinearLayout llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      LinearLayout llSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_litre;
      TextView tvTotalLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLitre == null) {
        break missingId;
      }

      id = R.id.tv_total_output;
      TextView tvTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutput == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; the cast then requires a
      // LinearLayout root.
      return new ActivitySignReportBinding((LinearLayout) rootView, list, llLiter, llSearchBox,
          tvCarNum, tvDate, tvDateFrom, tvDateTo, tvTotal, tvTotalLitre, tvTotalOutput);
    }
    // The message carries the resource name, such as package:id/tv_date, rather than the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
