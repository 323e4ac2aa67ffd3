/*
 * Binds the views of the activity_ticket_print_work_shift layout to typed final fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up nine required
 * views by id in a fixed order and passes them to the private constructor. If any one is absent,
 * bind throws a NullPointerException naming the first missing id. The binding keeps no state
 * beyond these references, and each is set once.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MyViewPager;
import com.google.android.material.tabs.TabLayout;

import brameTra.fix.widget.Ticket06View;
import brameTra.fix.widget.Ticket07View;

import net.peldevia.bsms.R;

public final class ActivityTicketPrintWorkShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLink;

  @NonNull
  public final AppCompatTextView btnTicket;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final Ticket07View ttvDay;

  @NonNull
  public final Ticket06View ttvHour;

  @NonNull
  public final AppCompatTextView tvPrintNums;

  @NonNull
  public final MyViewPager vp;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * every field be marked NonNull.
   */
  private ActivityTicketPrintWorkShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLink, @NonNull AppCompatTextView btnTicket,
      @NonNull LinearLayoutCompat llBottom, @NonNull TabLayout tbl, @NonNull FrameLayout title,
      @NonNull Ticket07View ttvDay, @NonNull Ticket06View ttvHour,
      @NonNull AppCompatTextView tvPrintNums, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnTicket = btnTicket;
    this.llBottom = llBottom;
    this.tbl = tbl;
    this.title = title;
    this.ttvDay = ttvDay;
    this.ttvHour = ttvHour;
    this.tvPrintNums = tvPrintNums;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrintWorkShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from XML are not resolved against any
    // container, so callers that need them should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrintWorkShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, because with attachment it returns the
    // parent rather than the layout root. Attaching is done by hand below so bind always receives
    // the root. A non-null parent with false still lets the inflater build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ticket_print_work_shift, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrintWorkShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the error path with id still holding the failing id. For example, if btn_link is found
    // but btn_ticket is not, id is R.id.btn_ticket at the break, so the message names btn_ticket
    // and no later view is checked.
    missingId: {
      id = R.id.btn_link;
      AppCompatTextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_ticket;
      AppCompatTextView btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      id = R.id.tv_print_nums;
      AppCompatTextView tvPrintNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNums == null) {
        break missingId;
      }

      id = R.id.vp;
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all lookups passed.
      return new ActivityTicketPrintWorkShiftBinding((ConstraintLayout) rootView, btnLink,
          btnTicket, llBottom, tbl, title, ttvDay, ttvHour, tvPrintNums, vp);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in
    // id/btn_ticket for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
