/*
 * Holds typed references to a root LinearLayoutCompat and five views beneath it: btn_afternoon,
 * btn_morning, btn_save, tv_afternoon and tv_morning. Both inflate overloads inflate
 * R.layout.activity_leave_work_time and pass the result to bind. bind builds an instance only once
 * all five lookups succeed, so every public field is non-null.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityLeaveWorkTimeBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns and under which bind searches for the other views.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAfternoon;

  @NonNull
  public final LinearLayoutCompat btnMorning;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView tvAfternoon;

  @NonNull
  public final AppCompatTextView tvMorning;

  private ActivityLeaveWorkTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAfternoon, @NonNull LinearLayoutCompat btnMorning,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView tvAfternoon,
      @NonNull AppCompatTextView tvMorning) {
    this.rootView = rootView;
    this.btnAfternoon = btnAfternoon;
    this.btnMorning = btnMorning;
    this.btnSave = btnSave;
    this.tvAfternoon = tvAfternoon;
    this.tvMorning = tvMorning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand below, so bind receives the
    // inflated root rather than the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_leave_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveWorkTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break leaves it on the first missing view. For example, if
    // btn_save is absent after both buttons are found, the message names btn_save and the text
    // views are never searched.
    missingId: {
      id = R.id.btn_afternoon;
      LinearLayoutCompat btnAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (btnAfternoon == null) {
        break missingId;
      }

      id = R.id.btn_morning;
      LinearLayoutCompat btnMorning = ViewBindings.findChildViewById(rootView, id);
      if (btnMorning == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_afternoon;
      AppCompatTextView tvAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      AppCompatTextView tvMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvMorning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat and is reached only after all
      // five lookups succeed.
      return new ActivityLeaveWorkTimeBinding((LinearLayoutCompat) rootView, btnAfternoon,
          btnMorning, btnSave, tvAfternoon, tvMorning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
