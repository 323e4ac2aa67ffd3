/*
 * Binds the activity_ticket_print_new layout, whose ConstraintLayout root holds sixteen required
 * child views. These are five text views, two edit fields, three linear containers, a TabLayout, a
 * FrameLayout, three custom ticket views and a MyViewPager. inflate creates the tree and passes it
 * to bind, which looks up the sixteen ids one after another. It returns a fully populated instance
 * when all of them exist and otherwise throws NullPointerException naming the first absent id. The
 * binding holds no state beyond these final references, so each new inflate gives a separate set
 * of views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.MyViewPager;
import com.google.android.material.tabs.TabLayout;

import brameTra.fix.widget.Ticket01View;
import brameTra.fix.widget.Ticket02View;
import brameTra.fix.widget.Ticket03View;

import net.peldevia.bsms.R;

public final class ActivityTicketPrintNewBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, this root is a ConstraintLayout, and both getRoot
   * and the cast in bind use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLink and btnTicket are typed as AppCompatTextView, so only TextView behaviour is available
   * through them without a cast.
   */
  @NonNull
  public final AppCompatTextView btnLink;

  @NonNull
  public final AppCompatTextView btnTicket;

  @NonNull
  public final AppCompatEditText etCarNums;

  @NonNull
  public final AppCompatEditText etTicketPrintNums;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCarNums;

  @NonNull
  public final LinearLayoutCompat llTicketNums;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final FrameLayout title;

  /**
   * Field names and type numbers do not line up: ttvXd is a Ticket03View, ttvYf a Ticket01View and
   * ttvZx a Ticket02View. The constructor and bind pass them in this same field order.
   */
  @NonNull
  public final Ticket03View ttvXd;

  @NonNull
  public final Ticket01View ttvYf;

  @NonNull
  public final Ticket02View ttvZx;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvPrintNums;

  @NonNull
  public final AppCompatTextView tvTicketPrintNums;

  @NonNull
  public final MyViewPager vp;

  /**
   * The seventeen parameters follow the field order. Several of them share a type, so swapping two
   * arguments of the same type, such as llCarNums and llTicketNums, would still compile but wire
   * the wrong views.
   */
  private ActivityTicketPrintNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLink, @NonNull AppCompatTextView btnTicket,
      @NonNull AppCompatEditText etCarNums, @NonNull AppCompatEditText etTicketPrintNums,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llCarNums,
      @NonNull LinearLayoutCompat llTicketNums, @NonNull TabLayout tbl, @NonNull FrameLayout title,
      @NonNull Ticket03View ttvXd, @NonNull Ticket01View ttvYf, @NonNull Ticket02View ttvZx,
      @NonNull AppCompatTextView tvCarNums, @NonNull AppCompatTextView tvPrintNums,
      @NonNull AppCompatTextView tvTicketPrintNums, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.btnTicket = btnTicket;
    this.etCarNums = etCarNums;
    this.etTicketPrintNums = etTicketPrintNums;
    this.llBottom = llBottom;
    this.llCarNums = llCarNums;
    this.llTicketNums = llTicketNums;
    this.tbl = tbl;
    this.title = title;
    this.ttvXd = ttvXd;
    this.ttvYf = ttvYf;
    this.ttvZx = ttvZx;
    this.tvCarNums = tvCarNums;
    this.tvPrintNums = tvPrintNums;
    this.tvTicketPrintNums = tvTicketPrintNums;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPrintNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPrintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the check below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_print_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPrintNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in alphabetical order of their names, from btn_link to vp. When several
    // are absent, the message names the earliest one in that order.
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

      id = R.id.et_car_nums;
      AppCompatEditText etCarNums = ViewBindings.findChildViewById(rootView, id);
      if (etCarNums == null) {
        break missingId;
      }

      id = R.id.et_ticket_print_nums;
      AppCompatEditText etTicketPrintNums = ViewBindings.findChildViewById(rootView, id);
      if (etTicketPrintNums == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_car_nums;
      LinearLayoutCompat llCarNums = ViewBindings.findChildViewById(rootView, id);
      if (llCarNums == null) {
        break missingId;
      }

      id = R.id.ll_ticket_nums;
      LinearLayoutCompat llTicketNums = ViewBindings.findChildViewById(rootView, id);
      if (llTicketNums == null) {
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

      id = R.id.ttv_xd;
      // findChildViewById returns a generic type, so if the layout declares a view of another
      // class under ttv_xd, the assignment throws ClassCastException instead of reaching the null
      // check.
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

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_print_nums;
      AppCompatTextView tvPrintNums = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNums == null) {
        break missingId;
      }

      id = R.id.tv_ticket_print_nums;
      AppCompatTextView tvTicketPrintNums = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrintNums == null) {
        break missingId;
      }

      id = R.id.vp;
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires the view given to bind to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all sixteen lookups pass.
      return new ActivityTicketPrintNewBinding((ConstraintLayout) rootView, btnLink, btnTicket,
          etCarNums, etTicketPrintNums, llBottom, llCarNums, llTicketNums, tbl, title, ttvXd, ttvYf,
          ttvZx, tvCarNums, tvPrintNums, tvTicketPrintNums, vp);
    }
    // For example, if ll_bottom and tbl are both missing, the break happens at ll_bottom, and only
    // that full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
