/*
 * Binds the dialog_ticket_label_preview layout, exposing one text button and seven Ticket0NView
 * widgets from brameTra.fix.widget under a LinearLayoutCompat root. inflate produces the tree, and
 * bind resolves the eight ids in order. bind constructs the binding only when every view is
 * present; otherwise it throws with the name of the first absent id. Field names do not follow the
 * class numbering, so each field's type comes from its declaration, not from its position in the
 * list.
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

import brameTra.fix.widget.Ticket01View;
import brameTra.fix.widget.Ticket02View;
import brameTra.fix.widget.Ticket03View;
import brameTra.fix.widget.Ticket06View;
import brameTra.fix.widget.Ticket07View;
import brameTra.fix.widget.Ticket08View;
import brameTra.fix.widget.Ticket09View;

import net.peldevia.bsms.R;

public final class DialogTicketLabelPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * ttvDay is a Ticket07View and ttvYf a Ticket01View; if the layout holds a view of a different
   * class at a ttv id, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Ticket07View ttvDay;

  @NonNull
  public final Ticket06View ttvHour;

  @NonNull
  public final Ticket09View ttvKz;

  @NonNull
  public final Ticket08View ttvLc;

  @NonNull
  public final Ticket03View ttvXd;

  @NonNull
  public final Ticket01View ttvYf;

  @NonNull
  public final Ticket02View ttvZx;

  private DialogTicketLabelPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSure, @NonNull Ticket07View ttvDay,
      @NonNull Ticket06View ttvHour, @NonNull Ticket09View ttvKz, @NonNull Ticket08View ttvLc,
      @NonNull Ticket03View ttvXd, @NonNull Ticket01View ttvYf, @NonNull Ticket02View ttvZx) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ttvDay = ttvDay;
    this.ttvHour = ttvHour;
    this.ttvKz = ttvKz;
    this.ttvLc = ttvLc;
    this.ttvXd = ttvXd;
    this.ttvYf = ttvYf;
    this.ttvZx = ttvZx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketLabelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketLabelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the new root rather than parent; the manual
    // addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_ticket_label_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketLabelPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Lookups after btnSure run in the order ttv_day, ttv_hour, ttv_kz, ttv_lc, ttv_xd, ttv_yf,
      // ttv_zx, the same order the constructor takes them.
      id = R.id.ttv_day;
      Ticket07View ttvDay = ViewBindings.findChildViewById(rootView, id);
      if (ttvDay == null) {
        break missingId;
      }

      id = R.id.ttv_hour;
      Ticket06View ttvHour = ViewBindings.findChildViewById(rootView, id);
      if (ttvHour == null) {
        break missingId;
      }

      id = R.id.ttv_kz;
      Ticket09View ttvKz = ViewBindings.findChildViewById(rootView, id);
      if (ttvKz == null) {
        break missingId;
      }

      id = R.id.ttv_lc;
      Ticket08View ttvLc = ViewBindings.findChildViewById(rootView, id);
      if (ttvLc == null) {
        break missingId;
      }

      id = R.id.ttv_xd;
      Ticket03View ttvXd = ViewBindings.findChildViewById(rootView, id);
      if (ttvXd == null) {
        break missingId;
      }

      id = R.id.ttv_yf;
      Ticket01View ttvYf = ViewBindings.findChildViewById(rootView, id);
      if (ttvYf == null) {
        break missingId;
      }

      id = R.id.ttv_zx;
      Ticket02View ttvZx = ViewBindings.findChildViewById(rootView, id);
      if (ttvZx == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes after all eight lookups, so a missing child is
      // reported before any wrong root type.
      return new DialogTicketLabelPreviewBinding((LinearLayoutCompat) rootView, btnSure, ttvDay,
          ttvHour, ttvKz, ttvLc, ttvXd, ttvYf, ttvZx);
    }
    // If only ttv_zx is missing, the seven earlier lookups succeed and id holds R.id.ttv_zx when
    // the block is left, so the message ends with id/ttv_zx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
