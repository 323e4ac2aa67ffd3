/*
 * Binds the activity_car_condition layout. inflate loads it, and bind finds nine child views by ID
 * in declaration order, then builds an instance holding them with the LinearLayout root. The
 * fields give a RecyclerView, a RelativeLayout title, a status View, and text views named for car
 * number, VIN, status, acc and condition time. Nothing here sets any view content; callers fill
 * the views in through the fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCarConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  /**
   * Typed as RelativeLayout, so the layout's title element must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvCarVin;

  @NonNull
  public final TextView tvConditionTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCarStatus;

  private ActivityCarConditionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcList, @NonNull RelativeLayout title, @NonNull TextView tvAcc,
      @NonNull TextView tvCarNum, @NonNull TextView tvCarStatus, @NonNull TextView tvCarVin,
      @NonNull TextView tvConditionTime, @NonNull TextView tvTitle, @NonNull View vCarStatus) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.title = title;
    this.tvAcc = tvAcc;
    this.tvCarNum = tvCarNum;
    this.tvCarStatus = tvCarStatus;
    this.tvCarVin = tvCarVin;
    this.tvConditionTime = tvConditionTime;
    this.tvTitle = tvTitle;
    this.vCarStatus = vCarStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attachment is done afterwards with addView, only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarConditionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // On the first null lookup, control leaves this block with id still set to that view's ID, so
    // the message names exactly one missing view. For a layout lacking both tv_car_vin and
    // tv_title, only tv_car_vin is reported.
    missingId: {
      id = R.id.rc_list;
      // rc_list is searched among the root's children and their subtrees, not the root itself, so
      // putting this ID on the root would count as missing.
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_acc;
      TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_vin;
      TextView tvCarVin = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVin == null) {
        break missingId;
      }

      id = R.id.tv_condition_time;
      TextView tvConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_car_status;
      View vCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (vCarStatus == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast needs a LinearLayout as the
      // layout's top element.
      return new ActivityCarConditionBinding((LinearLayout) rootView, rcList, title, tvAcc, tvCarNum,
          tvCarStatus, tvCarVin, tvConditionTime, tvTitle, vCarStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
