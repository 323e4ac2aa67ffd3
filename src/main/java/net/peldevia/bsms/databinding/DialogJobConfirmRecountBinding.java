/*
 * Binds the dialog_job_confirm_recount layout: cancel and sure buttons plus date and load-time
 * texts, all AppCompatTextViews under a LinearLayoutCompat root. inflate builds the tree and
 * passes its root to bind. bind fills every final field or throws for the first view it cannot
 * find.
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

public final class DialogJobConfirmRecountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  /**
   * Private; bind supplies arguments it has already checked for null.
   */
  private DialogJobConfirmRecountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvLoadTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvDate = tvDate;
    this.tvLoadTime = tvLoadTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobConfirmRecountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobConfirmRecountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root, which bind must receive.
    // Attaching then happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_job_confirm_recount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobConfirmRecountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups go btn_cancel, btn_sure, tv_date, tv_load_time. If tv_date is missing, the first two
    // succeed and id holds R.id.tv_date when the block is left.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      // Only runs once all four views were found; the root is cast to LinearLayoutCompat.
      return new DialogJobConfirmRecountBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          tvDate, tvLoadTime);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
