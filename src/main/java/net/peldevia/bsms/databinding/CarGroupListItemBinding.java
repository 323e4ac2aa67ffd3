/*
 * Binds one row of the car_group_list_item layout: a LinearLayout root with a CheckBox rbChoice
 * and TextViews tvCarGroupCount, tvCarGroupName and tvStatus. Both inflate overloads reach bind,
 * which searches the four child ids in turn and constructs the binding only when none is missing,
 * so the public fields are never null on a returned instance.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class CarGroupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under rb_choice must be a CheckBox or a subclass, or the lookup in bind fails with
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final CheckBox rbChoice;

  @NonNull
  public final TextView tvCarGroupCount;

  @NonNull
  public final TextView tvCarGroupName;

  @NonNull
  public final TextView tvStatus;

  private CarGroupListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbChoice,
      @NonNull TextView tvCarGroupCount, @NonNull TextView tvCarGroupName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rbChoice = rbChoice;
    this.tvCarGroupCount = tvCarGroupCount;
    this.tvCarGroupName = tvCarGroupName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would hand back the parent instead of the row, so the row is
    // attached by hand below and bind always receives the row root.
    View root = inflater.inflate(R.layout.car_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGroupListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_choice;
      CheckBox rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      id = R.id.tv_car_group_count;
      TextView tvCarGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_car_group_name;
      TextView tvCarGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CarGroupListItemBinding((LinearLayout) rootView, rbChoice, tvCarGroupCount,
          tvCarGroupName, tvStatus);
    }
    // Example: a row with rb_choice and tv_car_group_count but no tv_car_group_name reports
    // id/tv_car_group_name, and tv_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
