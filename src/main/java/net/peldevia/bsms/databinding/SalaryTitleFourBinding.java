/*
 * Binds the salary_title_four layout: two ImageViews, four TextViews, one inner LinearLayout, and
 * the LinearLayout root. inflate builds the tree and delegates to bind. bind resolves each child
 * by id and returns a binding only if every lookup succeeds. The salaryTitleThree field is not a
 * separate child; it is the root view itself under a second name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class SalaryTitleFourBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAddOil;

  public final ImageView ivTotalOutput;

  public final LinearLayout llLiter;

  public final LinearLayout salaryTitleThree;

  public final TextView tvAddOil;

  public final TextView tvKm;

  public final TextView tvTotalLitre;

  public final TextView tvTotalOutput;

  private SalaryTitleFourBinding(LinearLayout rootView, ImageView ivAddOil,
      ImageView ivTotalOutput, LinearLayout llLiter,
      LinearLayout salaryTitleThree, TextView tvAddOil, TextView tvKm,
      TextView tvTotalLitre, TextView tvTotalOutput) {
    this.rootView = rootView;
    this.ivAddOil = ivAddOil;
    this.ivTotalOutput = ivTotalOutput;
    this.llLiter = llLiter;
    this.salaryTitleThree = salaryTitleThree;
    this.tvAddOil = tvAddOil;
    this.tvKm = tvKm;
    this.tvTotalLitre = tvTotalLitre;
    this.tvTotalOutput = tvTotalOutput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SalaryTitleFourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SalaryTitleFourBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller decides placement. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.salary_title_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SalaryTitleFourBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Checks stop at the first null. If iv_total_output were missing, the message would name it,
    // and the checks for ll_liter and later ids would not run.
    missingId: {
      id = R.id.iv_add_oil;
      ImageView ivAddOil = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOil == null) {
        break missingId;
      }

      id = R.id.iv_total_output;
      ImageView ivTotalOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalOutput == null) {
        break missingId;
      }

      id = R.id.ll_liter;
      LinearLayout llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, since the child search only covers
      // descendants of rootView. As a result, salaryTitleThree and getRoot() return the same
      // object, and this step can never fail the missing-view check.
      LinearLayout salaryTitleThree = (LinearLayout) rootView;

      id = R.id.tv_add_oil;
      TextView tvAddOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOil == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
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

      // The root is cast once more here. A root that is not a LinearLayout already failed at the
      // earlier cast with ClassCastException.
      return new SalaryTitleFourBinding((LinearLayout) rootView, ivAddOil, ivTotalOutput, llLiter,
          salaryTitleThree, tvAddOil, tvKm, tvTotalLitre, tvTotalOutput);
    }
    // Turns the failed int id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
