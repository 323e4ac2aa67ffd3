/*
 * Binds the activity_problem_vehicle_claim layout, whose root must be a LinearLayoutCompat, to
 * nineteen required child views: buttons, a check box, a remark input, radio controls, two picture
 * lists and many text views. inflate creates the tree and hands the root to bind. bind resolves
 * every id in turn and builds the instance only after all nineteen are found. Any absent child
 * aborts binding with a NullPointerException naming it, so a caller never receives a partly filled
 * binding.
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

public final class ActivityProblemVehicleClaimBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same object with no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRepair;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbOut;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llShow;

  /**
   * rbIn and rbOut are bound separately from rg. Reading the checked button through rg and reading
   * each button directly use views found by separate lookups.
   */
  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbOut;

  @NonNull
  public final RadioGroup rg;

  /**
   * rvPic and rvPic1 are two distinct lists with ids rv_pic and rv_pic_1. Each needs its own
   * adapter if used.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvPic1;

  @NonNull
  public final AppCompatTextView tvApplyPerson;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvClassify;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvHandlePerson;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRepairStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Arguments are matched by position, and fourteen of them are AppCompatTextView, so a reordering
   * here or in bind would silently swap views rather than fail to compile.
   */
  private ActivityProblemVehicleClaimBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRepair, @NonNull AppCompatTextView btnSave,
      @NonNull CheckBox cbOut, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llShow, @NonNull RadioButton rbIn, @NonNull RadioButton rbOut,
      @NonNull RadioGroup rg, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvPic1,
      @NonNull AppCompatTextView tvApplyPerson, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvClassify, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvHandlePerson,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRepairStatus,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnRepair = btnRepair;
    this.btnSave = btnSave;
    this.cbOut = cbOut;
    this.etRemark = etRemark;
    this.llShow = llShow;
    this.rbIn = rbIn;
    this.rbOut = rbOut;
    this.rg = rg;
    this.rvPic = rvPic;
    this.rvPic1 = rvPic1;
    this.tvApplyPerson = tvApplyPerson;
    this.tvCarNum = tvCarNum;
    this.tvClassify = tvClassify;
    this.tvDate = tvDate;
    this.tvFinishTime = tvFinishTime;
    this.tvHandlePerson = tvHandlePerson;
    this.tvRemark = tvRemark;
    this.tvRepairStatus = tvRepairStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemVehicleClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemVehicleClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the root pick up layout
    // parameters from that parent. addView then attaches it only on request, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_problem_vehicle_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemVehicleClaimBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Nineteen lookups run in field order from btn_repair to tv_status. Reaching the return proves
    // every one was found.
    missingId: {
      id = R.id.btn_repair;
      AppCompatTextView btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_out;
      CheckBox cbOut = ViewBindings.findChildViewById(rootView, id);
      if (cbOut == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayoutCompat llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rb_in;
      RadioButton rbIn = ViewBindings.findChildViewById(rootView, id);
      if (rbIn == null) {
        break missingId;
      }

      id = R.id.rb_out;
      RadioButton rbOut = ViewBindings.findChildViewById(rootView, id);
      if (rbOut == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The id here is rv_pic_1, not rv_pic. Confusing the two would bind the same list twice.
      id = R.id.rv_pic_1;
      RecyclerView rvPic1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPic1 == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      AppCompatTextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      AppCompatTextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_handle_person;
      AppCompatTextView tvHandlePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlePerson == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_status;
      AppCompatTextView tvRepairStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until now. A root of another class throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityProblemVehicleClaimBinding((LinearLayoutCompat) rootView, btnRepair,
          btnSave, cbOut, etRemark, llShow, rbIn, rbOut, rg, rvPic, rvPic1, tvApplyPerson, tvCarNum,
          tvClassify, tvDate, tvFinishTime, tvHandlePerson, tvRemark, tvRepairStatus, tvStatus);
    }
    // id still holds the value from the failed lookup. For example, if tv_date is absent, the
    // message ends with the resource name of tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception is thrown, so a caller that wants to
    // handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
