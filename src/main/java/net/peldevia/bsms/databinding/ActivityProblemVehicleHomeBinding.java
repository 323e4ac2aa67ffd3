/*
 * Binds the views of the activity_problem_vehicle_home layout to typed, final fields, so callers
 * can reach them without looking each one up. Control enters through either inflate method, which
 * inflates the layout and hands its root to bind. bind can also be called directly on a view
 * already inflated from this layout. bind looks up every required id under that root, in a fixed
 * order, and throws a NullPointerException naming the first id it cannot find. Otherwise it passes
 * every view to the private constructor, and the resulting object only holds these references.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;

import net.peldevia.bsms.R;

/**
 * Each instance belongs to one inflated view tree: every field is final and set once in the
 * constructor, so a fresh inflation needs a fresh binding.
 */
public final class ActivityProblemVehicleHomeBinding implements ViewBinding {
  /**
   * The outer LinearLayoutCompat of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is non-null in any instance, because bind reaches the constructor only
   * after each lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatTextView btnMore01;

  @NonNull
  public final AppCompatTextView btnMore02;

  @NonNull
  public final AppCompatTextView btnMore03;

  @NonNull
  public final AppCompatTextView btnMore04;

  @NonNull
  public final LinearLayoutCompat btnOther;

  @NonNull
  public final LinearLayoutCompat btnRepairWait;

  @NonNull
  public final LinearLayoutCompat btnRepairing;

  @NonNull
  public final LinearLayoutCompat btnWait;

  /**
   * A CombinedChart from the MPAndroidChart library, which can draw several chart types, such as
   * bars and lines, in one plot.
   */
  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ConstraintLayout ctl1;

  @NonNull
  public final ConstraintLayout ctl2;

  @NonNull
  public final ConstraintLayout ctl3;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  @NonNull
  public final LinearLayoutCompat llChart;

  @NonNull
  public final LinearLayoutCompat llNum;

  /**
   * The three PieChart fields are separate views with their own ids, so data or styling set on one
   * leaves the other two unchanged.
   */
  @NonNull
  public final PieChart pcMaintainTimes;

  @NonNull
  public final PieChart pcProblemTimes;

  @NonNull
  public final PieChart pieChart;

  /**
   * The RecyclerView fields come back with no adapter or layout manager from bind, so they show no
   * items until the caller sets both.
   */
  @NonNull
  public final RecyclerView rv01;

  @NonNull
  public final RecyclerView rv02;

  @NonNull
  public final RecyclerView rv03;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView tvAllTips;

  @NonNull
  public final AppCompatTextView tvAllTipsFour;

  @NonNull
  public final AppCompatTextView tvAllTipsThree;

  @NonNull
  public final AppCompatTextView tvAllTipsTwo;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNum01;

  @NonNull
  public final AppCompatTextView tvNum02;

  @NonNull
  public final AppCompatTextView tvNum03;

  @NonNull
  public final AppCompatTextView tvOneYear;

  @NonNull
  public final AppCompatTextView tvOneYearFourth;

  @NonNull
  public final AppCompatTextView tvOneYearThree;

  @NonNull
  public final AppCompatTextView tvOneYearTwo;

  @NonNull
  public final AppCompatTextView tvOtherNum;

  @NonNull
  public final AppCompatTextView tvWaitLiao;

  @NonNull
  public final AppCompatTextView tvWxGetNum;

  @NonNull
  public final AppCompatTextView tvWxingNum;

