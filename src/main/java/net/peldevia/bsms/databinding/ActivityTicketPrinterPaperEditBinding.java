/*
 * Binds the activity_ticket_printer_paper_edit layout: a LinearLayoutCompat root with two editable
 * text fields and two text views. inflate builds the tree and passes it to bind, which checks the
 * four children in declaration order and only then calls the private constructor, so every public
 * field is set and non-null for the life of the instance.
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

public final class ActivityTicketPrinterPaperEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Typed as AppCompatEditText, unlike the text view fields, so bind fails with a
   * ClassCastException rather than the missing-view error if et_paper_numbers belongs to a widget
   * of another class.
   */
  @NonNull
  public final AppCompatEditText etPaperNumbers;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatTextView tvDate;

  private ActivityTicketPrinterPaperEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etPaperNumbers,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPaperNumbers = etPaperNumbers;
    this.etRemark = etRemark;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrinterPaperEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrinterPaperEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so attachToParent set to true requires a
    // non-null parent; the parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ticket_printer_paper_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrinterPaperEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If only tv_date were missing, the first three lookups succeed and are discarded, id ends
      // as R.id.tv_date, and that name goes into the exception.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_paper_numbers;
      AppCompatEditText etPaperNumbers = ViewBindings.findChildViewById(rootView, id);
      if (etPaperNumbers == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the layout root must be a
      // LinearLayoutCompat for this cast to succeed.
      return new ActivityTicketPrinterPaperEditBinding((LinearLayoutCompat) rootView, btnSave,
          etPaperNumbers, etRemark, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
