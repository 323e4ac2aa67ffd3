package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view Binding class for the layout: <code>item_problem_vehicle_pie_chart.xml</code>.
 */
public final class ItemProblemVehiclePieChartBinding implements ViewBinding {
  /**
   * Root of the pie-chart row layout, typed as LinearLayoutCompat; the cast in bind() enforces
   * that type.
   */
  private final LinearLayoutCompat rootView;
  /** <p>view: <code>tv_num</code></p> */
  public final AppCompatTextView tvNum;
  /** <p>view: <code>tv_rate</code></p> */
  public final AppCompatTextView tvRate;
  /** <p>view: <code>tv_title</code></p> */
  public final AppCompatTextView tvTitle;
  /** <p>view: <code>view</code></p> */
  public final AppCompatImageView view;

  private ItemProblemVehiclePieChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView view) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehiclePieChartBinding} from the given
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @return A new instance of {@link ItemProblemVehiclePieChartBinding} for
   * the inflated view.
   */
  @NonNull
  public static ItemProblemVehiclePieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehiclePieChartBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter. If false, parent is only used to create the correct subclass
   *     of LayoutParams for the root view in the XML.
   * @return A new instance of {@link ItemProblemVehiclePieChartBinding} for
   * the inflated view.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemProblemVehiclePieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets the row root; if attachToParent is true, the next line adds
    // it.
    View view = inflater.inflate(R.layout.item_problem_vehicle_pie_chart, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
    * Binds an inflated view to a new instance of {@link ItemProblemVehiclePieChartBinding}.
    *
    * @param rootView The root view with layout id of R.layout.item_problem_vehicle_pie_chart.
    * @return binding The {@link #getRoot()} of the returned binding here is the given root view itself.
    */
  @NonNull
  public static ItemProblemVehiclePieChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups stop at the first absent child, so the exception names only the first missing id
    // even when several are absent.
    missingId: {
      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The local variable named view shadows nothing here but holds the image child, not the
      // root.
      id = R.id.view;
      AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayoutCompat.
      return new ItemProblemVehiclePieChartBinding((LinearLayoutCompat) rootView, tvNum, tvRate,
          tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
