/*
 * Binds the dialog_job_confirm_opera layout, the largest of the confirm variants, with five
 * AppCompatTextViews: cancel, car, delete, trajectory and title, under a LinearLayoutCompat. Both
 * inflate overloads route through bind, which finds each view in a fixed order. It builds the
 * binding only when all five exist.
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

public final class DialogJobConfirmOperaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnCar;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnTrajectory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only source of a binding is bind, which has already checked all five views for
   * null.
   */
  private DialogJobConfirmOperaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnCar,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnTrajectory,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCar = btnCar;
    this.btnDelete = btnDelete;
    this.btnTrajectory = btnTrajectory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobConfirmOperaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobConfirmOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so the inflater returns the layout root instead of the parent. The
    // manual addView that follows is what attaches it, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_job_confirm_opera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobConfirmOperaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Five lookups run in the order cancel, car, delete, trajectory, title. Because id is
    // rewritten before each one, a break leaves it on the view that failed. For example, if only
    // btn_trajectory is missing, id ends as R.id.btn_trajectory.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_car;
      AppCompatTextView btnCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCar == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_trajectory;
      AppCompatTextView btnTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (btnTrajectory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views are non-null; the cast expects a LinearLayoutCompat root.
      return new DialogJobConfirmOperaBinding((LinearLayoutCompat) rootView, btnCancel, btnCar,
          btnDelete, btnTrajectory, tvTitle);
    }
    // The failing id becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
