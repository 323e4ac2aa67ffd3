/*
 * Binds item_calendar_layout_messge, whose only required child is the text view
 * tv_item_calendar_time beneath a RelativeLayout root. inflate builds the tree and calls bind.
 * bind returns a binding holding the root and that text view, or throws a NullPointerException
 * naming the missing ID.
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
 * A view binding class for the item_calendar_layout_messge.xml.
 */
public final class ItemCalendarLayoutMessgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; it comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout itemCalendarRoot;

  @NonNull
  public final TextView tvItemCalendarTime;

  private ItemCalendarLayoutMessgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCalendarRoot, @NonNull TextView tvItemCalendarTime) {
    this.rootView = rootView;
    this.itemCalendarRoot = itemCalendarRoot;
    this.tvItemCalendarTime = tvItemCalendarTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarLayoutMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarLayoutMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate's return value as the item's root, not the parent.
    View root = inflater.inflate(R.layout.item_calendar_layout_messge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarLayoutMessgeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      RelativeLayout itemCalendarRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_calendar_time;
      TextView tvItemCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCalendarTime == null) {
        break missingId;
      }

      return new ItemCalendarLayoutMessgeBinding((RelativeLayout) rootView, itemCalendarRoot,
          tvItemCalendarTime);
    }
    // With a single lookup, id here can only be tv_item_calendar_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
