/*
 * Binds item_calendar_layout, exposing a RelativeLayout root and three plain TextView children.
 * Callers get a binding either from inflate, which builds and optionally attaches the tree, or
 * from bind on an existing root. bind looks up tv_item_calendar_time, tv_num and tv_qty in that
 * order and stops at the first absent one. The root, rather than a lookup, fills itemCalendarRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding class for the item_calendar_layout.xml.
 */
public final class ItemCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, exposed under this name so callers can refer to the root by role.
   */
  @NonNull
  public final RelativeLayout itemCalendarRoot;

  @NonNull
  public final TextView tvItemCalendarTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQty;

  private ItemCalendarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCalendarRoot, @NonNull TextView tvItemCalendarTime,
      @NonNull TextView tvNum, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.itemCalendarRoot = itemCalendarRoot;
    this.tvItemCalendarTime = tvItemCalendarTime;
    this.tvNum = tvNum;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root view; attaching through addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Requires the layout's root to be a RelativeLayout; otherwise ClassCastException is thrown
      // before any child is searched.
      RelativeLayout itemCalendarRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_calendar_time;
      TextView tvItemCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      return new ItemCalendarLayoutBinding((RelativeLayout) rootView, itemCalendarRoot,
          tvItemCalendarTime, tvNum, tvQty);
    }
    // Because each lookup breaks out on failure, later lookups never run. For example, if tv_num
    // is missing, tv_qty is not checked and the message names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
