/*
 * Gives typed access to the views of the activity_car_group_edit layout: nineteen child views plus
 * a LinearLayoutCompat root, held in final fields. Either inflate overload builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and calls the private
 * constructor only after all are found, so a built instance never holds a null view. If any id is
 * absent, bind stops at the first one and throws a NullPointerException naming it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCarGroupEditBinding implements ViewBinding {
  /**
   * The root as received by bind, cast to LinearLayoutCompat; it is what getRoot returns and what
   * a caller attaches or sets as content.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat llCountAttn;

  @NonNull
  public final LinearLayoutCompat llCountJob;

  @NonNull
  public final LinearLayoutCompat llMouthGas;

  /**
   * Each yes/no pair uses two distinct ids, and both must be present in the layout for bind to
   * succeed.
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

  /**
   * Bound by the ids rg_01, rg_02 and rg_03; their child buttons come from the layout and are not
   * linked here.
   */
  @NonNull
  public final RadioGroup rg01;

  @NonNull
  public final RadioGroup rg02;

  @NonNull
  public final RadioGroup rg03;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppCompatTextView tvHolidayValue;

  /**
   * Declared as plain View, so no narrower type is required of the view with id view1.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this. It copies each reference into its field without checks, because bind has
   * already confirmed each one is non-null.
   */
  private ActivityCarGroupEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbSwitch,
      @NonNull AppCompatEditText etGroup, @NonNull AppCompatEditText etName,
      @NonNull LinearLayoutCompat llCountAttn, @NonNull LinearLayoutCompat llCountJob,
      @NonNull LinearLayoutCompat llMouthGas, @NonNull RadioButton rbCountAttnN,
      @NonNull RadioButton rbCountAttnY, @NonNull RadioButton rbCountJobN,
      @NonNull RadioButton rbCountJobY, @NonNull RadioButton rbMouthGasN,
      @NonNull RadioButton rbMouthGasY, @NonNull RadioGroup rg01, @NonNull RadioGroup rg02,
      @NonNull RadioGroup rg03, @NonNull RecyclerView rvGroup,
      @NonNull AppCompatTextView tvHolidayValue, @NonNull View view1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSwitch = cbSwitch;
    this.etGroup = etGroup;
    this.etName = etName;
    this.llCountAttn = llCountAttn;
    this.llCountJob = llCountJob;
    this.llMouthGas = llMouthGas;
    this.rbCountAttnN = rbCountAttnN;
    this.rbCountAttnY = rbCountAttnY;
    this.rbCountJobN = rbCountJobN;
    this.rbCountJobY = rbCountJobY;
    this.rbMouthGasN = rbMouthGasN;
    this.rbMouthGasY = rbMouthGasY;
    this.rg01 = rg01;
    this.rg02 = rg02;
    this.rg03 = rg03;
    this.rvGroup = rvGroup;
    this.tvHolidayValue = tvHolidayValue;
    this.view1 = view1;
  }

  /**
   * Always the same stored object; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and its layout params are
   * not resolved against a container.
   */
  @NonNull
  public static ActivityCarGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. This keeps the return value the
    // inflated root, which bind needs, instead of the parent; the parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.activity_car_group_edit, parent, false);
    // A true attachToParent needs a non-null parent; the root is then appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarGroupEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // When several views are absent, this fixed order decides which one the message names: the
      // earliest in the sequence.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.rg_01;
      RadioGroup rg01 = ViewBindings.findChildViewById(rootView, id);
      if (rg01 == null) {
        break missingId;
      }

      id = R.id.rg_02;
      RadioGroup rg02 = ViewBindings.findChildViewById(rootView, id);
      if (rg02 == null) {
        break missingId;
      }

      id = R.id.rg_03;
      RadioGroup rg03 = ViewBindings.findChildViewById(rootView, id);
      if (rg03 == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_holiday_value;
      AppCompatTextView tvHolidayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayValue == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only after every lookup has found its view. The cast fails with ClassCastException if
      // the layout's top element is some other view type.
      return new ActivityCarGroupEditBinding((LinearLayoutCompat) rootView, btnSave, cbSwitch,
          etGroup, etName, llCountAttn, llCountJob, llMouthGas, rbCountAttnN, rbCountAttnY,
          rbCountJobN, rbCountJobY, rbMouthGasN, rbMouthGasY, rg01, rg02, rg03, rvGroup,
          tvHolidayValue, view1);
    }
    // Converts the failing id to its full resource name for the message; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
