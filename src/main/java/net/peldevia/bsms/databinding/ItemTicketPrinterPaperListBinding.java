/*
 * Binds the item_ticket_printer_paper_list layout to typed references: a LinearLayoutCompat root
 * and five AppCompatTextView children. Both inflate overloads inflate the layout and pass its root
 * to bind. Callers that already hold an inflated view can call bind directly. bind is the only
 * caller of the private constructor, so every instance carries all five views, never null.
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

public final class ItemTicketPrinterPaperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPaperNum;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSendUser;

  /**
   * Stores the arguments as given and checks nothing; it relies on bind having already rejected
   * any missing view.
   */
  private ItemTicketPrinterPaperListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPaperNum, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSendUser) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvPaperNum = tvPaperNum;
    this.tvRemark = tvRemark;
    this.tvSendUser = tvSendUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPrinterPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no layout params, and the view is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ItemTicketPrinterPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root rather than parent, which is
    // the view bind expects; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_ticket_printer_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPrinterPaperListBinding bind(@NonNull View rootView) {
    // Every lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_paper_num;
      AppCompatTextView tvPaperNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_user;
      AppCompatTextView tvSendUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUser == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayoutCompat; any other root throws
      // ClassCastException here, after all five lookups have passed.
      return new ItemTicketPrinterPaperListBinding((LinearLayoutCompat) rootView, tvCreateTime,
          tvDate, tvPaperNum, tvRemark, tvSendUser);
    }
    // Example: if tv_create_time is found but tv_date is not, id still holds R.id.tv_date, so the
    // message ends with the full resource name of tv_date, and tv_paper_num onward is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
