/*
 * Binds the twenty-one child views of the activity_linechart layout to public final fields. The
 * root is a RelativeLayout, and its children are a CombinedChart, seven LinearLayouts, twelve
 * TextViews and one plain View. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and throws on the first one it cannot find. Only when all lookups succeed
 * does it call the private constructor, so every field of a built instance is non-null and refers
 * to a view inside the root passed in.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;

import net.peldevia.bsms.R;

public final class ActivityLinechartBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CombinedChart comes from the MPAndroidChart library and can draw several chart types on shared
   * axes.
   */
  @NonNull
  public final CombinedChart chart1;

  @NonNull
  public final LinearLayout llAllCar;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llExpendBottom;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llIncomeBottom;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llProfitBottom;

  @NonNull
  public final TextView tvAllCarNum;

  @NonNull
  public final TextView tvAllExpenditure;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvAllProfit;

  @NonNull
  public final TextView tvCarAgeTxt;

  @NonNull
  public final TextView tvCarTex;

  @NonNull
  public final TextView tvExpenditureTxt;

  @NonNull
  public final TextView tvIncomeTxt;

  @NonNull
  public final TextView tvProfitList;

  @NonNull
  public final TextView tvProfitTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleAge;

  /**
   * Typed as plain View, so the lookup for v_background accepts a view of any class.
   */
  @NonNull
  public final View vBackground;

  /**
   * Private, and called only from bind. Many parameters share the TextView or LinearLayout type,
   * so bind's call must keep exactly this order; a swapped pair still compiles but puts views into
   * the wrong fields.
   */
  private ActivityLinechartBinding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart chart1, @NonNull LinearLayout llAllCar, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llExpendBottom, @NonNull LinearLayout llIncome,
      @NonNull LinearLayout llIncomeBottom, @NonNull LinearLayout llProfit,
      @NonNull LinearLayout llProfitBottom, @NonNull TextView tvAllCarNum,
      @NonNull TextView tvAllExpenditure, @NonNull TextView tvAllIncome,
      @NonNull TextView tvAllProfit, @NonNull TextView tvCarAgeTxt, @NonNull TextView tvCarTex,
      @NonNull TextView tvExpenditureTxt, @NonNull TextView tvIncomeTxt,
      @NonNull TextView tvProfitList, @NonNull TextView tvProfitTxt, @NonNull TextView tvTitle,
      @NonNull TextView tvVehicleAge, @NonNull View vBackground) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.llAllCar = llAllCar;
    this.llCar = llCar;
    this.llExpendBottom = llExpendBottom;
    this.llIncome = llIncome;
    this.llIncomeBottom = llIncomeBottom;
    this.llProfit = llProfit;
    this.llProfitBottom = llProfitBottom;
    this.tvAllCarNum = tvAllCarNum;
    this.tvAllExpenditure = tvAllExpenditure;
    this.tvAllIncome = tvAllIncome;
    this.tvAllProfit = tvAllProfit;
    this.tvCarAgeTxt = tvCarAgeTxt;
    this.tvCarTex = tvCarTex;
    this.tvExpenditureTxt = tvExpenditureTxt;
    this.tvIncomeTxt = tvIncomeTxt;
    this.tvProfitList = tvProfitList;
    this.tvProfitTxt = tvProfitTxt;
    this.tvTitle = tvTitle;
    this.tvVehicleAge = tvVehicleAge;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; the binding does not attach it anywhere.
    return rootView;
  }

  @NonNull
  public static ActivityLinechartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself afterwards, so attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_linechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinechartBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The twenty-one lookups run from chart1 to v_background, and the first miss ends the search.
    // For example, if chart1 and ll_all_car are found but ll_car is absent, id holds R.id.ll_car
    // when the block is left, and the remaining eighteen views are never searched.
    missingId: {
      id = R.id.chart1;
      // findChildViewById is generic, so the found view is cast to CombinedChart here; a view of
      // another class under chart1 throws ClassCastException rather than returning null.
      CombinedChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.ll_all_car;
      LinearLayout llAllCar = ViewBindings.findChildViewById(rootView, id);
      if (llAllCar == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_expend_bottom;
      LinearLayout llExpendBottom = ViewBindings.findChildViewById(rootView, id);
      if (llExpendBottom == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_income_bottom;
      LinearLayout llIncomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeBottom == null) {
        break missingId;
      }

      id = R.id.ll_profit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.ll_profit_bottom;
      LinearLayout llProfitBottom = ViewBindings.findChildViewById(rootView, id);
      if (llProfitBottom == null) {
        break missingId;
      }

      id = R.id.tv_all_car_num;
      TextView tvAllCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCarNum == null) {
        break missingId;
      }

      id = R.id.tv_all_expenditure;
      TextView tvAllExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_all_income;
      TextView tvAllIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncome == null) {
        break missingId;
      }

      id = R.id.tv_all_profit;
      TextView tvAllProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProfit == null) {
        break missingId;
      }

      id = R.id.tv_car_age_txt;
      TextView tvCarAgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAgeTxt == null) {
        break missingId;
      }

      id = R.id.tv_car_tex;
      TextView tvCarTex = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTex == null) {
        break missingId;
      }

      id = R.id.tv_expenditure_txt;
      TextView tvExpenditureTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureTxt == null) {
        break missingId;
      }

      id = R.id.tv_income_txt;
      TextView tvIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTxt == null) {
        break missingId;
      }

      id = R.id.tv_profit_list;
      TextView tvProfitList = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitList == null) {
        break missingId;
      }

      id = R.id.tv_profit_txt;
      TextView tvProfitTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_age;
      TextView tvVehicleAge = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleAge == null) {
        break missingId;
      }

      id = R.id.v_background;
      // This lookup asks only for a View, so it cannot fail on type; it fails only when the id is
      // absent from the tree.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast, after every child was found.
      return new ActivityLinechartBinding((RelativeLayout) rootView, chart1, llAllCar, llCar,
          llExpendBottom, llIncome, llIncomeBottom, llProfit, llProfitBottom, tvAllCarNum,
          tvAllExpenditure, tvAllIncome, tvAllProfit, tvCarAgeTxt, tvCarTex, tvExpenditureTxt,
          tvIncomeTxt, tvProfitList, tvProfitTxt, tvTitle, tvVehicleAge, vBackground);
    }
    // getResourceName gives the missing view's name in the form <package>:id/ll_car instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding that has an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
