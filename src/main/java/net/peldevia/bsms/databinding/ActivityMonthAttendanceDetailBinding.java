/*
 * Binds the activity_month_attendance_detail layout, holding fifteen child views plus its
 * LinearLayoutCompat root: month navigation controls, two tip image views, a list and a
 * SmartRefreshLayout, and text views for attendance, rate and totals. inflate builds the view tree
 * and passes its root to bind, which resolves each child by id in a fixed order and constructs the
 * binding only if none is missing. Fields are public and final, so the referenced views never
 * change for the life of an instance.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

/**
 * 考勤详情
 */
public final class ActivityMonthAttendanceDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind gets it by casting rather than by
   * lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCurrentMonth;

  /**
   * Declared as plain ImageView while the month buttons are AppCompatImageView; the assignment in
   * bind only needs the found view to be an ImageView, which an AppCompatImageView also is.
   */
  @NonNull
  public final ImageView btnIdleTips;

  @NonNull
  public final AppCompatImageView btnLastMonth;

  @NonNull
  public final AppCompatImageView btnNextMonth;

  @NonNull
  public final ImageView btnRateTips;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Typed as plain TextView, so any TextView subclass in the layout, AppCompatTextView included,
   * passes the assignment in bind.
   */
  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceDay;

  @NonNull
  public final TextView tvRate;

  /**
   * Unlike the neighbouring text fields, this one must be an AppCompatTextView or a subclass, or
   * bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTotalAcc;

  @NonNull
  public final TextView tvTotalIdle;

  @NonNull
  public final TextView tvTotalMil;

  @NonNull
  public final TextView tvWorkDay;

  /**
   * Takes the root and the fifteen children in the same order bind finds them; only bind calls it.
   */
  private ActivityMonthAttendanceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCurrentMonth, @NonNull ImageView btnIdleTips,
      @NonNull AppCompatImageView btnLastMonth, @NonNull AppCompatImageView btnNextMonth,
      @NonNull ImageView btnRateTips, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAttendance,
      @NonNull TextView tvAttendanceDay, @NonNull TextView tvRate, @NonNull AppCompatTextView tvTips,
      @NonNull TextView tvTotalAcc, @NonNull TextView tvTotalIdle, @NonNull TextView tvTotalMil,
      @NonNull TextView tvWorkDay) {
    this.rootView = rootView;
    this.btnCurrentMonth = btnCurrentMonth;
    this.btnIdleTips = btnIdleTips;
    this.btnLastMonth = btnLastMonth;
    this.btnNextMonth = btnNextMonth;
    this.btnRateTips = btnRateTips;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceDay = tvAttendanceDay;
    this.tvRate = tvRate;
    this.tvTips = tvTips;
    this.tvTotalAcc = tvTotalAcc;
    this.tvTotalIdle = tvTotalIdle;
    this.tvTotalMil = tvTotalMil;
    this.tvWorkDay = tvWorkDay;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach happens by hand below and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_month_attendance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthAttendanceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent view
    // in this order.
    missingId: {
      id = R.id.btn_current_month;
      AppCompatTextView btnCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentMonth == null) {
        break missingId;
      }

      id = R.id.btn_idle_tips;
      ImageView btnIdleTips = ViewBindings.findChildViewById(rootView, id);
      if (btnIdleTips == null) {
        break missingId;
      }

      id = R.id.btn_last_month;
      AppCompatImageView btnLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnLastMonth == null) {
        break missingId;
      }

      id = R.id.btn_next_month;
      AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_rate_tips;
      ImageView btnRateTips = ViewBindings.findChildViewById(rootView, id);
      if (btnRateTips == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_attendance_day;
      TextView tvAttendanceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceDay == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_acc;
      TextView tvTotalAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAcc == null) {
        break missingId;
      }

      id = R.id.tv_total_idle;
      TextView tvTotalIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIdle == null) {
        break missingId;
      }

      id = R.id.tv_total_mil;
      TextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      // Looked up as R.id.tv_workDay, with mixed case unlike the other ids, so the layout must use
      // exactly that id.
      id = R.id.tv_workDay;
      TextView tvWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityMonthAttendanceDetailBinding((LinearLayoutCompat) rootView, btnCurrentMonth,
          btnIdleTips, btnLastMonth, btnNextMonth, btnRateTips, rvList, srlRefresh, tvAttendance,
          tvAttendanceDay, tvRate, tvTips, tvTotalAcc, tvTotalIdle, tvTotalMil, tvWorkDay);
    }
    // Example: if every view up to rv_list is present but srl_refresh is not, id holds
    // R.id.srl_refresh and the message ends with package:id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
