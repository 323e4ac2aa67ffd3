/*
 * Inflates or wraps the item_ticket_printer_manager_list layout and holds its root
 * LinearLayoutCompat and nine text views. Inflation always ends in bind, which fetches the nine
 * views by id in a fixed sequence and gives up at the first absent one. Only when all nine are
 * found does the private constructor run, so every public field of a built instance is non-null.
 * getRoot returns the root for callers to place in a container.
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

public final class ItemTicketPrinterManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All nine child fields are AppCompatTextView, so only their names, and not their types,
   * distinguish them.
   */
  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvHolderName;

  @NonNull
  public final AppCompatTextView tvLinkTime;

  @NonNull
  public final AppCompatTextView tvMacName;

  @NonNull
  public final AppCompatTextView tvPrinterId;

  @NonNull
  public final AppCompatTextView tvPrinterName;

  @NonNull
  public final AppCompatTextView tvPrinterNumbers;

  @NonNull
  public final AppCompatTextView tvPrinterType;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemTicketPrinterManagerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvHolderName,
      @NonNull AppCompatTextView tvLinkTime, @NonNull AppCompatTextView tvMacName,
      @NonNull AppCompatTextView tvPrinterId, @NonNull AppCompatTextView tvPrinterName,
      @NonNull AppCompatTextView tvPrinterNumbers, @NonNull AppCompatTextView tvPrinterType,
      @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvHolderName = tvHolderName;
    this.tvLinkTime = tvLinkTime;
    this.tvMacName = tvMacName;
    this.tvPrinterId = tvPrinterId;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterNumbers = tvPrinterNumbers;
    this.tvPrinterType = tvPrinterType;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPrinterManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPrinterManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the new layout root rather than parent, which is the view bind needs to
    // search; parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_ticket_printer_manager_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPrinterManagerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before the lookup so that, on failure, the code after the block
    // knows which id was missing.
    missingId: {
      // The sequence runs from tv_create_time to tv_remark. If, say, tv_link_time and tv_remark
      // are both missing, the exception names tv_link_time, and the later lookups are never tried.
      id = R.id.tv_create_time;
      // The generic return is cast to AppCompatTextView on assignment, so a view with this id but
      // an incompatible type throws ClassCastException.
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      AppCompatTextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tv_link_time;
      AppCompatTextView tvLinkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTime == null) {
        break missingId;
      }

      id = R.id.tv_mac_name;
      AppCompatTextView tvMacName = ViewBindings.findChildViewById(rootView, id);
      if (tvMacName == null) {
        break missingId;
      }

      id = R.id.tv_printer_id;
      AppCompatTextView tvPrinterId = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterId == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      AppCompatTextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_printer_numbers;
      AppCompatTextView tvPrinterNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterNumbers == null) {
        break missingId;
      }

      id = R.id.tv_printer_type;
      AppCompatTextView tvPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor parameters exactly; since every
      // child shares one type, a mix-up would compile but bind the wrong text views to fields.
      return new ItemTicketPrinterManagerListBinding((LinearLayoutCompat) rootView, tvCreateTime,
          tvHolderName, tvLinkTime, tvMacName, tvPrinterId, tvPrinterName, tvPrinterNumbers,
          tvPrinterType, tvRemark);
    }
    // Turns the failed int id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
