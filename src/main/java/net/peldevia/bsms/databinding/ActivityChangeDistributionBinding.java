/*
 * Inflates activity_change_distribution and binds its LinearLayoutCompat root to eight named
 * children: a LinearLayoutCompat, three AppCompatTextViews, an AppCompatEditText, two RadioButtons
 * and a RadioGroup. inflate builds the view tree and hands it to bind, which resolves every child
 * by id. bind either returns a fully populated binding or throws an exception naming the first
 * missing id. The public final fields let callers reach each view without further lookups, and the
 * binding keeps no other state.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityChangeDistributionBinding implements ViewBinding {
  /**
   * Stored apart from the public fields and returned by getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnChangeDistribution;

  @NonNull
  public final AppCompatTextView btnDate;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnUserDate;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final RadioButton rbCommon;

  @NonNull
  public final RadioButton rbDown;

  @NonNull
  public final RadioGroup rg;

  private ActivityChangeDistributionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnChangeDistribution, @NonNull AppCompatTextView btnDate,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnUserDate,
      @NonNull AppCompatEditText etRemark, @NonNull RadioButton rbCommon,
      @NonNull RadioButton rbDown, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnChangeDistribution = btnChangeDistribution;
    this.btnDate = btnDate;
    this.btnSave = btnSave;
    this.btnUserDate = btnUserDate;
    this.etRemark = etRemark;
    this.rbCommon = rbCommon;
    this.rbDown = rbDown;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // suited to parent, but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_change_distribution, parent, false);
    // Precondition: parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDistributionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_change_distribution;
      // The target type comes from the assignment, so a view with this id of any class other than
      // LinearLayoutCompat or a subclass fails with ClassCastException rather than giving a null
      // result.
      LinearLayoutCompat btnChangeDistribution = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDistribution == null) {
        break missingId;
      }

      id = R.id.btn_date;
      AppCompatTextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_user_date;
      AppCompatTextView btnUserDate = ViewBindings.findChildViewById(rootView, id);
      if (btnUserDate == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The two RadioButtons and the RadioGroup are each searched for from rootView; the binding
      // does not check how they are nested relative to one another.
      id = R.id.rb_common;
      RadioButton rbCommon = ViewBindings.findChildViewById(rootView, id);
      if (rbCommon == null) {
        break missingId;
      }

      id = R.id.rb_down;
      RadioButton rbDown = ViewBindings.findChildViewById(rootView, id);
      if (rbDown == null) {
        break missingId;
      }

      // Last check; if rb_down and rg were both missing, the exception would name only rb_down.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      return new ActivityChangeDistributionBinding((LinearLayoutCompat) rootView,
          btnChangeDistribution, btnDate, btnSave, btnUserDate, etRemark, rbCommon, rbDown, rg);
    }
    // Built from the id left by the failing check, for example id/et_remark when that view is
    // absent, turning the numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
