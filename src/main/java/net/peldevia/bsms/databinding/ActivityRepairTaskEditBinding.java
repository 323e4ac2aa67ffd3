/*
 * Binds the activity_repair_task_edit layout's six child views to typed final fields, so callers
 * avoid their own findViewById calls. Instances come only from inflate or bind. inflate builds the
 * view tree and hands its root to bind. bind looks up each required id in turn, then either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityRepairTaskEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayoutCompat, so a root of any other type
   * fails there with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvProblemType;

  /**
   * Private, so every instance comes from bind, which has already checked each view argument for
   * null.
   */
  private ActivityRepairTaskEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbStatus,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvProblemType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbStatus = cbStatus;
    this.etRemark = etRemark;
    this.tvCarNum = tvCarNum;
    this.tvCompany = tvCompany;
    this.tvProblemType = tvProblemType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the flag below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_task_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairTaskEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both et_remark and tv_company
      // are absent only et_remark is reported.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_problem_type;
      AppCompatTextView tvProblemType = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemType == null) {
        break missingId;
      }

      return new ActivityRepairTaskEditBinding((LinearLayoutCompat) rootView, btnSave, cbStatus,
          etRemark, tvCarNum, tvCompany, tvProblemType);
    }
    // id still holds the value whose lookup failed; getResourceName turns it into
    // package:type/entry form, so a missing et_remark is reported ending in id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
