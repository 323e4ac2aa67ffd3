/*
 * Holds typed references to the views of the activity_attendance_month layout: three image views,
 * five text views, an edit text, a RecyclerView inside a SmartRefreshLayout, and a
 * LinearLayoutCompat root. Both inflate overloads create the layout and pass its root to bind, and
 * bind can also be called on a root that already exists. bind looks up each view by ID in a fixed
 * order. It builds the holder only when every view is present, and otherwise throws with the name
 * of the first missing ID. All fields are final and set once in the private constructor, so a
 * holder never changes after bind returns it.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAttendanceMonthBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCurrentMonth;

  @NonNull
  public final AppCompatImageView btnLastMonth;

  @NonNull
  public final AppCompatImageView btnNextMonth;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AppCompatTextView tvAttendance;

  @NonNull
  public final AppCompatTextView tvLeaveNum;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAttendanceMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCurrentMonth,
      @NonNull AppCompatImageView btnLastMonth, @NonNull AppCompatImageView btnNextMonth,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCarNum,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatTextView tvAttendance, @NonNull AppCompatTextView tvLeaveNum,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCurrentMonth = btnCurrentMonth;
    this.btnLastMonth = btnLastMonth;
    this.btnNextMonth = btnNextMonth;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvAttendance = tvAttendance;
    this.tvLeaveNum = tvLeaveNum;
    this.tvRate = tvRate;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.activity_attendance_month, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceMonthBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    @IdRes int id = R.id.btn_back;
    // findChildViewById searches below rootView, so each ID must belong to a descendant and not to
    // the root itself.
    AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack != null) {
      id = R.id.btn_current_month;
      AppCompatTextView btnCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentMonth != null) {
        id = R.id.btn_last_month;
        AppCompatImageView btnLastMonth = ViewBindings.findChildViewById(rootView, id);
        if (btnLastMonth != null) {
          id = R.id.btn_next_month;
          // Each lookup runs only after the previous view was found, so the first missing view
          // ends the chain.
          AppCompatImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
          if (btnNextMonth != null) {
            id = R.id.btn_search;
            AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch != null) {
              id = R.id.et_car_num;
              AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
              if (etCarNum != null) {
                id = R.id.rv_list;
                RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
                if (rvList != null) {
                  id = R.id.srl_refresh;
                  SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
                  if (srlRefresh != null) {
                    id = R.id.tv_attendance;
                    AppCompatTextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
                    if (tvAttendance != null) {
                      id = R.id.tv_leave_num;
                      AppCompatTextView tvLeaveNum = ViewBindings.findChildViewById(rootView, id);
                      if (tvLeaveNum != null) {
                        id = R.id.tv_rate;
                        AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
                        if (tvRate != null) {
                          id = R.id.tv_total;
                          AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
                          if (tvTotal != null) {
                            // Reached only when all twelve lookups succeed. The cast throws
                            // ClassCastException if the root is not a LinearLayoutCompat.
                            return new ActivityAttendanceMonthBinding((LinearLayoutCompat) rootView,
                                btnBack, btnCurrentMonth, btnLastMonth, btnNextMonth, btnSearch,
                                etCarNum, rvList, srlRefresh, tvAttendance, tvLeaveNum, tvRate,
                                tvTotal);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Any failed lookup falls through to here with id unchanged. For example, if btn_back and
    // btn_current_month are found but btn_last_month is not, id is still R.id.btn_last_month and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
