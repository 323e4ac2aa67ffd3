/*
 * Connects the activity_month_income layout to typed fields for thirteen required views. They
 * include a BarChart from the com.github.mikephil.charting package, an expandable list from the
 * brameTra.widget.expandable package, layouts, text views and two plain View fields. inflate
 * produces the root and forwards it to bind, which finds each child by ID and stops at the first
 * absent one with an error that names it. Callers then read the public fields and getRoot, and
 * nothing in the class changes after construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import brameTra.widget.expandable.AutoExpandableListScrollView;

import net.peldevia.bsms.R;

public final class ActivityMonthIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final AutoExpandableListScrollView list;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProfitFormula;

  @NonNull
  public final TextView tvReport0Txt;

  @NonNull
  public final TextView tvReport1Txt;

  /**
   * Typed as plain View, so a view of any class under v_report0_txt satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View vReport0Txt;

  @NonNull
  public final View vReport1Txt;

  private ActivityMonthIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDetail, @NonNull BarChart chart1,
      @NonNull AutoExpandableListScrollView list, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llTitle, @NonNull RelativeLayout topBar,
      @NonNull TextView tvDate, @NonNull TextView tvProfitFormula, @NonNull TextView tvReport0Txt,
      @NonNull TextView tvReport1Txt, @NonNull View vReport0Txt, @NonNull View vReport1Txt) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.chart1 = chart1;
    this.list = list;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llTitle = llTitle;
    this.topBar = topBar;
    this.tvDate = tvDate;
    this.tvProfitFormula = tvProfitFormula;
    this.tvReport0Txt = tvReport0Txt;
    this.tvReport1Txt = tvReport1Txt;
    this.vReport0Txt = vReport0Txt;
    this.vReport1Txt = vReport1Txt;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result still has to be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than through the inflater keeps the returned view equal to
    // the layout root, which bind must be able to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_month_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthIncomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // IDs are resolved only inside this root. R.id.list here therefore finds this layout's
      // expandable list, even though other layouts bound in this package use the same ID for an
      // AutoListView.
      id = R.id.list;
      AutoExpandableListScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // ll_1 and ll_2 are separate required lookups. If either is missing, binding stops before
      // the title layout is checked.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_profit_formula;
      TextView tvProfitFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitFormula == null) {
        break missingId;
      }

      id = R.id.tv_report0_txt;
      TextView tvReport0Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvReport0Txt == null) {
        break missingId;
      }

      id = R.id.tv_report1_txt;
      TextView tvReport1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvReport1Txt == null) {
        break missingId;
      }

      id = R.id.v_report0_txt;
      View vReport0Txt = ViewBindings.findChildViewById(rootView, id);
      if (vReport0Txt == null) {
        break missingId;
      }

      id = R.id.v_report1_txt;
      View vReport1Txt = ViewBindings.findChildViewById(rootView, id);
      if (vReport1Txt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned non-null.
      return new ActivityMonthIncomeBinding((LinearLayout) rootView, btnDetail, chart1, list, ll1,
          ll2, llTitle, topBar, tvDate, tvProfitFormula, tvReport0Txt, tvReport1Txt, vReport0Txt,
          vReport1Txt);
    }
    // For example, a root lacking only v_report1_txt passes twelve checks and then fails here with
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
