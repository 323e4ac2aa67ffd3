/*
 * Inflates or wraps the calendarview_layout layout, whose FrameLayout root holds a RecyclerView
 * exposed as recyCalendar. The inflate overloads inflate the layout without attaching it,
 * optionally add it to parent, then pass the root to bind. bind finds the RecyclerView by id and
 * throws a NullPointerException naming that id when it is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class CalendarviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyCalendar;

  private CalendarviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyCalendar) {
    this.rootView = rootView;
    this.recyCalendar = recyCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts, not
    // parent. Attaching afterwards then requires a non-null parent.
    View root = inflater.inflate(R.layout.calendarview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recy_calendar;
      RecyclerView recyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyCalendar == null) {
        break missingId;
      }

      // bind throws ClassCastException unless rootView is a FrameLayout.
      return new CalendarviewLayoutBinding((FrameLayout) rootView, recyCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
