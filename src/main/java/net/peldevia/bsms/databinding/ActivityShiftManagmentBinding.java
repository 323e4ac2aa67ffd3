/*
 * Binds the activity_shift_managment layout to typed references: inflate creates the tree without
 * attaching it and hands it to bind, which resolves four required children, one of them an
 * AutoListView from brameTra.widget, and stores them with the root in final fields. A binding is
 * either complete or not created at all, since bind throws on the first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityShiftManagmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShiftSwitch;

  /**
   * Typed as AutoListView, so the view carrying R.id.list in the layout must be that class or a
   * subclass; a mismatch surfaces as a ClassCastException where bind assigns the lookup result.
   */
  @NonNull
  public final AutoListView list;

  @NonNull
  public final TextView tvAddShift;

  @NonNull
  public final TextView tvMaxShift;

  private ActivityShiftManagmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShiftSwitch, @NonNull AutoListView list, @NonNull TextView tvAddShift,
      @NonNull TextView tvMaxShift) {
    this.rootView = rootView;
    this.ivShiftSwitch = ivShiftSwitch;
    this.list = list;
    this.tvAddShift = tvAddShift;
    this.tvMaxShift = tvMaxShift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets the parent set
    // layout parameters either way; with attachToParent true, a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shift_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftManagmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_shift_switch;
      ImageView ivShiftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivShiftSwitch == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_add_shift;
      TextView tvAddShift = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShift == null) {
        break missingId;
      }

      id = R.id.tv_max_shift;
      TextView tvMaxShift = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxShift == null) {
        break missingId;
      }

      return new ActivityShiftManagmentBinding((LinearLayout) rootView, ivShiftSwitch, list,
          tvAddShift, tvMaxShift);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and the
    // failure is thrown as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
