/*
 * Binds the view_task_execution_details_filter layout to four typed text views under a
 * LinearLayoutCompat root. inflate creates the view tree and passes its root to bind. bind looks
 * up btn_reset, btn_sure, tv_finish_time and tv_task in that order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id that is
 * missing, so no binding is ever returned with an absent view.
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

public final class ViewTaskExecutionDetailsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvTask;

  private ViewTaskExecutionDetailsFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvTask) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvFinishTime = tvFinishTime;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskExecutionDetailsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskExecutionDetailsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create fitting layout params. Attaching here is off
    // so the return value is the inflated root, and the addView below attaches it when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_task_execution_details_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskExecutionDetailsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Because id is set before each lookup, a break reports the exact view that failed. For
    // example, if btn_reset and btn_sure exist but tv_finish_time does not, the error names
    // tv_finish_time, and tv_task is never checked.
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_task;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root of any type other than LinearLayoutCompat
      // throws here.
      return new ViewTaskExecutionDetailsFilterBinding((LinearLayoutCompat) rootView, btnReset,
          btnSure, tvFinishTime, tvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
