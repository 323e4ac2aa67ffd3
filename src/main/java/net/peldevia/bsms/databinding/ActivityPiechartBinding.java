/*
 * Binds the activity_piechart layout, whose LinearLayout root holds twenty-one required children,
 * including a MyPieChart and an AutoExpandableListScrollView from the brameTra packages. inflate
 * produces the tree and delegates to bind. bind fetches each id in a fixed sequence and keeps the
 * current id in a local, so a null result can be reported by name through a NullPointerException.
 * A binding is built only after all twenty-one views are found, so each public field of a returned
 * object is non-null and found under getRoot's view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.monthlyIncome.view.MyPieChart;
import brameTra.widget.expandable.AutoExpandableListScrollView;

import net.peldevia.bsms.R;

public final class ActivityPiechartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if its id is absent from the layout the exception names it before
   * any other view.
   */
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final AppCompatTextView btnDetail;

  /**
   * Typed as MyPieChart from brameTra.monthlyIncome.view; the view with id chart1 must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyPieChart chart1;

  @NonNull
  public final FrameLayout flDateNext;

  @NonNull
  public final FrameLayout flDatePre;

  @NonNull
  public final ImageView ivMonthProfit;

  /**
   * R.id.list is a single id constant, yet here it is an AutoExpandableListScrollView while
   * ActivityPhotographListBinding binds it as an AutoListView. The same id can carry different
   * view types in different layouts, and each binding casts to its own.
   */
  @NonNull
  public final AutoExpandableListScrollView list;

  @NonNull
  public final LinearLayout llCompany;

  /**
   * A LinearLayout here, while ActivityPhotographBinding types the same R.id.ll_title as a
   * RelativeLayout; each binding checks only against its own layout.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * llTopTotal and topBar are both RelativeLayouts; their ids differ in style, so bind uses
   * R.id.llTopTotal and R.id.top_bar to match the layout.
   */
  @NonNull
  public final RelativeLayout llTopTotal;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topTotalTxt;

  @NonNull
  public final TextView topTotalValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLoadTitle;

  @NonNull
  public final TextView tvLoadingPrice;

  @NonNull
  public final TextView tvProfitFormula;

  @NonNull
  public final TextView tvReport0Txt;

  @NonNull
  public final TextView tvReport1Txt;

  @NonNull
  public final View vReport0Txt;

  @NonNull
  public final View vReport1Txt;

  /**
   * Parameters follow the field order and bind's lookup order. Many neighbours share a type, such
   * as the TextViews and the two FrameLayouts, so swapping two arguments of one type still
   * compiles but binds the wrong views.
   */
  private ActivityPiechartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout a,
      @NonNull AppCompatTextView btnDetail, @NonNull MyPieChart chart1,
      @NonNull FrameLayout flDateNext, @NonNull FrameLayout flDatePre,
      @NonNull ImageView ivMonthProfit, @NonNull AutoExpandableListScrollView list,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout llTopTotal, @NonNull RelativeLayout topBar,
      @NonNull TextView topTotalTxt, @NonNull TextView topTotalValue, @NonNull TextView tvDate,
      @NonNull TextView tvLoadTitle, @NonNull TextView tvLoadingPrice,
      @NonNull TextView tvProfitFormula, @NonNull TextView tvReport0Txt,
      @NonNull TextView tvReport1Txt, @NonNull View vReport0Txt, @NonNull View vReport1Txt) {
    this.rootView = rootView;
    this.a = a;
    this.btnDetail = btnDetail;
    this.chart1 = chart1;
    this.flDateNext = flDateNext;
    this.flDatePre = flDatePre;
    this.ivMonthProfit = ivMonthProfit;
    this.list = list;
    this.llCompany = llCompany;
    this.llTitle = llTitle;
    this.llTopTotal = llTopTotal;
    this.topBar = topBar;
    this.topTotalTxt = topTotalTxt;
    this.topTotalValue = topTotalValue;
    this.tvDate = tvDate;
    this.tvLoadTitle = tvLoadTitle;
    this.tvLoadingPrice = tvLoadingPrice;
    this.tvProfitFormula = tvProfitFormula;
    this.tvReport0Txt = tvReport0Txt;
    this.tvReport1Txt = tvReport1Txt;
    this.vReport0Txt = vReport0Txt;
    this.vReport1Txt = vReport1Txt;
  }

  /**
   * Returns the LinearLayout passed to the constructor, typed concretely so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_piechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiechartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return, so the code after it runs
    // only for a missing view.
    missingId: {
      id = R.id.a;
      LinearLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      AppCompatTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.chart1;
      MyPieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.fl_date_next;
      FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
      if (flDateNext == null) {
        break missingId;
      }

      id = R.id.fl_date_pre;
      FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
      if (flDatePre == null) {
        break missingId;
      }

      id = R.id.iv_month_profit;
      ImageView ivMonthProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthProfit == null) {
        break missingId;
      }

      id = R.id.list;
      AutoExpandableListScrollView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTopTotal;
      RelativeLayout llTopTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTopTotal == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topTotalTxt;
      TextView topTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTotalTxt == null) {
        break missingId;
      }

      id = R.id.topTotalValue;
      TextView topTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (topTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_load_title;
      TextView tvLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTitle == null) {
        break missingId;
      }

      id = R.id.tv_loading_price;
      TextView tvLoadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPrice == null) {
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

      // Reached only after all twenty-one lookups succeeded; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityPiechartBinding((LinearLayout) rootView, a, btnDetail, chart1, flDateNext,
          flDatePre, ivMonthProfit, list, llCompany, llTitle, llTopTotal, topBar, topTotalTxt,
          topTotalValue, tvDate, tvLoadTitle, tvLoadingPrice, tvProfitFormula, tvReport0Txt,
          tvReport1Txt, vReport0Txt, vReport1Txt);
    }
    // getResourceName resolves the failing id to package:type/entry form. For example, if
    // v_report1_txt is the only view absent, the earlier lookups pass and the message ends in
    // id/v_report1_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
