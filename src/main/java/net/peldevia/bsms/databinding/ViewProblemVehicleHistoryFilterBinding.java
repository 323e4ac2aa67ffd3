/*
 * Wraps the view_problem_vehicle_history_filter layout, a LinearLayoutCompat root holding reset
 * and confirm buttons plus car number, classify, create time, driver and finish time text views,
 * every one an AppCompatTextView. Either inflate overload inflates the layout and passes its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up all seven
 * children by id in a fixed order and returns a binding only if each is present; the first missing
 * one ends the lookup and its resource name goes into a NullPointerException.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * 车辆问题历史故障 过滤
 */
public final class ViewProblemVehicleHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * All five text views and both buttons are required; the layout must declare each id with a view
   * assignable to AppCompatTextView, or bind throws.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvClassify;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  /**
   * Private, so every instance comes from bind and all seven fields are already non-null.
   */
  private ViewProblemVehicleHistoryFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvClassify,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvFinishTime) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarNum = tvCarNum;
    this.tvClassify = tvClassify;
    this.tvCreateTime = tvCreateTime;
    this.tvDriver = tvDriver;
    this.tvFinishTime = tvFinishTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProblemVehicleHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProblemVehicleHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the root is
    // added in the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_problem_vehicle_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProblemVehicleHistoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is reset, sure, car number, classify, create time, driver, finish time; for
    // example, if tv_classify and tv_finish_time are both missing, the break fires at tv_classify
    // and only that id is reported.
    missingId: {
      id = R.id.btn_reset;
      // The generic result is cast to AppCompatTextView on assignment, so a view of another class
      // under this id throws ClassCastException before the null check.
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ViewProblemVehicleHistoryFilterBinding((LinearLayoutCompat) rootView, btnReset,
          btnSure, tvCarNum, tvClassify, tvCreateTime, tvDriver, tvFinishTime);
    }
    // Turns the failing int id into its resource name, in the form package:id/tv_classify, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
