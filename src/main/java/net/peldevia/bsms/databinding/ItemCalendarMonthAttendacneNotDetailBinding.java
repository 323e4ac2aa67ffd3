/*
 * Binds item_calendar_month_attendacne_not_detail: a LinearLayoutCompat root with two required
 * text views, tv_item_calendar_time and tv_qty. inflate produces the view tree and passes it to
 * bind. bind verifies both children by ID before constructing the binding, so every public field
 * is non-null once bind returns. The root appears both as getRoot and as the itemCalendarRoot
 * field.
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
 * A view binding class for the item_calendar_month_attendacne_not_detail.xml.
 */
public final class ItemCalendarMonthAttendacneNotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView; it comes from the root cast, so only the two text views can
   * be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat itemCalendarRoot;

  @NonNull
  public final AppCompatTextView tvItemCalendarTime;

  @NonNull
  public final AppCompatTextView tvQty;

  private ItemCalendarMonthAttendacneNotDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemCalendarRoot, @NonNull AppCompatTextView tvItemCalendarTime,
      @NonNull AppCompatTextView tvQty) {
    this.rootView = rootView;
    this.itemCalendarRoot = itemCalendarRoot;
    this.tvItemCalendarTime = tvItemCalendarTime;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthAttendacneNotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from the root's layout_ attributes, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthAttendacneNotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the returned view is this item's root; attaching through addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_month_attendacne_not_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthAttendacneNotDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException even
      // when both children exist.
      LinearLayoutCompat itemCalendarRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_item_calendar_time;
      AppCompatTextView tvItemCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTime == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      AppCompatTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      return new ItemCalendarMonthAttendacneNotDetailBinding((LinearLayoutCompat) rootView, itemCalendarRoot,
          tvItemCalendarTime, tvQty);
    }
    // Reached only after a break, so id is the first ID in lookup order that was not found;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
