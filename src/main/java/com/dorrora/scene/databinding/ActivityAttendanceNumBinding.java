/*
 * Binds the activity_attendance_num layout to typed fields: image views for back, yesterday and
 * tomorrow, a current-date text view, a TabLayout paired in the layout with a ViewPager, and four
 * summary text views, under a LinearLayoutCompat root. Both inflate overloads create the layout
 * and delegate to bind. bind resolves the ten views in a fixed nested order and constructs the
 * holder only when every one of them exists. When one is missing, it throws with that view's
 * resource name.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAttendanceNumBinding implements ViewBinding {
  /**
   * The view getRoot returns. It must be a LinearLayoutCompat, because bind casts to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCurrentDate;

  @NonNull
  public final AppCompatImageView btnTomorrow;

  @NonNull
  public final AppCompatImageView btnYesterday;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final AppCompatTextView tvAttendance;

  @NonNull
  public final AppCompatTextView tvLeaveNum;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityAttendanceNumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCurrentDate,
      @NonNull AppCompatImageView btnTomorrow, @NonNull AppCompatImageView btnYesterday,
      @NonNull TabLayout tbl, @NonNull AppCompatTextView tvAttendance,
      @NonNull AppCompatTextView tvLeaveNum, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvTotal, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCurrentDate = btnCurrentDate;
    this.btnTomorrow = btnTomorrow;
    this.btnYesterday = btnYesterday;
    this.tbl = tbl;
    this.tvAttendance = tvAttendance;
    this.tvLeaveNum = tvLeaveNum;
    this.tvRate = tvRate;
    this.tvTotal = tvTotal;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no parent layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here. The inflater gets the parent only to build layout
    // params, and the view is attached below.
    View root = inflater.inflate(R.layout.activity_attendance_num, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceNumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    @IdRes int id = R.id.btn_back;
    // Lookups search the subtree under rootView. A null result means the ID is absent there or is
    // on rootView itself.
    AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
    if (btnBack != null) {
      id = R.id.btn_current_date;
      AppCompatTextView btnCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentDate != null) {
        id = R.id.btn_tomorrow;
        AppCompatImageView btnTomorrow = ViewBindings.findChildViewById(rootView, id);
        if (btnTomorrow != null) {
          id = R.id.btn_yesterday;
          AppCompatImageView btnYesterday = ViewBindings.findChildViewById(rootView, id);
          if (btnYesterday != null) {
            id = R.id.tbl;
            TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
            if (tbl != null) {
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
                      id = R.id.vp;
                      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
                      if (vp != null) {
                        // Reached only after all ten lookups return non-null. A root of any other
                        // class makes this cast throw ClassCastException.
                        return new ActivityAttendanceNumBinding((LinearLayoutCompat) rootView,
                            btnBack, btnCurrentDate, btnTomorrow, btnYesterday, tbl, tvAttendance,
                            tvLeaveNum, tvRate, tvTotal, vp);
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
    // Each failed branch leaves id at the lookup that failed. If every view through tv_total is
    // found but vp is not, id equals R.id.vp and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException, so a required view that is absent stops binding instead of
    // producing a partial holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
