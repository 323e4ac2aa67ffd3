/*
 * Holds typed references to the seven required child views of the activity_month_kil layout: an
 * EditText, an AutoListView and five TextViews. Instances come only from bind, called either
 * directly on a root or through inflate, and bind returns only after every child is found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityMonthKilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the lookup's assignment requires the view under btn_date to be a
   * TextView or one of its subclasses.
   */
  @NonNull
  public final TextView btnDate;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView tvAttendanceAll;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarAll;

  @NonNull
  public final TextView tvTotalCarTips;

  private ActivityMonthKilBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDate,
      @NonNull EditText etCarNum, @NonNull AutoListView list, @NonNull TextView tvAttendanceAll,
      @NonNull TextView tvCar, @NonNull TextView tvCarAll, @NonNull TextView tvTotalCarTips) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.etCarNum = etCarNum;
    this.list = list;
    this.tvAttendanceAll = tvAttendanceAll;
    this.tvCar = tvCar;
    this.tvCarAll = tvCarAll;
    this.tvTotalCarTips = tvTotalCarTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthKilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthKilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the layout root itself. With attach true
    // the inflater would return the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.activity_month_kil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthKilBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the ID that failed. The success
    // path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_date;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_attendanceAll;
      TextView tvAttendanceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceAll == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_all;
      TextView tvCarAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAll == null) {
        break missingId;
      }

      id = R.id.tv_total_car_tips;
      TextView tvTotalCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCarTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups pass, so a wrong root type
      // surfaces as ClassCastException even when every child exists.
      return new ActivityMonthKilBinding((LinearLayout) rootView, btnDate, etCarNum, list,
          tvAttendanceAll, tvCar, tvCarAll, tvTotalCarTips);
    }
    // Example: with only tv_total_car_tips absent, six checks pass and the exception names that
    // last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
