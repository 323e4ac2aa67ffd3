/*
 * Gives typed access to the views of the activity_car_fuel_consume layout, whose root has to be a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * sixteen child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If any lookup comes back null, bind throws instead of returning a partial object,
 * so every public field of a returned instance refers to a real view. All fields are final and set
 * once.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityCarFuelConsumeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind supplies it already cast to LinearLayout, and getRoot is the only
   * way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecalculate;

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
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvCarTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFuelAdd;

  @NonNull
  public final TextView tvFuelAvg;

  @NonNull
  public final TextView tvQty;

  /**
   * Private, so an instance exists only once bind has found every view; no argument is checked
   * again here.
   */
  private ActivityCarFuelConsumeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecalculate, @NonNull EditText etCarNum,
      @NonNull FrameLayout flDateNext, @NonNull FrameLayout flDatePre, @NonNull ImageView imageView3,
      @NonNull AutoListView list, @NonNull LinearLayout llBoderCenter,
      @NonNull LinearLayout llBoderLeft, @NonNull TextView name, @NonNull RelativeLayout rlCar,
      @NonNull RelativeLayout topBar, @NonNull TextView tvCarTotal, @NonNull TextView tvDate,
      @NonNull TextView tvFuelAdd, @NonNull TextView tvFuelAvg, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.btnRecalculate = btnRecalculate;
    this.etCarNum = etCarNum;
    this.flDateNext = flDateNext;
    this.flDatePre = flDatePre;
    this.imageView3 = imageView3;
    this.list = list;
    this.llBoderCenter = llBoderCenter;
    this.llBoderLeft = llBoderLeft;
    this.name = name;
    this.rlCar = rlCar;
    this.topBar = topBar;
    this.tvCarTotal = tvCarTotal;
    this.tvDate = tvDate;
    this.tvFuelAdd = tvFuelAdd;
    this.tvFuelAvg = tvFuelAvg;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind, with no new lookup or inflation.
    return rootView;
  }

  @NonNull
  public static ActivityCarFuelConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFuelConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself; with true the inflater
    // would return parent instead, and bind would then search the wrong view. Here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_car_fuel_consume, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFuelConsumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block, and the return inside it runs only when all
    // sixteen succeed. Example: if et_car_num is absent, btn_recalculate is found first and id
    // then holds R.id.et_car_num. The break skips every later lookup, and the code after the block
    // reports et_car_num.
    missingId: {
      id = R.id.btn_recalculate;
      // The lookup result is assigned to a typed local, so a view with this id but of another
      // class fails with ClassCastException rather than with the missing-view error.
      Button btnRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecalculate == null) {
        break missingId;
      }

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

      id = R.id.tv_fuel_add;
      TextView tvFuelAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelAdd == null) {
        break missingId;
      }

      id = R.id.tv_fuel_avg;
      TextView tvFuelAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelAvg == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a LinearLayout
      // shows up here as ClassCastException.
      return new ActivityCarFuelConsumeBinding((LinearLayout) rootView, btnRecalculate, etCarNum,
          flDateNext, flDatePre, imageView3, list, llBoderCenter, llBoderLeft, name, rlCar, topBar,
          tvCarTotal, tvDate, tvFuelAdd, tvFuelAvg, tvQty);
    }
    // Reached only by a break; getResourceName turns the last recorded id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
