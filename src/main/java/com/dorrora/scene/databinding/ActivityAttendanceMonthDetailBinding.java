/*
 * Holds typed references to the views of the activity_attendance_month_detail layout: four result
 * text views, a search text view, an edit text, and a RecyclerView inside a SmartRefreshLayout,
 * all under a LinearLayoutCompat root. inflate creates the layout and hands its root to bind. bind
 * finds all eight views by ID in order and either returns a complete holder or throws naming the
 * first ID it could not find.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAttendanceMonthDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it receives.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final AppCompatTextView tvShould;

  /**
   * Private; only bind calls it, and only once all eight views are found.
   */
  private ActivityAttendanceMonthDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCarNum,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull AppCompatTextView tvAttendance, @NonNull AppCompatTextView tvLeaveNum,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvShould) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvAttendance = tvAttendance;
    this.tvLeaveNum = tvLeaveNum;
    this.tvRate = tvRate;
    this.tvShould = tvShould;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceMonthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated for it. Attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.activity_attendance_month_detail, parent, false);
    // A null parent combined with attachToParent true fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceMonthDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    @IdRes int id = R.id.btn_search;
    // The search covers rootView's descendants, not rootView itself.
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
                  id = R.id.tv_should;
                  AppCompatTextView tvShould = ViewBindings.findChildViewById(rootView, id);
                  if (tvShould != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
                    return new ActivityAttendanceMonthDetailBinding((LinearLayoutCompat) rootView,
                        btnSearch, etCarNum, rvList, srlRefresh, tvAttendance, tvLeaveNum, tvRate,
                        tvShould);
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still names the lookup that failed. For instance, a layout lacking tv_rate stops the
    // chain with id equal to R.id.tv_rate, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
