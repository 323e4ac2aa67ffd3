package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view Binding class for the layout: <code>item_problem_vehicle_pic_child.xml</code>.
 */
public final class ItemProblemVehiclePicChildBinding implements ViewBinding {
  /**
   * Root of the single-image layout; getRoot() returns exactly this view.
   */
  private final ConstraintLayout rootView;
  /** <p>view: <code>pic</code></p> */
  public final AppCompatImageView pic;

  private ItemProblemVehiclePicChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pic) {
    this.rootView = rootView;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehiclePicChildBinding} from the given
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @return A new instance of {@link ItemProblemVehiclePicChildBinding} for
   * the inflated view.
   */
  @NonNull
  public static ItemProblemVehiclePicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehiclePicChildBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter. If false, parent is only used to create the correct subclass
   *     of LayoutParams for the root view in the XML.
   * @return A new instance of {@link ItemProblemVehiclePicChildBinding} for
   * the inflated view.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemProblemVehiclePicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next line so the returned binding wraps the inflated root and not
    // the parent.
    View view = inflater.inflate(R.layout.item_problem_vehicle_pic_child, parent, false);
    // A null parent together with attachToParent true throws NullPointerException.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
    * Binds an inflated view to a new instance of {@link ItemProblemVehiclePicChildBinding}.
    *
    * @param rootView The root view with layout id of R.layout.item_problem_vehicle_pic_child.
    * @return binding The {@link #getRoot()} of the returned binding here is the given root view itself.
    */
  @NonNull
  public static ItemProblemVehiclePicChildBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    // Even with one child, the same break-to-throw layout is kept, so a missing pic gives a named
    // error instead of a null field.
    missingId: {
      id = R.id.pic;
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemProblemVehiclePicChildBinding((ConstraintLayout) rootView, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
