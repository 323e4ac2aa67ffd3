/*
 * Inflates or wraps car_approval_delay_kt_activity, exposing its LinearLayout root, an EditText, a
 * CarApprovalAddSelectView and three TextViews as final fields. Callers either use inflate, which
 * creates the layout, optionally attaches it to a parent and always ends in bind, or call bind on
 * a view already inflated from that layout. bind looks up the five children one by one and stops
 * at the first miss. It converts that id to a resource name for the NullPointerException message.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quasara.widget.CarApprovalAddSelectView;

import net.peldevia.bsms.R;

public final class CarApprovalDelayKtActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText delayReason;

  @NonNull
  public final CarApprovalAddSelectView seDelayTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSunSelectTitle;

  private CarApprovalDelayKtActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText delayReason, @NonNull CarApprovalAddSelectView seDelayTime,
      @NonNull TextView tvCount, @NonNull TextView tvSave, @NonNull TextView tvSunSelectTitle) {
    this.rootView = rootView;
    this.delayReason = delayReason;
    this.seDelayTime = seDelayTime;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvSunSelectTitle = tvSunSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarApprovalDelayKtActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarApprovalDelayKtActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root that bind casts to
    // LinearLayout. Passing parent still lets that root take layout params from it.
    View root = inflater.inflate(R.layout.car_approval_delay_kt_activity, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarApprovalDelayKtActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delay_reason;
      EditText delayReason = ViewBindings.findChildViewById(rootView, id);
      if (delayReason == null) {
        break missingId;
      }

      id = R.id.se_delay_time;
      // The lookup is generic, so the found view is cast to the declared CarApprovalAddSelectView.
      // A view of another class with this id would fail here with ClassCastException.
      CarApprovalAddSelectView seDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (seDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sun_select_title;
      TextView tvSunSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSunSelectTitle == null) {
        break missingId;
      }

      return new CarApprovalDelayKtActivityBinding((LinearLayout) rootView, delayReason, seDelayTime,
          tvCount, tvSave, tvSunSelectTitle);
    }
    // For example, a layout lacking tv_save but holding the first three views gives a message
    // ending in a name of the form package:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
