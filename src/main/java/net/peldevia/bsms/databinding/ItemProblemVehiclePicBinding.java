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

import net.peldevia.bsms.R;

/**
 * A view Binding class for the layout: <code>item_problem_vehicle_pic.xml</code>.
 */
public final class ItemProblemVehiclePicBinding implements ViewBinding {
  /**
   * Root is a LinearLayoutCompat, so bind() accepts only a view whose root has that type.
   */
  private final LinearLayoutCompat rootView;
  /** <p>view: <code>rv_pic</code></p> */
  public final RecyclerView rvPic;
  /** <p>view: <code>tv_title</code></p> */
  public final AppCompatTextView tvTitle;

  private ItemProblemVehiclePicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehiclePicBinding} from the given
   * {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @return A new instance of {@link ItemProblemVehiclePicBinding} for
   * the inflated view.
   */
  @NonNull
  public static ItemProblemVehiclePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ItemProblemVehiclePicBinding} from the given
   * {@link LayoutInflater} and {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter. If false, parent is only used to create the correct subclass
   *     of LayoutParams for the root view in the XML.
   * @return A new instance of {@link ItemProblemVehiclePicBinding} for
   * the inflated view.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ItemProblemVehiclePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind() always receives this layout's own root;
    // parent is used only for layout params here.
    View view = inflater.inflate(R.layout.item_problem_vehicle_pic, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) parent.addView(view);
    return bind(view);
  }

  /**
    * Binds an inflated view to a new instance of {@link ItemProblemVehiclePicBinding}.
    *
    * @param rootView The root view with layout id of R.layout.item_problem_vehicle_pic.
    * @return binding The {@link #getRoot()} of the returned binding here is the given root view itself.
    */
  @NonNull
  public static ItemProblemVehiclePicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run in field order; the first child not found stops the rest and determines which id
    // the exception reports.
    missingId: {
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here even though both children were
      // found.
      return new ItemProblemVehiclePicBinding((LinearLayoutCompat) rootView, rvPic, tvTitle);
    }
    // Only reached by a break, so id is always the id of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
