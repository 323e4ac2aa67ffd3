/*
 * Binds the item_car_running layout, a RelativeLayout root with twenty required children: text
 * views, one image view, four LinearLayoutCompat containers and the plain view vCarStatus. The
 * inflate overloads create the tree and pass its root to bind, which resolves the twenty ids one
 * at a time in the order of the constructor's parameters. A null result at any step abandons the
 * rest and throws with that id's resource name, so a binding exists only when every view was
 * found. Callers then work through the public final fields; the class keeps no state besides these
 * references.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemCarRunningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so callers change the views'
   * contents, not which views are referenced.
   */
  @NonNull
  public final AppCompatTextView carNum;

  @NonNull
  public final AppCompatImageView ivArr;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final AppCompatTextView tvAccTimes;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAttendanceInfo;

  @NonNull
  public final AppCompatTextView tvCarStatus;

  @NonNull
  public final AppCompatTextView tvFaultType;

  @NonNull
  public final AppCompatTextView tvIdleTimes;

  @NonNull
  public final AppCompatTextView tvIsBindGps;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStopTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final View vCarStatus;

  /**
   * The private constructor only stores references. All checking happens in bind before this is
   * called, so each argument is already non-null.
   */
  private ItemCarRunningBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView carNum, @NonNull AppCompatImageView ivArr,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llReason, @NonNull LinearLayoutCompat llType,
      @NonNull AppCompatTextView tvAccTimes, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAttendanceInfo, @NonNull AppCompatTextView tvCarStatus,
      @NonNull AppCompatTextView tvFaultType, @NonNull AppCompatTextView tvIdleTimes,
      @NonNull AppCompatTextView tvIsBindGps, @NonNull AppCompatTextView tvMil,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvStopTime, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvUsername, @NonNull View vCarStatus) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.ivArr = ivArr;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.llReason = llReason;
    this.llType = llType;
    this.tvAccTimes = tvAccTimes;
    this.tvAddress = tvAddress;
    this.tvAttendanceInfo = tvAttendanceInfo;
    this.tvCarStatus = tvCarStatus;
    this.tvFaultType = tvFaultType;
    this.tvIdleTimes = tvIdleTimes;
    this.tvIsBindGps = tvIsBindGps;
    this.tvMil = tvMil;
    this.tvRate = tvRate;
    this.tvStartTime = tvStartTime;
    this.tvStopTime = tvStopTime;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
    this.vCarStatus = vCarStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not added anywhere.
    // The caller must attach it, for example by returning it from getRoot to a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself, which bind requires.
    // With attachToParent true the root is added by addView instead, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_car_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarRunningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each assignment target fixes the expected view class. findChildViewById's generic result
      // is cast at the assignment, so a view of another class under this id throws
      // ClassCastException rather than taking the null branch.
      id = R.id.car_num;
      AppCompatTextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      AppCompatImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      // The four LinearLayoutCompat containers are looked up like any other child; a null from any
      // of them ends bind just as a missing text view does.
      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayoutCompat llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_acc_times;
      AppCompatTextView tvAccTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTimes == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attendance_info;
      AppCompatTextView tvAttendanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      AppCompatTextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      AppCompatTextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_idle_times;
      AppCompatTextView tvIdleTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTimes == null) {
        break missingId;
      }

      id = R.id.tv_is_bind_gps;
      AppCompatTextView tvIsBindGps = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBindGps == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      AppCompatTextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // vCarStatus is checked last, so its absence is reported only when all nineteen earlier
      // views were found.
      id = R.id.v_car_status;
      View vCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (vCarStatus == null) {
        break missingId;
      }

      // All twenty lookups succeeded. The arguments must stay in the constructor's parameter
      // order, and the root must be a RelativeLayout for the cast to succeed.
      return new ItemCarRunningBinding((RelativeLayout) rootView, carNum, ivArr, llContent, llInfo,
          llReason, llType, tvAccTimes, tvAddress, tvAttendanceInfo, tvCarStatus, tvFaultType,
          tvIdleTimes, tvIsBindGps, tvMil, tvRate, tvStartTime, tvStopTime, tvType, tvUsername,
          vCarStatus);
    }
    // Only the first missing id is reported. With ll_info absent, the message names ll_info even
    // if later views such as tv_mil are also missing, because their lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
