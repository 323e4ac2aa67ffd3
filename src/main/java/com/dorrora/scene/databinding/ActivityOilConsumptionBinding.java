/*
 * Holds typed references to the root LinearLayoutCompat of R.layout.activity_oil_consumption and
 * eight views beneath it. These are a filter row and icon, a text view, three SelectDownView
 * widgets, a TabLayout and a ViewPager. inflate creates the layout and passes its root to bind.
 * bind checks the eight ids in order and constructs the binding only when all are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrora.common.widget.SelectDownView;
import com.dorrora.scene.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOilConsumptionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and used as the search scope in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnFilter;

  @NonNull
  public final TextView btnOilTotal;

  @NonNull
  public final AppCompatImageView imgFilter;

  /**
   * sunDownCar, sunDownFilter and sunDownTime share one type. bind tells them apart only by id, so
   * swapping their ids in the layout swaps which field receives which view without any error.
   */
  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownFilter;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager vp;

  private ActivityOilConsumptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnFilter, @NonNull TextView btnOilTotal,
      @NonNull AppCompatImageView imgFilter, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownFilter, @NonNull SelectDownView sunDownTime,
      @NonNull TabLayout tbl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnOilTotal = btnOilTotal;
    this.imgFilter = imgFilter;
    this.sunDownCar = sunDownCar;
    this.sunDownFilter = sunDownFilter;
    this.sunDownTime = sunDownTime;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and the view is added below only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_oil_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilConsumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break reports the first gap. For example, if
    // img_filter is missing, btn_filter and btn_oil_total are found first, the third check breaks,
    // and the message names img_filter without trying the remaining five ids.
    missingId: {
      id = R.id.btn_filter;
      LinearLayoutCompat btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_oil_total;
      // Assigning the generic lookup result to a TextView checks its class, so a different view
      // type under btn_oil_total raises ClassCastException.
      TextView btnOilTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnOilTotal == null) {
        break missingId;
      }

      id = R.id.img_filter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_filter;
      SelectDownView sunDownFilter = ViewBindings.findChildViewById(rootView, id);
      if (sunDownFilter == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views. The cast requires the layout root to be
      // a LinearLayoutCompat.
      return new ActivityOilConsumptionBinding((LinearLayoutCompat) rootView, btnFilter, btnOilTotal,
          imgFilter, sunDownCar, sunDownFilter, sunDownTime, tbl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
