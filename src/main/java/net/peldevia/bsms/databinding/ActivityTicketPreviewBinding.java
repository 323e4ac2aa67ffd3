/*
 * Binds the activity_ticket_preview layout. inflate loads it, and bind looks up eight required
 * descendants under a LinearLayoutCompat root: a RecyclerView, six ticket views and a status text
 * view. The instance is built only when every lookup succeeds, so each public field is non-null.
 * The first absent id ends bind with a NullPointerException that names it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.Ticket01View;
import brameTra.fix.widget.Ticket02View;
import brameTra.fix.widget.Ticket03View;
import brameTra.fix.widget.Ticket06View;
import brameTra.fix.widget.Ticket08View;
import brameTra.fix.widget.Ticket09View;

import net.peldevia.bsms.R;

public final class ActivityTicketPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvLink;

  /**
   * The ticket view classes do not follow field order. ttvHour is a Ticket06View, ttvKz a
   * Ticket09View, ttvLc a Ticket08View, ttvXd a Ticket03View, ttvYf a Ticket01View and ttvZx a
   * Ticket02View. Each lookup casts to exactly that class, so a layout element of another class
   * fails with ClassCastException.
   */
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

  @NonNull
  public final AppCompatTextView tvStatus;

  private ActivityTicketPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvLink, @NonNull Ticket06View ttvHour, @NonNull Ticket09View ttvKz,
      @NonNull Ticket08View ttvLc, @NonNull Ticket03View ttvXd, @NonNull Ticket01View ttvYf,
      @NonNull Ticket02View ttvZx, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.rvLink = rvLink;
    this.ttvHour = ttvHour;
    this.ttvKz = ttvKz;
    this.ttvLc = ttvLc;
    this.ttvXd = ttvXd;
    this.ttvYf = ttvYf;
    this.ttvZx = ttvZx;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the inflated root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. The addView below does it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rv_link is the first lookup. When several ids are missing, the message names whichever
      // comes first in this order, beginning with rv_link.
      id = R.id.rv_link;
      RecyclerView rvLink = ViewBindings.findChildViewById(rootView, id);
      if (rvLink == null) {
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

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityTicketPreviewBinding((LinearLayoutCompat) rootView, rvLink, ttvHour, ttvKz,
          ttvLc, ttvXd, ttvYf, ttvZx, tvStatus);
    }
    // id is the id of the lookup that broke out. getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
