/*
 * Binds the activity_trajectory_select layout, whose root is an AppCompat LinearLayoutCompat and
 * whose four looked-up children are AppCompatTextViews held in final fields. inflate builds the
 * view tree without letting the inflater attach it, adds it to a parent on request, and passes the
 * root to bind. bind finds btn_next, tv_car_select, tv_time_end and tv_time_start in that order,
 * then returns a binding in which every field is set, or throws naming the first id missing.
 * getRoot returns the same root typed as LinearLayoutCompat.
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
 * Unlike the LinearLayout-rooted bindings, getRoot here returns LinearLayoutCompat, so callers get
 * the AppCompat type directly.
 */
public final class ActivityTrajectorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView tvCarSelect;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  /**
   * All four view parameters share one type, so the argument order in the call from bind is the
   * only thing pairing each view with its field; reordering compiles silently.
   */
  private ActivityTrajectorySelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView tvCarSelect,
      @NonNull AppCompatTextView tvTimeEnd, @NonNull AppCompatTextView tvTimeStart) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvCarSelect = tvCarSelect;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrajectorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrajectorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own top view; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_trajectory_select, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrajectorySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id; for example, if tv_time_end
    // is missing, tv_time_start is not searched and the exception names tv_time_end.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_car_select;
      AppCompatTextView tvCarSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSelect == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      AppCompatTextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      AppCompatTextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The passed root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityTrajectorySelectBinding((LinearLayoutCompat) rootView, btnNext,
          tvCarSelect, tvTimeEnd, tvTimeStart);
    }
    // The numeric id is turned into its package:type/entry resource name so the error names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
