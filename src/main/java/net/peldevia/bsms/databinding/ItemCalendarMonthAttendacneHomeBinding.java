/*
 * Binds item_calendar_month_attendacne_home, whose root is a LinearLayoutCompat holding the text
 * views tv_item_calendar_time and tv_qty. inflate creates the tree and optionally attaches it,
 * then calls bind. bind casts the root, finds both children by ID and builds the binding. The root
 * is also published as itemCalendarRoot. A missing child stops bind with a NullPointerException
 * naming its resource.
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
 * A view binding class for the item_calendar_month_attendacne_home.xml.
 */
public final class ItemCalendarMonthAttendacneHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same instance as rootView, obtained by casting the root instead of searching by ID, so it
   * never triggers the missing-view path.
   */
  @NonNull
  public final LinearLayoutCompat itemCalendarRoot;

  @NonNull
  public final AppCompatTextView tvItemCalendarTime;

  @NonNull
  public final AppCompatTextView tvQty;

  private ItemCalendarMonthAttendacneHomeBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemCalendarMonthAttendacneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthAttendacneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root. Attachment is left to the
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_month_attendacne_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthAttendacneHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The layout root must be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, before the ID checks.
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

      return new ItemCalendarMonthAttendacneHomeBinding((LinearLayoutCompat) rootView, itemCalendarRoot,
          tvItemCalendarTime, tvQty);
    }
    // id is the ID whose lookup broke out of the block: tv_item_calendar_time if the first check
    // failed, otherwise tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
