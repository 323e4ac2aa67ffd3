/*
 * Binds the six child views of the activity_car_maint_list layout to typed fields on a
 * LinearLayout root. inflate passes the inflated root to bind, which finds each view by ID in turn
 * and builds the binding only if all are present; otherwise it throws naming the first missing ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityCarMaintListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout rlCar;

  /**
   * A RelativeLayout here, while the car list binding types its top_bar as a LinearLayout; each
   * binding checks the type only within its own layout.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQty;

  private ActivityCarMaintListBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNum,
      @NonNull AutoListView list, @NonNull LinearLayout rlCar, @NonNull RelativeLayout topBar,
      @NonNull TextView tvName, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.etCarNum = etCarNum;
    this.list = list;
    this.rlCar = rlCar;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the layout root, then attaches manually
    // when asked.
    View root = inflater.inflate(R.layout.activity_car_maint_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMaintListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the error message names the right
      // view.
      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_car;
      LinearLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityCarMaintListBinding((LinearLayout) rootView, etCarNum, list, rlCar,
          topBar, tvName, tvQty);
    }
    // For example, if tv_name is the first view missing, id still holds R.id.tv_name here and the
    // message ends with a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
