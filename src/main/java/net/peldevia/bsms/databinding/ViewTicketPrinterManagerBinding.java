/*
 * Binds the view_ticket_printer_manager layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up four AppCompatTextView children by id and
 * passes them, with the root, to the private constructor. Every instance therefore comes from
 * bind, and only after all four lookups succeed. A missing child stops construction with a
 * NullPointerException that names its id.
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

/**
 * All five fields are final and assigned once. Because bind checks each lookup before calling the
 * constructor, none of them is null on a built instance.
 */
public final class ViewTicketPrinterManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAddPrinter;

  @NonNull
  public final AppCompatTextView btnAddPrinterBatch;

  @NonNull
  public final AppCompatTextView btnAddScanner;

  @NonNull
  public final AppCompatTextView btnAddScannerBatch;

  private ViewTicketPrinterManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddPrinter, @NonNull AppCompatTextView btnAddPrinterBatch,
      @NonNull AppCompatTextView btnAddScanner, @NonNull AppCompatTextView btnAddScannerBatch) {
    this.rootView = rootView;
    this.btnAddPrinter = btnAddPrinter;
    this.btnAddPrinterBatch = btnAddPrinterBatch;
    this.btnAddScanner = btnAddScanner;
    this.btnAddScannerBatch = btnAddScannerBatch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketPrinterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketPrinterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than parent,
    // which bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_ticket_printer_manager, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketPrinterManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_printer;
      AppCompatTextView btnAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPrinter == null) {
        break missingId;
      }

      id = R.id.btn_add_printer_batch;
      AppCompatTextView btnAddPrinterBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPrinterBatch == null) {
        break missingId;
      }

      id = R.id.btn_add_scanner;
      AppCompatTextView btnAddScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnAddScanner == null) {
        break missingId;
      }

      id = R.id.btn_add_scanner_batch;
      AppCompatTextView btnAddScannerBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddScannerBatch == null) {
        break missingId;
      }

      return new ViewTicketPrinterManagerBinding((LinearLayoutCompat) rootView, btnAddPrinter,
          btnAddPrinterBatch, btnAddScanner, btnAddScannerBatch);
    }
    // id still holds the failed lookup. With btn_add_printer found but btn_add_printer_batch
    // absent, the message names btn_add_printer_batch, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
