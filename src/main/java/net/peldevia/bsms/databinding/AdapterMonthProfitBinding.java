/*
 * Connects the adapter_month_profit layout to Java code by exposing its four TextViews (tvCarMun,
 * tvExpenditure, tvIncome, tvProfit) and its LinearLayout root. inflate loads the layout and
 * passes its root to bind. bind resolves the four children in that order and either returns a
 * fully populated binding or throws.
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

import net.peldevia.bsms.R;

public final class AdapterMonthProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarMun;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvProfit;

  private AdapterMonthProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarMun,
      @NonNull TextView tvExpenditure, @NonNull TextView tvIncome, @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.tvCarMun = tvCarMun;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_month_profit, parent, false);
    // Attachment happens after inflation with addView, so the returned binding's root is the row
    // itself. A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthProfitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block gives one shared exit for every failed lookup. Falling out of it is the
    // only way to reach the throw, and the successful path always returns from inside.
    missingId: {
      id = R.id.tv_car_mun;
      TextView tvCarMun = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMun == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      return new AdapterMonthProfitBinding((LinearLayout) rootView, tvCarMun, tvExpenditure,
          tvIncome, tvProfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing id's name. For example, with tv_income absent
    // but tv_car_mun and tv_expenditure found, the text ends in id/tv_income.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
