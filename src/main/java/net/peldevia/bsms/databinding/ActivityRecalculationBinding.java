/*
 * Binds activity_recalculation's three TextView buttons, a status ImageView and a car RecyclerView
 * under a LinearLayout root. inflate always ends in bind, which checks the five views in order and
 * builds the binding only when all exist, so the public fields are never null afterward; otherwise
 * it throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/** View binding for R.layout.activity_recalculation (the fuel recalculation screen). */
public final class ActivityRecalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCalculation;

  @NonNull
  public final TextView btnCalculationFinish;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RecyclerView rvCar;

  /**
   * Private; only bind calls it, after every lookup succeeded.
   */
  private ActivityRecalculationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCalculation, @NonNull TextView btnCalculationFinish,
      @NonNull TextView btnDate, @NonNull ImageView imgStatus, @NonNull RecyclerView rvCar) {
    this.rootView = rootView;
    this.btnCalculation = btnCalculation;
    this.btnCalculationFinish = btnCalculationFinish;
    this.btnDate = btnDate;
    this.imgStatus = imgStatus;
    this.rvCar = rvCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no layout params and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added with addView below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recalculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecalculationBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out here to the error path, skipping construction.
    missingId: {
      // Order is btn_calculation, btn_calculation_finish, btn_date, img_status, rv_car; only the
      // first missing one in this order is reported.
      id = R.id.btn_calculation;
      TextView btnCalculation = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculation == null) {
        break missingId;
      }

      id = R.id.btn_calculation_finish;
      TextView btnCalculationFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculationFinish == null) {
        break missingId;
      }

      id = R.id.btn_date;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivityRecalculationBinding((LinearLayout) rootView, btnCalculation,
          btnCalculationFinish, btnDate, imgStatus, rvCar);
    }
    // id is still the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
