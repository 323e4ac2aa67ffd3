/*
 * Binds the edit-scheduling layout to typed fields. inflate builds the view tree from
 * activity_edit_scheduling and hands the root to bind. bind finds five text views and one edit
 * text by id, then passes them and the root, cast to LinearLayoutCompat, to the private
 * constructor. Callers that already hold the inflated tree call bind directly, and getRoot returns
 * the top view to show. All fields are final, so a binding keeps the views it was built with.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityEditSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnArea;

  @NonNull
  public final AppCompatTextView btnEndTime;

  @NonNull
  public final AppCompatTextView btnPublish;

  @NonNull
  public final AppCompatTextView btnSchedulePerson;

  @NonNull
  public final AppCompatTextView btnStartTime;

  @NonNull
  public final AppCompatEditText etDetail;

  private ActivityEditSchedulingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnArea, @NonNull AppCompatTextView btnEndTime,
      @NonNull AppCompatTextView btnPublish, @NonNull AppCompatTextView btnSchedulePerson,
      @NonNull AppCompatTextView btnStartTime, @NonNull AppCompatEditText etDetail) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnEndTime = btnEndTime;
    this.btnPublish = btnPublish;
    this.btnSchedulePerson = btnSchedulePerson;
    this.btnStartTime = btnStartTime;
    this.etDetail = etDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so no container-supplied layout params, and it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_edit_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSchedulingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_area;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view carries the id.
      AppCompatTextView btnArea = ViewBindings.findChildViewById(rootView, id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      AppCompatTextView btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      AppCompatTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_schedule_person;
      AppCompatTextView btnSchedulePerson = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedulePerson == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      AppCompatTextView btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.et_detail;
      AppCompatEditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayoutCompat for this
      // cast to pass.
      return new ActivityEditSchedulingBinding((LinearLayoutCompat) rootView, btnArea, btnEndTime,
          btnPublish, btnSchedulePerson, btnStartTime, etDetail);
    }
    // Reached only through a break, so id holds the first id not found; e.g. with btn_area present
    // and btn_end_time absent, id is R.id.btn_end_time and the message ends with its full resource
    // name, like "<package>:id/btn_end_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
