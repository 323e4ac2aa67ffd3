/*
 * Binds the item_repair_track layout, whose LinearLayoutCompat root is also exposed as bg,
 * together with a line view and three text views. Both inflate overloads end in bind, which
 * collects the four children and throws an exception naming the first one it cannot find.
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

public final class ItemRepairTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as getRoot(): bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat bg;

  /**
   * Held as a plain View, so the layout may use any view type under the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTotalKm;

  private ItemRepairTrackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull View line, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTotalKm) {
    this.rootView = rootView;
    this.bg = bg;
    this.line = line;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_repair_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg comes from the root before any lookup, so a root of the wrong type fails here with
      // ClassCastException before any child ID is checked.
      LinearLayoutCompat bg = (LinearLayoutCompat) rootView;

      // id is set before each lookup so the exception after the block names the first child not
      // found. For example, if line and tv_end_time are found but tv_start_time is missing, the
      // message names tv_start_time and tv_total_km is not searched for.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_total_km;
      AppCompatTextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      return new ItemRepairTrackBinding((LinearLayoutCompat) rootView, bg, line, tvEndTime,
          tvStartTime, tvTotalKm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
