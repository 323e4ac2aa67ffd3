/*
 * Holds typed references to the five text views of the view_problem_vehicle_list_filter layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id and either returns a binding holding them all or
 * throws, naming the first id it could not find. The fields are final, so a binding keeps pointing
 * at the views it was built with.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewProblemVehicleListFilterBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which gives callers the concrete LinearLayoutCompat type
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvClassify;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDriver;

  private ViewProblemVehicleListFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvClassify, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvDriver) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvClassify = tvClassify;
    this.tvCreateTime = tvCreateTime;
    this.tvDriver = tvDriver;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProblemVehicleListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProblemVehicleListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the new root instead of parent,
    // and the parent only supplies layout params; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.view_problem_vehicle_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProblemVehicleListFilterBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the missing view; for
    // example, if btn_reset and btn_sure are found but tv_classify is not, the block is left with
    // id equal to R.id.tv_classify.
    int id;
    missingId: {
      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      AppCompatTextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs the root to be a
      // LinearLayoutCompat, otherwise it throws ClassCastException.
      return new ViewProblemVehicleListFilterBinding((LinearLayoutCompat) rootView, btnReset,
          btnSure, tvClassify, tvCreateTime, tvDriver);
    }
    // Converts the numeric id into its resource name, so the exception message says which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
