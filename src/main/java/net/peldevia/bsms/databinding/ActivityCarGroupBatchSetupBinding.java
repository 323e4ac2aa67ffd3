/*
 * Binds the activity_car_group_batch_setup layout: the root LinearLayoutCompat plus twenty child
 * views, among them five text buttons, an edit field, three linear containers, six radio buttons
 * and two RecyclerViews, each held in a final field. inflate inflates the layout, attaches it to
 * the parent only if asked, and passes the root to bind. bind looks up the required ids in a fixed
 * sequence, stops at the first one it cannot find, and throws an exception naming that id.
 * Otherwise it passes every view to the private constructor, so a binding holds either all of its
 * views or is never created.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Exposes the views as public final fields. Nothing is reassigned after construction, so a binding
 * can be read freely but must be rebuilt for a newly inflated hierarchy.
 */
public final class ActivityCarGroupBatchSetupBinding implements ViewBinding {
  /**
   * Private because getRoot is the only accessor; its type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAttn;

  @NonNull
  public final AppCompatTextView btnGroup;

  @NonNull
  public final AppCompatTextView btnHoliday;

  @NonNull
  public final AppCompatTextView btnOil;

  @NonNull
  public final AppCompatTextView btnYield;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final LinearLayoutCompat llCountAttn;

  @NonNull
  public final LinearLayoutCompat llCountJob;

  @NonNull
  public final LinearLayoutCompat llMouthGas;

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
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvSwitch;

  @NonNull
  public final AppCompatTextView tvHolidayValue;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after confirming every reference is non-null. Adding a view means
   * changing the fields, this parameter list and the constructor call in bind together.
   */
  private ActivityCarGroupBatchSetupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAttn, @NonNull AppCompatTextView btnGroup,
      @NonNull AppCompatTextView btnHoliday, @NonNull AppCompatTextView btnOil,
      @NonNull AppCompatTextView btnYield, @NonNull AppCompatEditText etGroup,
      @NonNull LinearLayoutCompat llCountAttn, @NonNull LinearLayoutCompat llCountJob,
      @NonNull LinearLayoutCompat llMouthGas, @NonNull RadioButton rbCountAttnN,
      @NonNull RadioButton rbCountAttnY, @NonNull RadioButton rbCountJobN,
      @NonNull RadioButton rbCountJobY, @NonNull RadioButton rbMouthGasN,
      @NonNull RadioButton rbMouthGasY, @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvSwitch,
      @NonNull AppCompatTextView tvHolidayValue, @NonNull AppCompatTextView tvNum,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnAttn = btnAttn;
    this.btnGroup = btnGroup;
    this.btnHoliday = btnHoliday;
    this.btnOil = btnOil;
    this.btnYield = btnYield;
    this.etGroup = etGroup;
    this.llCountAttn = llCountAttn;
    this.llCountJob = llCountJob;
    this.llMouthGas = llMouthGas;
    this.rbCountAttnN = rbCountAttnN;
    this.rbCountAttnY = rbCountAttnY;
    this.rbCountJobN = rbCountJobN;
    this.rbCountJobY = rbCountJobY;
    this.rbMouthGasN = rbMouthGasN;
    this.rbMouthGasY = rbMouthGasY;
    this.rvGroup = rvGroup;
    this.rvSwitch = rvSwitch;
    this.tvHolidayValue = tvHolidayValue;
    this.tvNum = tvNum;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrower than ViewBinding's View return type, so a caller can use it as a LinearLayoutCompat
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityCarGroupBatchSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller then places
    // it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarGroupBatchSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when a parent is given, so the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_car_group_batch_setup, parent, false);
    if (attachToParent) {
      // A null parent here together with attachToParent true throws a NullPointerException, so the
      // two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarGroupBatchSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Labelled block: any null lookup jumps past the return with id naming the view that failed,
    // and the code after the block turns that into an exception.
    missingId: {
      id = R.id.btn_attn;
      // Lookups run in this order, and only the first missing id is reported. If btn_group and
      // btn_oil are both absent, the block exits at btn_group, and btn_oil is never checked.
      AppCompatTextView btnAttn = ViewBindings.findChildViewById(rootView, id);
      if (btnAttn == null) {
        break missingId;
      }

      id = R.id.btn_group;
      AppCompatTextView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_holiday;
      AppCompatTextView btnHoliday = ViewBindings.findChildViewById(rootView, id);
      if (btnHoliday == null) {
        break missingId;
      }

      id = R.id.btn_oil;
      AppCompatTextView btnOil = ViewBindings.findChildViewById(rootView, id);
      if (btnOil == null) {
        break missingId;
      }

      id = R.id.btn_yield;
      AppCompatTextView btnYield = ViewBindings.findChildViewById(rootView, id);
      if (btnYield == null) {
        break missingId;
      }

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.ll_count_attn;
      LinearLayoutCompat llCountAttn = ViewBindings.findChildViewById(rootView, id);
      if (llCountAttn == null) {
        break missingId;
      }

      id = R.id.ll_count_job;
      LinearLayoutCompat llCountJob = ViewBindings.findChildViewById(rootView, id);
      if (llCountJob == null) {
        break missingId;
      }

      id = R.id.ll_mouth_gas;
      LinearLayoutCompat llMouthGas = ViewBindings.findChildViewById(rootView, id);
      if (llMouthGas == null) {
        break missingId;
      }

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

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // rv_switch is the second list in this layout, so its lookup and failure report are separate
      // from rv_group's.
      id = R.id.rv_switch;
      RecyclerView rvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_holiday_value;
      AppCompatTextView tvHolidayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayValue == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayoutCompat.
      // Arguments are positional, and many share a type, so their order must follow the
      // constructor exactly.
      return new ActivityCarGroupBatchSetupBinding((LinearLayoutCompat) rootView, btnAttn, btnGroup,
          btnHoliday, btnOil, btnYield, etGroup, llCountAttn, llCountJob, llMouthGas, rbCountAttnN,
          rbCountAttnY, rbCountJobN, rbCountJobY, rbMouthGasN, rbMouthGasY, rvGroup, rvSwitch,
          tvHolidayValue, tvNum, view1);
    }
    // Runs only after a break. The resource name, not the raw integer, goes into the message so
    // that a layout missing a view points straight at that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
