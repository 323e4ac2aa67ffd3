/*
 * Gives typed access to the sixteen child views of the row_car layout plus its LinearLayout root.
 * A caller gets an instance from inflate, which inflates row_car and optionally attaches it, or
 * from bind on an existing root. bind checks the ids one after another in the order listed and
 * stops at the first absent one, throwing a NullPointerException that carries its resource name.
 * Only when all sixteen are found does the private constructor run, so every public field of a
 * returned object is non-null.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so only TextView methods are available through this field whatever the
   * name suggests.
   */
  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUps;

  /**
   * Held as a plain View, so only View-level methods such as background or visibility are
   * reachable without a cast.
   */
  @NonNull
  public final View lineColor;

  /**
   * Bound as a CheckBox, giving access to its checked state and listeners.
   */
  @NonNull
  public final CheckBox rbChoice;

  @NonNull
  public final TextView tvCj;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  private RowCarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExchange,
      @NonNull TextView carNum, @NonNull ImageView ivArr, @NonNull ImageView ivIcon,
      @NonNull ImageView ivUps, @NonNull View lineColor, @NonNull CheckBox rbChoice,
      @NonNull TextView tvCj, @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvGroup, @NonNull TextView tvMil, @NonNull TextView tvPoint,
      @NonNull TextView tvType, @NonNull TextView tvUserName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.carNum = carNum;
    this.ivArr = ivArr;
    this.ivIcon = ivIcon;
    this.ivUps = ivUps;
    this.lineColor = lineColor;
    this.rbChoice = rbChoice;
    this.tvCj = tvCj;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvGroup = tvGroup;
    this.tvMil = tvMil;
    this.tvPoint = tvPoint;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; layout attributes on the root then
    // have no container to produce layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that a break out of this block leaves it holding the
    // id whose view was null.
    missingId: {
      id = R.id.btn_exchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_ups;
      ImageView ivUps = ViewBindings.findChildViewById(rootView, id);
      if (ivUps == null) {
        break missingId;
      }

      id = R.id.line_color;
      // Looked up as a plain View, so this check passes for a view of any class carrying the
      // line_color id.
      View lineColor = ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      id = R.id.rb_choice;
      // The assignment target makes the lookup return a CheckBox; a view of another class under
      // rb_choice would throw ClassCastException here rather than break out.
      CheckBox rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      id = R.id.tv_cj;
      TextView tvCj = ViewBindings.findChildViewById(rootView, id);
      if (tvCj == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // Last of the sixteen lookups; for example, if only tv_value is absent, the fifteen earlier
      // views are found and id is left at R.id.tv_value for the message.
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast expects row_car's root to be a
      // LinearLayout.
      return new RowCarBinding((LinearLayout) rootView, btnExchange, carNum, ivArr, ivIcon, ivUps,
          lineColor, rbChoice, tvCj, tvDeviceId, tvDeviceStatus, tvGroup, tvMil, tvPoint, tvType,
          tvUserName, tvValue);
    }
    // Resolves the failed id to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
