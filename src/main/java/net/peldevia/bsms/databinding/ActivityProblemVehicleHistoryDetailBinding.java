/*
 * Builds a binding for activity_problem_vehicle_history_detail by looking up two RecyclerViews and
 * fourteen AppCompatTextViews under a NestedScrollView root. Both inflate overloads end in bind,
 * and bind returns an instance only once every lookup has succeeded, so every public field is
 * non-null; a missing view ends in a NullPointerException naming its resource. The constructor is
 * private, so bind is the only way to get an instance.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Binds the activity_problem_vehicle_history_detail layout (what the view binding compiler generates for it): the
 * history entry's texts, its picture groups and its progress list.
 */
public final class ActivityProblemVehicleHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final AppCompatTextView tvAllHour;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvClassify;

  @NonNull
  public final AppCompatTextView tvCreatePerson;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvHandleHour;

  @NonNull
  public final AppCompatTextView tvHandlePerson;

  @NonNull
  public final AppCompatTextView tvHandleTime;

  @NonNull
  public final AppCompatTextView tvRemark1;

  @NonNull
  public final AppCompatTextView tvRepairStatus;

  @NonNull
  public final AppCompatTextView tvResponseHour;

  @NonNull
  public final AppCompatTextView tvTimes;

  @NonNull
  public final AppCompatTextView tvWishTime;

  /**
   * Called only from bind, after all sixteen lookups returned a view.
   */
  private ActivityProblemVehicleHistoryDetailBinding(@NonNull NestedScrollView rootView, RecyclerView rvPic, RecyclerView rvProgress, AppCompatTextView tvAllHour, AppCompatTextView tvCarNum, AppCompatTextView tvClassify, AppCompatTextView tvCreatePerson, AppCompatTextView tvCreateTime, AppCompatTextView tvFinishTime, AppCompatTextView tvHandleHour, AppCompatTextView tvHandlePerson, AppCompatTextView tvHandleTime, AppCompatTextView tvRemark1, AppCompatTextView tvRepairStatus, AppCompatTextView tvResponseHour, AppCompatTextView tvTimes, AppCompatTextView tvWishTime) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.rvProgress = rvProgress;
    this.tvAllHour = tvAllHour;
    this.tvCarNum = tvCarNum;
    this.tvClassify = tvClassify;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvFinishTime = tvFinishTime;
    this.tvHandleHour = tvHandleHour;
    this.tvHandlePerson = tvHandlePerson;
    this.tvHandleTime = tvHandleTime;
    this.tvRemark1 = tvRemark1;
    this.tvRepairStatus = tvRepairStatus;
    this.tvResponseHour = tvResponseHour;
    this.tvTimes = tvTimes;
    this.tvWishTime = tvWishTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemVehicleHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemVehicleHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is done below with addView, while the
    // inflater still gets parent to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_problem_vehicle_history_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemVehicleHistoryDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; on a break it is still the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.rv_pic;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if both tv_all_hour and
      // tv_wish_time are missing, only tv_all_hour is reported.
      id = R.id.tv_all_hour;
      AppCompatTextView tvAllHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHour == null) {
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

      id = R.id.tv_create_person;
      AppCompatTextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_handle_hour;
      AppCompatTextView tvHandleHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleHour == null) {
        break missingId;
      }

      id = R.id.tv_handle_person;
      AppCompatTextView tvHandlePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlePerson == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      AppCompatTextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_remark1;
      AppCompatTextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_repair_status;
      AppCompatTextView tvRepairStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairStatus == null) {
        break missingId;
      }

      id = R.id.tv_response_hour;
      AppCompatTextView tvResponseHour = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseHour == null) {
        break missingId;
      }

      id = R.id.tv_times;
      AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_wish_time;
      AppCompatTextView tvWishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTime == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found.
      return new ActivityProblemVehicleHistoryDetailBinding((NestedScrollView) rootView, rvPic, rvProgress, tvAllHour, tvCarNum, tvClassify, tvCreatePerson, tvCreateTime, tvFinishTime, tvHandleHour, tvHandlePerson, tvHandleTime, tvRemark1, tvRepairStatus, tvResponseHour, tvTimes, tvWishTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_times shows up as an
    // id/tv_times entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's result non-null for both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
