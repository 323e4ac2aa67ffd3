/*
 * Holds typed references to the seven text views of the item_excavator layout, whose root is a
 * LinearLayoutCompat. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated view to bind. Both routes end in bind, which resolves every child
 * by ID and only then calls the private constructor, so a returned instance has every field set.
 * getRoot hands back the inflated root, for example for use as a list item.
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

public final class ItemExcavatorBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayoutCompat, so a layout with
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDhTime;

  @NonNull
  public final AppCompatTextView tvDhTimes;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvIdleTime;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Private so that instances come only from bind, after all seven lookups have succeeded.
   */
  private ItemExcavatorBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDhTime, @NonNull AppCompatTextView tvDhTimes,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvIdleTime,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDhTime = tvDhTime;
    this.tvDhTimes = tvDhTimes;
    this.tvEndTime = tvEndTime;
    this.tvIdleTime = tvIdleTime;
    this.tvRate = tvRate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcavatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcavatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent, when given, still supplies the layout
    // params. Adding the view by hand below means bind receives the layout's own root rather than
    // the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_excavator, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcavatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id keeps the last ID tried, so a break leaves it naming the child that was not found. For
    // example, if tv_date and tv_dh_time resolve but tv_dh_times does not, the message names
    // tv_dh_times.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dh_time;
      AppCompatTextView tvDhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDhTime == null) {
        break missingId;
      }

      id = R.id.tv_dh_times;
      AppCompatTextView tvDhTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDhTimes == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_idle_time;
      AppCompatTextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemExcavatorBinding((LinearLayoutCompat) rootView, tvDate, tvDhTime, tvDhTimes,
          tvEndTime, tvIdleTime, tvRate, tvStartTime);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
