/*
 * Binds the item_stay_report layout to typed fields. Both inflate methods build the view tree and
 * hand its root to bind, which finds six text views by id and stores them with the root in an
 * immutable holder. bind returns only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames a view
 * fails at bind time rather than at a later field access.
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

public final class ItemStayReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every view field is final and non-null after construction, since bind creates an instance only
   * once all six lookups returned a view.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvFromTime;

  @NonNull
  public final AppCompatTextView tvStopAddress;

  @NonNull
  public final AppCompatTextView tvStopTimes;

  @NonNull
  public final AppCompatTextView tvToTime;

  @NonNull
  public final AppCompatTextView tvWaitSpeed;

  private ItemStayReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvFromTime,
      @NonNull AppCompatTextView tvStopAddress, @NonNull AppCompatTextView tvStopTimes,
      @NonNull AppCompatTextView tvToTime, @NonNull AppCompatTextView tvWaitSpeed) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvFromTime = tvFromTime;
    this.tvStopAddress = tvStopAddress;
    this.tvStopTimes = tvStopTimes;
    this.tvToTime = tvToTime;
    this.tvWaitSpeed = tvWaitSpeed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStayReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when those params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent build layout params
    // from the root's layout attributes while leaving the add to the lines below. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stay_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStayReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id names exactly the missing view. For
    // example, a layout without tv_stop_address passes two checks, breaks at the third and reports
    // that id.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_from_time;
      AppCompatTextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_address;
      AppCompatTextView tvStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStopAddress == null) {
        break missingId;
      }

      id = R.id.tv_stop_times;
      AppCompatTextView tvStopTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTimes == null) {
        break missingId;
      }

      id = R.id.tv_to_time;
      AppCompatTextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_speed;
      AppCompatTextView tvWaitSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSpeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayoutCompat, so bind needs
      // this layout's own root view.
      return new ItemStayReportBinding((LinearLayoutCompat) rootView, tvCarNum, tvFromTime,
          tvStopAddress, tvStopTimes, tvToTime, tvWaitSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
