/*
 * Inflates or wraps the item_ticket_printer_list layout and exposes typed references to its root
 * ConstraintLayout and nine children: seven text views, one image view and one LinearLayoutCompat.
 * Both inflate overloads pass through bind, which looks up the children one by one in a fixed
 * order and stops at the first one missing. The private constructor therefore only ever receives a
 * full set of views, and getRoot gives callers the row's root for placement.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketPrinterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a text view rather than a button, so code using it gets AppCompatTextView methods.
   */
  @NonNull
  public final AppCompatTextView btnCopy;

  /**
   * The only image view among the children; bind requests it as AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView btnJd;

  /**
   * bind finds this container and tvCarNum separately from the root, so the binding itself does
   * not tie them together.
   */
  @NonNull
  public final LinearLayoutCompat llCarNum;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvMacName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShowStatus;

  /**
   * Private, so bind is the only way to build an instance, and it passes every child only after
   * checking it for null.
   */
  private ItemTicketPrinterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCopy, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatTextView btnJd, @NonNull LinearLayoutCompat llCarNum,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvMacName, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvShowStatus) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnJd = btnJd;
    this.llCarNum = llCarNum;
    this.tvCarNum = tvCarNum;
    this.tvLink = tvLink;
    this.tvMacName = tvMacName;
    this.tvName = tvName;
    this.tvShowStatus = tvShowStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than parent, which is the view bind
    // must search; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_ticket_printer_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPrinterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both btn_jd and tv_name are absent, only btn_jd is named, because the block exits there.
      id = R.id.btn_copy;
      AppCompatTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      // The generic result is cast to AppCompatImageView on assignment, so a view of another type
      // using btn_delete throws ClassCastException instead of breaking out.
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_jd;
      AppCompatTextView btnJd = ViewBindings.findChildViewById(rootView, id);
      if (btnJd == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      // This is the only lookup typed as LinearLayoutCompat; the same cast-on-assignment rule
      // applies.
      LinearLayoutCompat llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_mac_name;
      AppCompatTextView tvMacName = ViewBindings.findChildViewById(rootView, id);
      if (tvMacName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show_status;
      AppCompatTextView tvShowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStatus == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; seven of them share the
      // AppCompatTextView type, so a swap would still compile but wire the wrong views.
      return new ItemTicketPrinterListBinding((ConstraintLayout) rootView, btnCopy, btnDelete,
          btnJd, llCarNum, tvCarNum, tvLink, tvMacName, tvName, tvShowStatus);
    }
    // id is whichever lookup failed last, and getResourceName converts it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
