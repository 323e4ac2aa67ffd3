/*
 * Binds the seven TextViews of the row_car_maint layout and its LinearLayout root to typed final
 * fields. inflate creates the layout from row_car_maint and hands its root to bind, and bind also
 * accepts a root the caller already has. Ids are searched in a fixed order, and the first absent
 * one stops the search and is thrown as a NullPointerException with its resource name. All fields
 * of a returned instance are therefore non-null.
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

public final class RowCarMaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView tvArr;

  @NonNull
  public final TextView tvCycleMil;

  @NonNull
  public final TextView tvCycleStartDate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvRemindMil;

  private RowCarMaintBinding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
      @NonNull TextView tvArr, @NonNull TextView tvCycleMil, @NonNull TextView tvCycleStartDate,
      @NonNull TextView tvFinish, @NonNull TextView tvMil, @NonNull TextView tvRemindMil) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.tvArr = tvArr;
    this.tvCycleMil = tvCycleMil;
    this.tvCycleStartDate = tvCycleStartDate;
    this.tvFinish = tvFinish;
    this.tvMil = tvMil;
    this.tvRemindMil = tvRemindMil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarMaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot in a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarMaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_car_maint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarMaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search so that a break leaves it naming the view that was null.
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.tv_arr;
      TextView tvArr = ViewBindings.findChildViewById(rootView, id);
      if (tvArr == null) {
        break missingId;
      }

      id = R.id.tv_cycle_mil;
      TextView tvCycleMil = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleMil == null) {
        break missingId;
      }

      id = R.id.tv_cycle_start_date;
      TextView tvCycleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleStartDate == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      // The id is R.id.tv_remindMil in mixed case, unlike the other ids here, so a layout that
      // names it differently fails this lookup and throws below.
      id = R.id.tv_remindMil;
      TextView tvRemindMil = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMil == null) {
        break missingId;
      }

      // Every lookup passed by this point; the cast expects row_car_maint's root to be a
      // LinearLayout.
      return new RowCarMaintBinding((LinearLayout) rootView, carNum, tvArr, tvCycleMil,
          tvCycleStartDate, tvFinish, tvMil, tvRemindMil);
    }
    // Example: if carNum and tvArr are found but tv_cycle_mil is not, id is R.id.tv_cycle_mil and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
