package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view Binding class for the layout: <code>item_problem_vehicle_to_times.xml</code>.
 */
public final class ItemProblemVehicleToTimesBinding implements ViewBinding {
  /**
   * Root of the two-text row; getRoot() returns it unchanged.
   */
  private final ConstraintLayout rootView;
  /** <p>view: <code>tv_car_num</code></p> */
  public final AppCompatTextView tvCarNum;
  /** <p>view: <code>tv_times</code></p> */
  public final AppCompatTextView tvTimes;

  private ItemProblemVehicleToTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvTimes) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehicleToTimesBinding} from the given
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @return A new instance of {@link ItemProblemVehicleToTimesBinding} for
   * the inflated view.
   */
  @NonNull
  public static ItemProblemVehicleToTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehicleToTimesBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter. If false, parent is only used to create the correct subclass
   *     of LayoutParams for the root view in the XML.
   * @return A new instance of {@link ItemProblemVehicleToTimesBinding} for
   * the inflated view.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemProblemVehicleToTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the root passed to bind() is this layout's own view.
    View view = inflater.inflate(R.layout.item_problem_vehicle_to_times, parent, false);
    // parent must be non-null when attachToParent is true, or this throws NullPointerException.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
    * Binds an inflated view to a new instance of {@link ItemProblemVehicleToTimesBinding}.
    *
    * @param rootView The root view with layout id of R.layout.item_problem_vehicle_to_times.
    * @return binding The {@link #getRoot()} of the returned binding here is the given root view itself.
    */
  @NonNull
  public static ItemProblemVehicleToTimesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first of the two children that is not found ends the block, and its id is reported by
    // the throw below.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_times;
      AppCompatTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemProblemVehicleToTimesBinding((ConstraintLayout) rootView, tvCarNum, tvTimes);
    }
    // getResourceName may itself throw if the id has no resource entry in the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
