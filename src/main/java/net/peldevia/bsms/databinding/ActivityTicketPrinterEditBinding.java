/*
 * Binds the activity_ticket_printer_edit layout to eight required views under a LinearLayoutCompat
 * root. An inflate call builds the tree and passes the root to bind. bind checks each id in a
 * fixed order, then passes all views to the private constructor. A missing view stops the process
 * with a NullPointerException carrying the first absent id's resource name, and later ids are not
 * checked.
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

public final class ActivityTicketPrinterEditBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final AppCompatEditText etDeviceName;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etMacName;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llMac;

  @NonNull
  public final AppCompatTextView tvHolderName;

  /**
   * Callable only from bind, so every field is non-null once a binding exists. Because the edit
   * fields share a type, arguments must stay in field order.
   */
  private ActivityTicketPrinterEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView btnScan,
      @NonNull AppCompatEditText etDeviceName, @NonNull AppCompatEditText etId,
      @NonNull AppCompatEditText etMacName, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llMac, @NonNull AppCompatTextView tvHolderName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.etDeviceName = etDeviceName;
    this.etId = etId;
    this.etMacName = etMacName;
    this.etRemark = etRemark;
    this.llMac = llMac;
    this.tvHolderName = tvHolderName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrinterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrinterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; the manual addView below
    // then attaches it only when asked. That path requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_printer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrinterEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block acts as an early exit: any null lookup jumps past the constructor call,
    // with id still naming the view that was missing. If et_mac_name alone were absent, the loop
    // over lookups stops after et_id passes, and the message ends in id/et_mac_name.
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

      id = R.id.et_device_name;
      AppCompatEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.et_id;
      AppCompatEditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_mac_name;
      AppCompatEditText etMacName = ViewBindings.findChildViewById(rootView, id);
      if (etMacName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_mac;
      LinearLayoutCompat llMac = ViewBindings.findChildViewById(rootView, id);
      if (llMac == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      AppCompatTextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a non-LinearLayoutCompat root throws
      // ClassCastException here.
      return new ActivityTicketPrinterEditBinding((LinearLayoutCompat) rootView, btnSave, btnScan,
          etDeviceName, etId, etMacName, etRemark, llMac, tvHolderName);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
