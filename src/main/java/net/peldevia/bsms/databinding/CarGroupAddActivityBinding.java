/*
 * Binds the car_group_add_activity layout: a LinearLayout root holding an EditText, an
 * AutoHeightGridView, an ImageView, three LinearLayout rows, three pairs of RadioButtons with N
 * and Y suffixes, two TextViews and a plain View named view1. The inflate overloads build the view
 * tree and pass it to bind, which resolves fifteen child ids one after another and only then calls
 * the private constructor. A missing id stops the chain at once, so later ids are never searched
 * and the error names only the first absent view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoHeightGridView;

import net.peldevia.bsms.R;

public final class CarGroupAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AutoHeightGridView gvCarGroup;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llCountAttn;

  @NonNull
  public final LinearLayout llCountJob;

  @NonNull
  public final LinearLayout llMouthGas;

  /**
   * The N and Y buttons of each pair are separate fields; this class only stores them, and any
   * grouping or checked state comes from the layout or from callers.
   */
  @NonNull
  public final RadioButton rbCountAttnN;

  @NonNull
  public final RadioButton rbCountAttnY;

  @NonNull
  public final RadioButton rbCountJobN;

  @NonNull
  public final RadioButton rbCountJobY;

  @NonNull
  public final RadioButton rbMouthGasN;

  @NonNull
  public final RadioButton rbMouthGasY;

  @NonNull
  public final TextView tvHolidayValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view1;

  /**
   * Parameters follow the field order, so adding a view means changing the field list, this
   * signature and the call in bind together.
   */
  private CarGroupAddActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull AutoHeightGridView gvCarGroup, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llCountAttn, @NonNull LinearLayout llCountJob,
      @NonNull LinearLayout llMouthGas, @NonNull RadioButton rbCountAttnN,
      @NonNull RadioButton rbCountAttnY, @NonNull RadioButton rbCountJobN,
      @NonNull RadioButton rbCountJobY, @NonNull RadioButton rbMouthGasN,
      @NonNull RadioButton rbMouthGasY, @NonNull TextView tvHolidayValue, @NonNull TextView tvSave,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etName = etName;
    this.gvCarGroup = gvCarGroup;
    this.ivSwitch = ivSwitch;
    this.llCountAttn = llCountAttn;
    this.llCountJob = llCountJob;
    this.llMouthGas = llMouthGas;
    this.rbCountAttnN = rbCountAttnN;
    this.rbCountAttnY = rbCountAttnY;
    this.rbCountJobN = rbCountJobN;
    this.rbCountJobY = rbCountJobY;
    this.rbMouthGasN = rbMouthGasN;
    this.rbMouthGasY = rbMouthGasY;
    this.tvHolidayValue = tvHolidayValue;
    this.tvSave = tvSave;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGroupAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGroupAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is applied by the addView below,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.car_group_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGroupAddActivityBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the fifteen lookups, so at a break it holds exactly the id
    // whose view was not found.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.gv_car_group;
      AutoHeightGridView gvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (gvCarGroup == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // The three LinearLayout rows are ordinary children found by id; none of them is the root,
      // which comes from the cast in the constructor call.
      id = R.id.ll_count_attn;
      LinearLayout llCountAttn = ViewBindings.findChildViewById(rootView, id);
      if (llCountAttn == null) {
        break missingId;
      }

      id = R.id.ll_count_job;
      LinearLayout llCountJob = ViewBindings.findChildViewById(rootView, id);
      if (llCountJob == null) {
        break missingId;
      }

      id = R.id.ll_mouth_gas;
      LinearLayout llMouthGas = ViewBindings.findChildViewById(rootView, id);
      if (llMouthGas == null) {
        break missingId;
      }

      // Within each of count_attn, count_job and mouth_gas, N is resolved before Y, so if both
      // buttons of a pair are missing the N id is reported.
      id = R.id.rb_count_attn_n;
      RadioButton rbCountAttnN = ViewBindings.findChildViewById(rootView, id);
      if (rbCountAttnN == null) {
        break missingId;
      }

      id = R.id.rb_count_attn_y;
      RadioButton rbCountAttnY = ViewBindings.findChildViewById(rootView, id);
      if (rbCountAttnY == null) {
        break missingId;
      }

      id = R.id.rb_count_job_n;
      RadioButton rbCountJobN = ViewBindings.findChildViewById(rootView, id);
      if (rbCountJobN == null) {
        break missingId;
      }

      id = R.id.rb_count_job_y;
      RadioButton rbCountJobY = ViewBindings.findChildViewById(rootView, id);
      if (rbCountJobY == null) {
        break missingId;
      }

      id = R.id.rb_mouth_gas_n;
      RadioButton rbMouthGasN = ViewBindings.findChildViewById(rootView, id);
      if (rbMouthGasN == null) {
        break missingId;
      }

      id = R.id.rb_mouth_gas_y;
      RadioButton rbMouthGasY = ViewBindings.findChildViewById(rootView, id);
      if (rbMouthGasY == null) {
        break missingId;
      }

      id = R.id.tv_holiday_value;
      TextView tvHolidayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayValue == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // view1 is typed as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Each argument was checked non-null above; the root cast is unchecked, so a root that is
      // not a LinearLayout throws ClassCastException here.
      return new CarGroupAddActivityBinding((LinearLayout) rootView, etName, gvCarGroup, ivSwitch,
          llCountAttn, llCountJob, llMouthGas, rbCountAttnN, rbCountAttnY, rbCountJobN, rbCountJobY,
          rbMouthGasN, rbMouthGasY, tvHolidayValue, tvSave, view1);
    }
    // Example: if et_name through rb_count_job_y are found but rb_mouth_gas_n is absent, id holds
    // R.id.rb_mouth_gas_n and the message ends in id/rb_mouth_gas_n.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
