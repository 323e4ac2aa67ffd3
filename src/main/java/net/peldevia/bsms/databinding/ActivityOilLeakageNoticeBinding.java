/*
 * Holds typed references to the views of the activity_oil_leakage_notice layout: a
 * LinearLayoutCompat root, a text button, a SmartRefreshLayout, a RecyclerView and four
 * SelectDownView pickers. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called on its own with a tree inflated elsewhere. bind looks up each child by id and
 * hands the results to the private constructor. The result is all-or-nothing: one missing view
 * makes bind throw rather than return a partly filled object.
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

public final class ActivityOilLeakageNoticeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose LinearLayoutCompat return type narrows the plain
   * View that ViewBinding asks for.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownCarGroup;

  @NonNull
  public final SelectDownView sunDownDriver;

  @NonNull
  public final SelectDownView sunDownTime;

  /**
   * Only bind calls this, and only after every lookup found its view, so no field is ever null.
   */
  private ActivityOilLeakageNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvNotice, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownCarGroup, @NonNull SelectDownView sunDownDriver,
      @NonNull SelectDownView sunDownTime) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.refreshView = refreshView;
    this.rvNotice = rvNotice;
    this.sunDownCar = sunDownCar;
    this.sunDownCarGroup = sunDownCarGroup;
    this.sunDownDriver = sunDownDriver;
    this.sunDownTime = sunDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilLeakageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilLeakageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, which
    // is the view bind must receive; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_oil_leakage_notice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilLeakageNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block at the first null lookup, so id then names the first missing view
    // in lookup order; if rv_notice is absent, btn_operation and refreshView pass and id ends as
    // R.id.rv_notice.
    missingId: {
      id = R.id.btn_operation;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // child matches.
      AppCompatTextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_car_group;
      SelectDownView sunDownCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCarGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_driver;
      SelectDownView sunDownDriver = ViewBindings.findChildViewById(rootView, id);
      if (sunDownDriver == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityOilLeakageNoticeBinding((LinearLayoutCompat) rootView, btnOperation,
          refreshView, rvNotice, sunDownCar, sunDownCarGroup, sunDownDriver, sunDownTime);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name such as
    // <package>:id/rv_notice for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
