/*
 * Binds the activity_product_leave_msg layout to six typed fields: an add button, a
 * SmartRefreshLayout, a RecyclerView and three SelectDownView widgets. inflate creates the view
 * tree and passes its root to bind. bind checks each id in order and constructs the binding only
 * when all six exist. Callers then use the fields directly, and getRoot gives the
 * LinearLayoutCompat to place on screen.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityProductLeaveMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownDate;

  @NonNull
  public final SelectDownView sunDownDriver;

  /**
   * Private: bind is the sole caller, so all six view fields are always non-null.
   */
  private ActivityProductLeaveMsgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownDate, @NonNull SelectDownView sunDownDriver) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownCar = sunDownCar;
    this.sunDownDate = sunDownDate;
    this.sunDownDriver = sunDownDriver;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below gives the same result as inflating
    // attached. attachToParent true still requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_product_leave_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductLeaveMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById casts to the declared variable type, so a btn_add that is not an
      // AppCompatTextView throws ClassCastException on this assignment.
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The three SelectDownView lookups come last. If sun_down_car is missing, sun_down_date and
      // sun_down_driver are never searched, and the message names sun_down_car.
      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_date;
      SelectDownView sunDownDate = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDate == null) {
        break missingId;
      }

      id = R.id.sun_down_driver;
      SelectDownView sunDownDriver = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDriver == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast additionally requires the layout's
      // root element to be a LinearLayoutCompat.
      return new ActivityProductLeaveMsgBinding((LinearLayoutCompat) rootView, btnAdd, refreshView,
          rvList, sunDownCar, sunDownDate, sunDownDriver);
    }
    // id still holds the failed lookup; getResourceName renders it as package:id/entry, for
    // example ending in id/refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
