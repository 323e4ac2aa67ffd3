/*
 * Turns the dialog_job_confirm_opera_2 layout into a binding that holds four AppCompatTextViews
 * under a LinearLayoutCompat root. Both inflate overloads delegate to bind, which resolves every
 * view once. A binding exists only when every view was found.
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

public final class DialogJobConfirmOpera2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnCar;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes views that bind has already checked; nothing else can call it.
   */
  private DialogJobConfirmOpera2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnCar,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCar = btnCar;
    this.btnDelete = btnDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobConfirmOpera2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobConfirmOpera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, which bind needs. Attaching is done
    // by hand afterwards, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_job_confirm_opera_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobConfirmOpera2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in field order: cancel, car, delete, then title. If btn_delete is missing,
    // id is left at R.id.btn_delete when the block exits.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable once all four views are non-null; the root must be a LinearLayoutCompat or
      // the cast throws.
      return new DialogJobConfirmOpera2Binding((LinearLayoutCompat) rootView, btnCancel, btnCar,
          btnDelete, tvTitle);
    }
    // The id left by the failed step becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
