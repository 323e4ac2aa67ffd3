/*
 * Binds the fragment_travel_calendar_car layout, which holds a CalendarView and a calendarLayout
 * container, a ScheduleInfoView, two SelectDownView pickers, an operation row and three text views
 * under a LinearLayoutCompat root. inflate creates the tree and passes it to bind. bind resolves
 * the nine children by id in a fixed order and builds the binding only after all are found.
 * Callers use getRoot for the top view and the public final fields for the children, so the layout
 * is searched just once per binding.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.dorrora.common.widget.ScheduleInfoView;
import com.dorrora.common.widget.SelectDownView;
import com.haibin.calendarview.CalendarView;

public final class FragmentTravelCalendarCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * calendarLayout and calendarView are bound as separate fields with different types, so callers
   * can act on each one independently.
   */
  @NonNull
  public final LinearLayoutCompat calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final ScheduleInfoView sivInfoView;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownMonth;

  @NonNull
  public final AppCompatTextView tvDoing;

  @NonNull
  public final AppCompatTextView tvHave;

  @NonNull
  public final AppCompatTextView tvWait;

  private FragmentTravelCalendarCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayoutCompat llOperation, @NonNull ScheduleInfoView sivInfoView,
      @NonNull SelectDownView sunDownCar, @NonNull SelectDownView sunDownMonth,
      @NonNull AppCompatTextView tvDoing, @NonNull AppCompatTextView tvHave,
      @NonNull AppCompatTextView tvWait) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.llOperation = llOperation;
    this.sivInfoView = sivInfoView;
    this.sunDownCar = sunDownCar;
    this.sunDownMonth = sunDownMonth;
    this.tvDoing = tvDoing;
    this.tvHave = tvHave;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelCalendarCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelCalendarCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout params without attaching it, and attaching is done by
    // hand below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_travel_calendar_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelCalendarCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view for the error.
    int id;
    // Lookups run from calendarLayout to tv_wait. The first null breaks out with id still naming
    // that lookup, and the views found before it are dropped.
    missingId: {
      id = R.id.calendarLayout;
      LinearLayoutCompat calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.siv_info_view;
      ScheduleInfoView sivInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sivInfoView == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_month;
      SelectDownView sunDownMonth = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMonth == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      AppCompatTextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tv_have;
      AppCompatTextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat. Otherwise
      // ClassCastException is thrown here, even though all nine children were found.
      return new FragmentTravelCalendarCarBinding((LinearLayoutCompat) rootView, calendarLayout,
          calendarView, llOperation, sivInfoView, sunDownCar, sunDownMonth, tvDoing, tvHave, tvWait);
    }
    // Example: if siv_info_view is absent, three lookups succeed and the fourth returns null. The
    // message is the fixed prefix joined by concat with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
