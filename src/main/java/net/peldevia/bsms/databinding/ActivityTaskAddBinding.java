/*
 * Binds the activity_task_add layout to typed references for its confirm button, three text
 * inputs, four row containers and three text views. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up all eleven children by id and builds an instance only
 * when every one is found; otherwise it throws a NullPointerException naming the first id it could
 * not find. getRoot returns the outer LinearLayoutCompat, so the caller can hand the whole screen
 * to setContentView or to a container.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityTaskAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etTimes;

  @NonNull
  public final LinearLayoutCompat llCar;

  @NonNull
  public final LinearLayoutCompat llCycle;

  @NonNull
  public final LinearLayoutCompat llCycleTime;

  @NonNull
  public final LinearLayoutCompat llTimes;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCycle;

  @NonNull
  public final AppCompatTextView tvTaskPoint;

  /**
   * Private, so instances come only from bind after each reference has passed its null check; that
   * is what lets the NonNull marks on the public fields hold.
   */
  private ActivityTaskAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etTimes,
      @NonNull LinearLayoutCompat llCar, @NonNull LinearLayoutCompat llCycle,
      @NonNull LinearLayoutCompat llCycleTime, @NonNull LinearLayoutCompat llTimes,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCycle,
      @NonNull AppCompatTextView tvTaskPoint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.etRemark = etRemark;
    this.etTimes = etTimes;
    this.llCar = llCar;
    this.llCycle = llCycle;
    this.llCycleTime = llCycleTime;
    this.llTimes = llTimes;
    this.tvCarNum = tvCarNum;
    this.tvCycle = tvCycle;
    this.tvTaskPoint = tvTaskPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params on the XML root that depend on a parent are not resolved,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that parent type, and
    // false stops the inflater from attaching. Attaching is done below instead, so bind always
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_add, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskAddBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the labeled block on the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if btn_confirm and et_name are both absent, only
      // btn_confirm is reported.
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_times;
      AppCompatEditText etTimes = ViewBindings.findChildViewById(rootView, id);
      if (etTimes == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayoutCompat llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_cycle;
      LinearLayoutCompat llCycle = ViewBindings.findChildViewById(rootView, id);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.ll_cycle_time;
      LinearLayoutCompat llCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (llCycleTime == null) {
        break missingId;
      }

      id = R.id.ll_times;
      LinearLayoutCompat llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      AppCompatTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_task_point;
      AppCompatTextView tvTaskPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPoint == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat. Calling bind on a view
      // of another type fails here with ClassCastException, even if it holds all eleven children.
      return new ActivityTaskAddBinding((LinearLayoutCompat) rootView, btnConfirm, etName,
          etRemark, etTimes, llCar, llCycle, llCycleTime, llTimes, tvCarNum, tvCycle, tvTaskPoint);
    }
    // id still holds the lookup that failed, so a missing et_name gives a message ending in the
    // full resource name whose entry part is et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
