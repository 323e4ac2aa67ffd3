package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Binds the dialog_job_opera layout: a FrameLayout root holding an AppCompatImageView close button
 * and four AppCompatTextViews for cancel, delete, delete-all and title. The two inflate overloads
 * build the tree and pass the root to bind. bind resolves the five views in fixed order and
 * returns a binding only when all are present.
 */
public final class DialogJobOperaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnDeleteAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind builds instances, after checking each view for null.
   */
  private DialogJobOperaBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnDeleteAll, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnDeleteAll = btnDeleteAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobOperaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not the parent. Attaching is
    // left to addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_job_opera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobOperaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order is btn_cancel, btn_close, btn_delete, btn_delete_all, tv_title. Since id is set before
    // each lookup, a missing btn_delete_all leaves id at R.id.btn_delete_all after three
    // successful lookups.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // The only image view here; the result is assigned as an AppCompatImageView, so a different
      // view class under this id throws ClassCastException.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      AppCompatTextView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all five views non-null; the root must be a FrameLayout for the cast.
      return new DialogJobOperaBinding((FrameLayout) rootView, btnCancel, btnClose, btnDelete,
          btnDeleteAll, tvTitle);
    }
    // Maps the failed id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
