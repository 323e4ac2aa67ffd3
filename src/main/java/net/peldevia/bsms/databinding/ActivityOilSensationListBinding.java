/*
 * Gives typed access to the views of the activity_oil_sensation_list layout, whose FrameLayout
 * root holds add and edit buttons, an operation row, a SmartRefreshLayout, a RecyclerView and two
 * SelectDownView pickers. inflate creates the tree and delegates to bind. bind finds each child by
 * id in a fixed order and either builds the binding or throws on the first absent view.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

/**
 * The root is a FrameLayout, so a tree whose root is any other type fails the cast in bind.
 */
public final class ActivityOilSensationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvOilSensation;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownType;

  /**
   * Private and called only from bind once all seven lookups have succeeded, so the public fields
   * are set exactly once and never null.
   */
  private ActivityOilSensationListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatTextView btnEdit,
      @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvOilSensation, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.llOperation = llOperation;
    this.refreshView = refreshView;
    this.rvOilSensation = rvOilSensation;
    this.sunDownCar = sunDownCar;
    this.sunDownType = sunDownType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilSensationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root has no parent and no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilSensationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root instead of the parent;
    // attaching is done afterwards by hand so bind still gets that root.
    View root = inflater.inflate(R.layout.activity_oil_sensation_list, parent, false);
    // Calling this with true and a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilSensationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding that
    // lookup's resource id; for example, a missing ll_operation stops the run after btn_add and
    // btn_edit were found.
    missingId: {
      id = R.id.btn_add;
      // The generic return is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_oil_sensation;
      RecyclerView rvOilSensation = ViewBindings.findChildViewById(rootView, id);
      if (rvOilSensation == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_type;
      SelectDownView sunDownType = ViewBindings.findChildViewById(rootView, id);
      if (sunDownType == null) {
        break missingId;
      }

      return new ActivityOilSensationListBinding((FrameLayout) rootView, btnAdd, btnEdit,
          llOperation, refreshView, rvOilSensation, sunDownCar, sunDownType);
    }
    // Only reachable by break; the message carries the resource name, such as
    // <package>:id/ll_operation, instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
