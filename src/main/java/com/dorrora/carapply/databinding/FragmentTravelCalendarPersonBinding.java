/*
 * Gives typed access to the views of the fragment_travel_calendar_person layout, so callers do not
 * repeat id lookups. Both inflate overloads end in bind, and a caller holding an already inflated
 * view can call bind directly. bind builds an instance only when every required child is found by
 * id. Otherwise it throws an exception that names the first id it could not find. All fields are
 * final and set once in the private constructor, so an instance stays tied to a single view tree.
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

public final class FragmentTravelCalendarPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final ScheduleInfoView sivInfoView;

  @NonNull
  public final SelectDownView sunDownMonth;

  @NonNull
  public final SelectDownView sunDownPerson;

  @NonNull
  public final AppCompatTextView tvDoing;

  @NonNull
  public final AppCompatTextView tvHave;

  @NonNull
  public final AppCompatTextView tvWait;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentTravelCalendarPersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayoutCompat llOperation, @NonNull ScheduleInfoView sivInfoView,
      @NonNull SelectDownView sunDownMonth, @NonNull SelectDownView sunDownPerson,
      @NonNull AppCompatTextView tvDoing, @NonNull AppCompatTextView tvHave,
      @NonNull AppCompatTextView tvWait) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.llOperation = llOperation;
    this.sivInfoView = sivInfoView;
    this.sunDownMonth = sunDownMonth;
    this.sunDownPerson = sunDownPerson;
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
  public static FragmentTravelCalendarPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the layout root's layout_ attributes
    // against any parent, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelCalendarPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, because LayoutInflater.inflate
    // returns the parent rather than the new view when it attaches, and bind needs the inflated
    // view. Passing parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_travel_calendar_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelCalendarPersonBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. Lookups stop at the first missing view, and later ids are never
    // checked.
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

      id = R.id.sun_down_month;
      SelectDownView sunDownMonth = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMonth == null) {
        break missingId;
      }

      id = R.id.sun_down_person;
      SelectDownView sunDownPerson = ViewBindings.findChildViewById(rootView, id);
      if (sunDownPerson == null) {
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

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException
      // even when every child was found.
      return new FragmentTravelCalendarPersonBinding((LinearLayoutCompat) rootView, calendarLayout,
          calendarView, llOperation, sivInfoView, sunDownMonth, sunDownPerson, tvDoing, tvHave,
          tvWait);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tv_wait
    // gives a message ending in ":id/tv_wait".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
