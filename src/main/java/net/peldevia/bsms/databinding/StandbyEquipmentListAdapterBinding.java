/*
 * Binds the standby_equipment_list_adapter layout: a LinearLayout root with an ImageButton, a
 * CircleProgressView and two TextViews. Both inflate overloads pass the inflated root to bind.
 * bind finds each view by id in a fixed order and builds the binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.standbyEquipment.view.CircleProgressView;

import net.peldevia.bsms.R;

public final class StandbyEquipmentListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCopy;

  /**
   * Typed as CircleProgressView, so the view with this id must be that class or a subclass, or
   * bind fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final TextView tvDueTime;

  @NonNull
  public final TextView tvEquipment;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private StandbyEquipmentListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCopy, @NonNull CircleProgressView circleProgressView,
      @NonNull TextView tvDueTime, @NonNull TextView tvEquipment) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.circleProgressView = circleProgressView;
    this.tvDueTime = tvDueTime;
    this.tvEquipment = tvEquipment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandbyEquipmentListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandbyEquipmentListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.standby_equipment_list_adapter, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandbyEquipmentListAdapterBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.btn_copy;
      ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.tv_due_time;
      TextView tvDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipment == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new StandbyEquipmentListAdapterBinding((LinearLayout) rootView, btnCopy,
          circleProgressView, tvDueTime, tvEquipment);
    }
    // For example, with tv_due_time missing after btn_copy and circleProgressView succeed, the
    // message names tv_due_time and tv_equipment is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
