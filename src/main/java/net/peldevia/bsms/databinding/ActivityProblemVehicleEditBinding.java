/*
 * Binds the activity_problem_vehicle_edit layout to ten required child views under a
 * LinearLayoutCompat root. inflate produces the tree from the layout resource and forwards its
 * root to bind. bind looks up each id in order and passes all found views to the private
 * constructor. The failure path reports the first id that could not be found. Every field is
 * final, so one binding refers to one tree for its whole life.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityProblemVehicleEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llShow;

  @NonNull
  public final RecyclerView rvPic;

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
  public final AppCompatTextView tvStatus;

  /**
   * Parameters are positional and eight share the AppCompatTextView type, so their order has to
   * match the call in bind exactly.
   */
  private ActivityProblemVehicleEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llShow, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvApplyPerson, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvClassify, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.llShow = llShow;
    this.rvPic = rvPic;
    this.tvApplyPerson = tvApplyPerson;
    this.tvCarNum = tvCarNum;
    this.tvClassify = tvClassify;
    this.tvDate = tvDate;
    this.tvFinishTime = tvFinishTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a tree that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. attaching happens only through addView,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_problem_vehicle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemVehicleEditBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Each assignment to id comes before its lookup, so the value still in id at a break is the id
    // of the missing view. If tv_classify is absent, the lookups after it never run.
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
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

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The return is reached only when all ten lookups are non-null. The cast then requires the
      // root to be a LinearLayoutCompat.
      return new ActivityProblemVehicleEditBinding((LinearLayoutCompat) rootView, btnCommit,
          etRemark, llShow, rvPic, tvApplyPerson, tvCarNum, tvClassify, tvDate, tvFinishTime,
          tvStatus);
    }
    // Converts the failing id into its full resource name, so the error names the layout entry,
    // such as tv_status, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
