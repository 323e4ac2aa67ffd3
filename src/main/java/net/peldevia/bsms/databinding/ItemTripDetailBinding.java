/*
 * Holds typed references to the views of the item_trip_detail layout: a FrameLayout root with
 * seven AppCompatTextView children. A caller either inflates the layout through inflate, which
 * hands the new root to bind, or passes an already inflated view straight to bind. bind looks up
 * each child by id in a fixed order and builds the object only when all seven are found; otherwise
 * it throws, naming the first id that was not found. Every field is final and points into the tree
 * returned by getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTripDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reachable from outside only through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAccOffTime;

  @NonNull
  public final AppCompatTextView tvAccOnTime;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a view for each argument only after
   * checking that none is null.
   */
  private ItemTripDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAccOffTime, @NonNull AppCompatTextView tvAccOnTime,
      @NonNull AppCompatTextView tvAverage, @NonNull AppCompatTextView tvEndAddress,
      @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvStartAddress,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvAccOffTime = tvAccOffTime;
    this.tvAccOnTime = tvAccOnTime;
    this.tvAverage = tvAverage;
    this.tvEndAddress = tvEndAddress;
    this.tvMil = tvMil;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ItemTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params for the root; the
    // attach is done by hand just below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_trip_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each found view falls through to the next lookup; any null breaks out of this labeled block
    // to the throw below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so the error can name it; for example, if tv_acc_off_time is
      // found but tv_acc_on_time is not, the break leaves id equal to R.id.tv_acc_on_time.
      id = R.id.tv_acc_off_time;
      AppCompatTextView tvAccOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOffTime == null) {
        break missingId;
      }

      id = R.id.tv_acc_on_time;
      AppCompatTextView tvAccOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccOnTime == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      AppCompatTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      AppCompatTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type makes this throw
      // ClassCastException.
      return new ItemTripDetailBinding((FrameLayout) rootView, tvAccOffTime, tvAccOnTime,
          tvAverage, tvEndAddress, tvMil, tvStartAddress, tvTime);
    }
    // Converts the numeric id into its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
