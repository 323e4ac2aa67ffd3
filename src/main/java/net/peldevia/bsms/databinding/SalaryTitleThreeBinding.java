/*
 * Binds the salary_title_three layout: two ImageViews, three TextViews, an inner LinearLayout, two
 * RelativeLayouts, and the LinearLayout root. inflate builds the tree from
 * R.layout.salary_title_three and hands it to bind. bind fills the final fields only when every
 * lookup succeeds. As in the other title binding, the salaryTitleThree field is the root itself,
 * so it always equals getRoot().
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class SalaryTitleThreeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAddOilThree;

  public final ImageView ivTotalOutputThree;

  public final LinearLayout llLiter;

  public final RelativeLayout rlAddOil;

  public final RelativeLayout rlCarNum;

  public final LinearLayout salaryTitleThree;

  public final TextView tvAddOilThree;

  public final TextView tvTotalLitreThree;

  public final TextView tvTotalOutputThree;

  private SalaryTitleThreeBinding(LinearLayout rootView,
      ImageView ivAddOilThree, ImageView ivTotalOutputThree,
      LinearLayout llLiter, RelativeLayout rlAddOil,
      RelativeLayout rlCarNum, LinearLayout salaryTitleThree,
      TextView tvAddOilThree, TextView tvTotalLitreThree,
      TextView tvTotalOutputThree) {
    this.rootView = rootView;
    this.ivAddOilThree = ivAddOilThree;
    this.ivTotalOutputThree = ivTotalOutputThree;
    this.llLiter = llLiter;
    this.rlAddOil = rlAddOil;
    this.rlCarNum = rlCarNum;
    this.salaryTitleThree = salaryTitleThree;
    this.tvAddOilThree = tvAddOilThree;
    this.tvTotalLitreThree = tvTotalLitreThree;
    this.tvTotalOutputThree = tvTotalOutputThree;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SalaryTitleThreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SalaryTitleThreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params. Attaching is then
    // done explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.salary_title_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SalaryTitleThreeBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Eight child ids are checked in order. If rl_car_num were missing, the four earlier lookups
    // would succeed, and the thrown message would name rl_car_num.
    missingId: {
      id = R.id.iv_add_oil_three;
      ImageView ivAddOilThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOilThree == null) {
        break missingId;
      }

      id = R.id.iv_total_output_three;
      ImageView ivTotalOutputThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalOutputThree == null) {
        break missingId;
      }

      // The same ll_liter id is also looked up by the four-column binding. Lookups are scoped to
      // the given rootView, so each binding gets the view from its own tree.
      id = R.id.ll_liter;
      LinearLayout llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
        break missingId;
      }

      id = R.id.rl_add_oil;
      RelativeLayout rlAddOil = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOil == null) {
        break missingId;
      }

      id = R.id.rl_car_num;
      RelativeLayout rlCarNum = ViewBindings.findChildViewById(rootView, id);
      if (rlCarNum == null) {
        break missingId;
      }

      // Taken from the root by cast, since the child search does not match rootView itself. So
      // this step has no missing-view check, and it throws ClassCastException for a
      // non-LinearLayout root.
      LinearLayout salaryTitleThree = (LinearLayout) rootView;

      id = R.id.tv_add_oil_three;
      TextView tvAddOilThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOilThree == null) {
        break missingId;
      }

      id = R.id.tv_total_litre_three;
      TextView tvTotalLitreThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLitreThree == null) {
        break missingId;
      }

      id = R.id.tv_total_output_three;
      TextView tvTotalOutputThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutputThree == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. rootView and salaryTitleThree are passed as
      // the same object.
      return new SalaryTitleThreeBinding((LinearLayout) rootView, ivAddOilThree,
          ivTotalOutputThree, llLiter, rlAddOil, rlCarNum, salaryTitleThree, tvAddOilThree,
          tvTotalLitreThree, tvTotalOutputThree);
    }
    // Converts the id left from the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
