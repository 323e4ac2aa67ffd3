/*
 * Binds sixteen required views of the activity_month_gas_list layout to public final fields. They
 * include an EditText, two FrameLayouts, an AutoListView from the brameTra.widget package and
 * several TextViews. inflate builds the layout and passes its root to bind. bind checks each view
 * in the order the fields are declared and either returns a fully populated instance or throws,
 * naming the first view it could not find. The fields hold no state beyond the view tree they were
 * found in, so a binding is tied to the one root it was given.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityMonthGasListBinding implements ViewBinding {
  /**
   * The root of the layout, and the only view not looked up by ID: bind receives it directly and
   * casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final FrameLayout flDateNext;

  @NonNull
  public final FrameLayout flDatePre;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llBoderCenter;

  @NonNull
  public final LinearLayout llBoderLeft;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvCarTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonthAvgGas;

  @NonNull
  public final TextView tvMonthGasMax;

  @NonNull
  public final TextView tvQty;

  /**
   * Several parameters share a type, such as the nine TextViews and the three RelativeLayouts, so
   * bind must pass its arguments in exactly this order. A swapped pair would still compile and
   * would silently bind the wrong views.
   */
  private ActivityMonthGasListBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNum,
      @NonNull FrameLayout flDateNext, @NonNull FrameLayout flDatePre,
      @NonNull ImageView imageView3, @NonNull AutoListView list, @NonNull LinearLayout llBoderCenter,
      @NonNull LinearLayout llBoderLeft, @NonNull TextView name, @NonNull RelativeLayout rlCar,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout topBar, @NonNull TextView tvCarTotal,
      @NonNull TextView tvDate, @NonNull TextView tvMonthAvgGas, @NonNull TextView tvMonthGasMax,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.etCarNum = etCarNum;
    this.flDateNext = flDateNext;
    this.flDatePre = flDatePre;
    this.imageView3 = imageView3;
    this.list = list;
    this.llBoderCenter = llBoderCenter;
    this.llBoderLeft = llBoderLeft;
    this.name = name;
    this.rlCar = rlCar;
    this.rlDate = rlDate;
    this.topBar = topBar;
    this.tvCarTotal = tvCarTotal;
    this.tvDate = tvDate;
    this.tvMonthAvgGas = tvMonthAvgGas;
    this.tvMonthGasMax = tvMonthGasMax;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthGasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthGasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent, and the next
    // line decides whether to attach.
    View root = inflater.inflate(R.layout.activity_month_gas_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthGasListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If et_car_num is missing, the block is left at this first check and none of the other
      // fifteen lookups run.
      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.fl_date_next;
      FrameLayout flDateNext = ViewBindings.findChildViewById(rootView, id);
      if (flDateNext == null) {
        break missingId;
      }

      id = R.id.fl_date_pre;
      FrameLayout flDatePre = ViewBindings.findChildViewById(rootView, id);
      if (flDatePre == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The generic lookup result is cast to AutoListView on assignment. If a view with this ID
      // exists but is of another class, a ClassCastException is thrown here instead of the
      // missing-ID error.
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_boder_center;
      LinearLayout llBoderCenter = ViewBindings.findChildViewById(rootView, id);
      if (llBoderCenter == null) {
        break missingId;
      }

      id = R.id.ll_boder_left;
      LinearLayout llBoderLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBoderLeft == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_car_total;
      TextView tvCarTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTotal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month_avg_gas;
      TextView tvMonthAvgGas = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAvgGas == null) {
        break missingId;
      }

      id = R.id.tv_month_gas_max;
      TextView tvMonthGasMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthGasMax == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Reached only with all sixteen children found. The root must still be a LinearLayout, or
      // the cast fails.
      return new ActivityMonthGasListBinding((LinearLayout) rootView, etCarNum, flDateNext,
          flDatePre, imageView3, list, llBoderCenter, llBoderLeft, name, rlCar, rlDate, topBar,
          tvCarTotal, tvDate, tvMonthAvgGas, tvMonthGasMax, tvQty);
    }
    // Example: with tv_qty alone absent, the fifteen earlier checks pass, id ends as R.id.tv_qty,
    // and the thrown message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
