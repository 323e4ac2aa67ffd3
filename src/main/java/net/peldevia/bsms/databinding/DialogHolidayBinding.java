/*
 * Binds the dialog_holiday layout: a FrameLayout root holding an image view, a RecyclerView and a
 * text view, each exposed as a non-null final field. Inflation always flows into bind, which
 * checks all three ids in order before calling the private constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogHolidayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * bind attaches no adapter or layout manager; the RecyclerView is handed back as inflated.
   */
  @NonNull
  public final RecyclerView rvHoliday;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogHolidayBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull RecyclerView rvHoliday, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvHoliday = rvHoliday;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when asked, happens in the next step, so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.dialog_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHolidayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_close, rv_holiday, tv_title. The first null breaks out with id left at that
    // view's id, so later views are not checked.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_holiday;
      RecyclerView rvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (rvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogHolidayBinding((FrameLayout) rootView, btnClose, rvHoliday, tvTitle);
    }
    // Builds the message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
