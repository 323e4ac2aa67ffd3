/*
 * Binds the dialog_job_confirm_opera_4 layout, holding cancel, delete, modify and title
 * AppCompatTextViews under a LinearLayoutCompat root. The inflate overloads build the tree and
 * pass its root to bind. bind fills the final fields in one pass, or throws on the first view it
 * cannot find.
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

public final class DialogJobConfirmOpera4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after proving each view non-null.
   */
  private DialogJobConfirmOpera4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnModify, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobConfirmOpera4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobConfirmOpera4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false to the inflater makes it return the root, not the parent; addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_job_confirm_opera_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobConfirmOpera4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks btn_cancel, btn_delete, btn_modify, then tv_title. If btn_modify is absent, the first
    // two lookups succeed, the third breaks, and id names btn_modify.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only here when all four lookups returned views; the root must be a LinearLayoutCompat for
      // the cast.
      return new DialogJobConfirmOpera4Binding((LinearLayoutCompat) rootView, btnCancel, btnDelete,
          btnModify, tvTitle);
    }
    // Turns the failed id into its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
