/*
 * Wraps the dialog_cycle_repeat_week layout and exposes its dismiss icon, week list, cancel text
 * and confirm text as final, non-null fields. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Either way, bind resolves the four children
 * in order and fails fast with the name of the first missing one. The root view is reached only
 * through getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogCycleRepeatWeekBinding implements ViewBinding {
  /**
   * Root handed to bind. It is cast to LinearLayoutCompat there, so any other top-level type fails
   * at bind time.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirmed;

  private DialogCycleRepeatWeekBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull RecyclerView rvWeek,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirmed) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.rvWeek = rvWeek;
    this.tvCancel = tvCancel;
    this.tvConfirmed = tvConfirmed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCycleRepeatWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCycleRepeatWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attachment is done separately below, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_cycle_repeat_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCycleRepeatWeekBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup jumps past the constructor call to the throw. Lookups run btn_dismiss,
    // rv_week, tv_cancel, tv_confirmed, so a layout missing both rv_week and tv_cancel reports
    // rv_week.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirmed;
      AppCompatTextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null. This is what lets the fields carry
      // @NonNull.
      return new DialogCycleRepeatWeekBinding((LinearLayoutCompat) rootView, btnDismiss, rvWeek,
          tvCancel, tvConfirmed);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
