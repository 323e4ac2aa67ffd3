/*
 * Collects the views of the activity_car_apply layout into one holder with a FrameLayout root. The
 * holder has an add TextView, three image buttons, an EasyNavigationBar and a CustomViewPager, the
 * last two from the easynavigation library. inflate creates the tree and, if asked, attaches it to
 * a parent before passing it to bind. bind resolves six children by id in declaration order and
 * either builds the holder with all six or throws naming the first one absent.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;
import com.next.easynavigation.view.CustomViewPager;
import com.next.easynavigation.view.EasyNavigationBar;

public final class ActivityCarApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final AppCompatImageView btnCalendar;

  @NonNull
  public final AppCompatImageView btnCalendarLong;

  @NonNull
  public final AppCompatImageView btnHelp;

  @NonNull
  public final EasyNavigationBar navBottom;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityCarApplyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAdd,
      @NonNull AppCompatImageView btnCalendar, @NonNull AppCompatImageView btnCalendarLong,
      @NonNull AppCompatImageView btnHelp, @NonNull EasyNavigationBar navBottom,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCalendar = btnCalendar;
    this.btnCalendarLong = btnCalendarLong;
    this.btnHelp = btnHelp;
    this.navBottom = navBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from the container.
    // Attaching is a separate addView call, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so the exception always
    // reports the lookup that failed. For example, if the first three views exist but btn_help is
    // missing, the message ends with the btn_help name.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_calendar;
      AppCompatImageView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_calendar_long;
      AppCompatImageView btnCalendarLong = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendarLong == null) {
        break missingId;
      }

      id = R.id.btn_help;
      AppCompatImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.nav_bottom;
      // findChildViewById returns a plain View typed by the assignment, so a layout element of a
      // different class fails with ClassCastException here rather than taking the missing-id path.
      EasyNavigationBar navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast ties this holder to a layout whose root is a FrameLayout. getRoot
      // returns that same type so callers need no cast.
      return new ActivityCarApplyBinding((FrameLayout) rootView, btnAdd, btnCalendar,
          btnCalendarLong, btnHelp, navBottom, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
