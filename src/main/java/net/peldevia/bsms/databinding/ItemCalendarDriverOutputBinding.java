/*
 * Binds item_calendar_driver_output: inflate creates the RelativeLayout tree and bind pairs the
 * root with two required text views found by ID. The root is exposed twice, through getRoot and
 * through the itemCalendarRoot field. Only the two text-view lookups can fail; a missing one
 * raises a NullPointerException carrying its resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding class for the item_calendar_driver_output.xml.
 */
public final class ItemCalendarDriverOutputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView. It is taken from the root rather than looked up by ID, so
   * it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout itemCalendarRoot;

  @NonNull
  public final AppCompatTextView tvItemCalendarTime;

  @NonNull
  public final AppCompatTextView tvQty;

  private ItemCalendarDriverOutputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCalendarRoot, @NonNull AppCompatTextView tvItemCalendarTime,
      @NonNull AppCompatTextView tvQty) {
    this.rootView = rootView;
    this.itemCalendarRoot = itemCalendarRoot;
    this.tvItemCalendarTime = tvItemCalendarTime;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDriverOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDriverOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root instead of the parent. The
    // explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_calendar_driver_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDriverOutputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // This cast runs before any ID check, so a root that is not a RelativeLayout throws
      // ClassCastException even if both text views exist.
      RelativeLayout itemCalendarRoot = (RelativeLayout) rootView;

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

      return new ItemCalendarDriverOutputBinding((RelativeLayout) rootView, itemCalendarRoot,
          tvItemCalendarTime, tvQty);
    }
    // id still holds whichever lookup failed last before the break: tv_item_calendar_time if the
    // first check failed, otherwise tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
