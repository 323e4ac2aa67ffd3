/*
 * Binds one attendance record row: a LinearLayout root with a title container, TextViews for
 * address, car number, two messages, time and title, and a view_v view. inflate builds the tree
 * and passes the root to bind. bind takes llOut from the root itself, then resolves eight children
 * in a fixed order and stops at the first missing one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AttendanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageS;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewV;

  private AttendanceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOut,
      @NonNull LinearLayout llTitle, @NonNull TextView tvAddress, @NonNull TextView tvCarNum,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageS, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewV) {
    this.rootView = rootView;
    this.llOut = llOut;
    this.llTitle = llTitle;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvMessage = tvMessage;
    this.tvMessageS = tvMessageS;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the separate attach step means a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.attendance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_out is the root, so it is taken by cast with no lookup and never reaches the error
      // path. A root that is not a LinearLayout throws ClassCastException here, before any child
      // is searched.
      LinearLayout llOut = (LinearLayout) rootView;

      // From here on, each lookup stores its id first. The error path after the block therefore
      // always names the child that broke out, never an earlier one.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_s;
      TextView tvMessageS = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageS == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. If only view_v is missing, the message names R.id.view_v after the seven
      // earlier children were found.
      id = R.id.view_v;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // All eight child lookups succeeded. The root appears twice, as rootView and as llOut.
      return new AttendanceItemBinding((LinearLayout) rootView, llOut, llTitle, tvAddress, tvCarNum,
          tvMessage, tvMessageS, tvTime, tvTitle, viewV);
    }
    // Shared failure path: the numeric id left by the break is turned into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
