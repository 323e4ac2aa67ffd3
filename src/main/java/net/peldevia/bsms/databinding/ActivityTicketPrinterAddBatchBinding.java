/*
 * Binds the activity_ticket_printer_add_batch layout, whose root is a LinearLayoutCompat, to four
 * required views. inflate builds the tree and passes its root to bind. bind looks each view up in
 * turn and builds the binding only when all four exist; otherwise it throws naming the first
 * missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityTicketPrinterAddBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etRemark;

  private ActivityTicketPrinterAddBatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView btnScan,
      @NonNull AppCompatEditText etId, @NonNull AppCompatEditText etRemark) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.etId = etId;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrinterAddBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrinterAddBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating so bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_printer_add_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrinterAddBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks here to the error path with id left at that view's id. If et_id were
    // missing, id would be R.id.et_id, and et_remark would never be checked.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      AppCompatImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.et_id;
      AppCompatEditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new ActivityTicketPrinterAddBatchBinding((LinearLayoutCompat) rootView, btnSave,
          btnScan, etId, etRemark);
    }
    // The thrown message carries the full resource name, such as one ending in id/et_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
