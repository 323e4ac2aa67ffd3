/*
 * Binds the activity_nearby_car layout: a car-number input, an AutoListView, two LinearLayout rows
 * and two text views. inflate creates the view tree and passes its root to bind. bind finds the
 * six child ids one after another and constructs the binding only if none is missing. Otherwise it
 * throws with the name of the first missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityNearbyCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * rlCar is typed LinearLayout despite its prefix. bind looks it up as a LinearLayout, so the XML
   * element must be one.
   */
  @NonNull
  public final LinearLayout rlCar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityNearbyCarBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNum,
      @NonNull AutoListView list, @NonNull LinearLayout llDesc, @NonNull LinearLayout rlCar,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCarNum = etCarNum;
    this.list = list;
    this.llDesc = llDesc;
    this.rlCar = rlCar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the new root. The optional
    // attach below then adds that root to parent, which must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_nearby_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyCarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each break leaves id at the id of the view that was not found, which the code after the
    // block reads.
    missingId: {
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

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rl_car;
      LinearLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups passed. The cast assumes the layout's root element is a LinearLayout.
      return new ActivityNearbyCarBinding((LinearLayout) rootView, etCarNum, list, llDesc, rlCar,
          tvDesc, tvTitle);
    }
    // For example, if et_car_num is missing, no later id is tried, and the message names
    // et_car_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