  /**
   * Private and called only from the end of bind, once all lookups succeed. The parameter order
   * must match that call exactly: many neighbouring parameters share a type, such as the run of
   * AppCompatTextView values, so a swap would still compile but would bind the wrong view to a
   * field.
   */
  private ActivityProblemVehicleHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatTextView btnMore01,
      @NonNull AppCompatTextView btnMore02, @NonNull AppCompatTextView btnMore03,
      @NonNull AppCompatTextView btnMore04, @NonNull LinearLayoutCompat btnOther,
      @NonNull LinearLayoutCompat btnRepairWait, @NonNull LinearLayoutCompat btnRepairing,
      @NonNull LinearLayoutCompat btnWait, @NonNull CombinedChart chart,
      @NonNull ConstraintLayout ctl, @NonNull ConstraintLayout ctl1,
      @NonNull ConstraintLayout ctl2, @NonNull ConstraintLayout ctl3, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat ll2, @NonNull LinearLayoutCompat ll3,
      @NonNull LinearLayoutCompat llChart, @NonNull LinearLayoutCompat llNum,
      @NonNull PieChart pcMaintainTimes, @NonNull PieChart pcProblemTimes,
      @NonNull PieChart pieChart, @NonNull RecyclerView rv01, @NonNull RecyclerView rv02,
      @NonNull RecyclerView rv03, @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView tvAllTips,
      @NonNull AppCompatTextView tvAllTipsFour, @NonNull AppCompatTextView tvAllTipsThree,
      @NonNull AppCompatTextView tvAllTipsTwo, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNum01, @NonNull AppCompatTextView tvNum02,
      @NonNull AppCompatTextView tvNum03, @NonNull AppCompatTextView tvOneYear,
      @NonNull AppCompatTextView tvOneYearFourth, @NonNull AppCompatTextView tvOneYearThree,
      @NonNull AppCompatTextView tvOneYearTwo, @NonNull AppCompatTextView tvOtherNum,
      @NonNull AppCompatTextView tvWaitLiao, @NonNull AppCompatTextView tvWxGetNum,
      @NonNull AppCompatTextView tvWxingNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMore01 = btnMore01;
    this.btnMore02 = btnMore02;
    this.btnMore03 = btnMore03;
    this.btnMore04 = btnMore04;
    this.btnOther = btnOther;
    this.btnRepairWait = btnRepairWait;
    this.btnRepairing = btnRepairing;
    this.btnWait = btnWait;
    this.chart = chart;
    this.ctl = ctl;
    this.ctl1 = ctl1;
    this.ctl2 = ctl2;
    this.ctl3 = ctl3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llChart = llChart;
    this.llNum = llNum;
    this.pcMaintainTimes = pcMaintainTimes;
    this.pcProblemTimes = pcProblemTimes;
    this.pieChart = pieChart;
    this.rv01 = rv01;
    this.rv02 = rv02;
    this.rv03 = rv03;
    this.rvMenu = rvMenu;
    this.tvAllTips = tvAllTips;
    this.tvAllTipsFour = tvAllTipsFour;
    this.tvAllTipsThree = tvAllTipsThree;
    this.tvAllTipsTwo = tvAllTipsTwo;
    this.tvNum = tvNum;
    this.tvNum01 = tvNum01;
    this.tvNum02 = tvNum02;
    this.tvNum03 = tvNum03;
    this.tvOneYear = tvOneYear;
    this.tvOneYearFourth = tvOneYearFourth;
    this.tvOneYearThree = tvOneYearThree;
    this.tvOneYearTwo = tvOneYearTwo;
    this.tvOtherNum = tvOtherNum;
    this.tvWaitLiao = tvWaitLiao;
    this.tvWxGetNum = tvWxGetNum;
    this.tvWxingNum = tvWxingNum;
  }

  /**
   * Returns the same view that bind received; the override narrows the return type from View to
   * LinearLayoutCompat, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root is left detached for the caller
   * to attach. With no parent, LayoutInflater also builds no LayoutParams from the root's layout_
   * attributes.
   */
  @NonNull
  public static ActivityProblemVehicleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the true branch
   * calls parent.addView.
   */
  @NonNull
  public static ActivityProblemVehicleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from the parent's type. It still returns the layout's own root rather than the parent, and
    // that root is the view bind has to search.
    View root = inflater.inflate(R.layout.activity_problem_vehicle_home, parent, false);
    // Attaching here, not through the inflater, keeps root as the layout's root. The add happens
    // before bind runs, so if a view is missing, bind throws after the root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one made by inflate here. rootView must
   * be a LinearLayoutCompat: the cast in the final return throws ClassCastException otherwise, and
   * that cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityProblemVehicleHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block has two exits. A break jumps past the return to the error code below,
    // while getting through every check ends in the return. So the code after the block runs only
    // when a lookup failed, and id then holds the id of that lookup.
    missingId: {
      // The lookups stop at the first miss, so when several ids are absent, only the earliest in
      // this sequence is reported. For example, if btn_add and tv_num were both missing, the
      // message would name btn_add. findChildViewById searches the direct children of rootView and
      // their descendants. Its generic return is cast to the declared type, so a view with this id
      // but a different class raises ClassCastException instead of the missing-view error.
      id = R.id.btn_add;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_more_01;
      AppCompatTextView btnMore01 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore01 == null) {
        break missingId;
      }

      id = R.id.btn_more_02;
      AppCompatTextView btnMore02 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore02 == null) {
        break missingId;
      }

      id = R.id.btn_more_03;
      AppCompatTextView btnMore03 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore03 == null) {
        break missingId;
      }

      id = R.id.btn_more_04;
      AppCompatTextView btnMore04 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore04 == null) {
        break missingId;
      }

      id = R.id.btn_other;
      LinearLayoutCompat btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_repair_wait;
      LinearLayoutCompat btnRepairWait = ViewBindings.findChildViewById(rootView, id);
      if (btnRepairWait == null) {
        break missingId;
      }

      id = R.id.btn_repairing;
      LinearLayoutCompat btnRepairing = ViewBindings.findChildViewById(rootView, id);
      if (btnRepairing == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      LinearLayoutCompat btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      // This id and pieChart below are checked like the rest; a layout variant without them fails
      // here even if the caller never uses the charts.
      id = R.id.chart;
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.ctl_1;
      ConstraintLayout ctl1 = ViewBindings.findChildViewById(rootView, id);
      if (ctl1 == null) {
        break missingId;
      }

      id = R.id.ctl_2;
      ConstraintLayout ctl2 = ViewBindings.findChildViewById(rootView, id);
      if (ctl2 == null) {
        break missingId;
      }

      id = R.id.ctl_3;
      ConstraintLayout ctl3 = ViewBindings.findChildViewById(rootView, id);
      if (ctl3 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayoutCompat llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayoutCompat llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.pc_maintain_times;
      PieChart pcMaintainTimes = ViewBindings.findChildViewById(rootView, id);
      if (pcMaintainTimes == null) {
        break missingId;
      }

      id = R.id.pc_problem_times;
      PieChart pcProblemTimes = ViewBindings.findChildViewById(rootView, id);
      if (pcProblemTimes == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_01;
      RecyclerView rv01 = ViewBindings.findChildViewById(rootView, id);
      if (rv01 == null) {
        break missingId;
      }

      id = R.id.rv_02;
      RecyclerView rv02 = ViewBindings.findChildViewById(rootView, id);
      if (rv02 == null) {
        break missingId;
      }

      id = R.id.rv_03;
      RecyclerView rv03 = ViewBindings.findChildViewById(rootView, id);
      if (rv03 == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_all_tips;
      AppCompatTextView tvAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTips == null) {
        break missingId;
      }

      id = R.id.tv_all_tips_four;
      AppCompatTextView tvAllTipsFour = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTipsFour == null) {
        break missingId;
      }

      id = R.id.tv_all_tips_three;
      AppCompatTextView tvAllTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTipsThree == null) {
        break missingId;
      }

      id = R.id.tv_all_tips_two;
      AppCompatTextView tvAllTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTipsTwo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_01;
      AppCompatTextView tvNum01 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum01 == null) {
        break missingId;
      }

      id = R.id.tv_num_02;
      AppCompatTextView tvNum02 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum02 == null) {
        break missingId;
      }

      id = R.id.tv_num_03;
      AppCompatTextView tvNum03 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum03 == null) {
        break missingId;
      }

      id = R.id.tv_one_year;
      AppCompatTextView tvOneYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYear == null) {
        break missingId;
      }

      id = R.id.tv_one_year_fourth;
      AppCompatTextView tvOneYearFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYearFourth == null) {
        break missingId;
      }

      id = R.id.tv_one_year_three;
      AppCompatTextView tvOneYearThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYearThree == null) {
        break missingId;
      }

      id = R.id.tv_one_year_two;
      AppCompatTextView tvOneYearTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYearTwo == null) {
        break missingId;
      }

      id = R.id.tv_other_num;
      AppCompatTextView tvOtherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_liao;
      AppCompatTextView tvWaitLiao = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLiao == null) {
        break missingId;
      }

      id = R.id.tv_wx_get_num;
      AppCompatTextView tvWxGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWxGetNum == null) {
        break missingId;
      }

      id = R.id.tv_wxing_num;
      AppCompatTextView tvWxingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWxingNum == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. The cast of rootView is the only
      // check of the root's own type.
      return new ActivityProblemVehicleHomeBinding((LinearLayoutCompat) rootView, btnAdd,
          btnMore01, btnMore02, btnMore03, btnMore04, btnOther, btnRepairWait, btnRepairing,
          btnWait, chart, ctl, ctl1, ctl2, ctl3, ll1, ll2, ll3, llChart, llNum, pcMaintainTimes,
          pcProblemTimes, pieChart, rv01, rv02, rv03, rvMenu, tvAllTips, tvAllTipsFour,
          tvAllTipsThree, tvAllTipsTwo, tvNum, tvNum01, tvNum02, tvNum03, tvOneYear, tvOneYearFourth,
          tvOneYearThree, tvOneYearTwo, tvOtherNum, tvWaitLiao, tvWxGetNum, tvWxingNum);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "net.peldevia.bsms:id/btn_add" when btn_add is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so neither bind nor the inflate methods
    // declare it, and callers see it only at run time. The local String and the block label share
    // the name missingId without conflict, because Java keeps labels and variables in separate
    // namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
