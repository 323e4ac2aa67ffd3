/*
 * Binds a ConstraintLayout-rooted item with four text views: a go-here button, a distance, a load
 * number and a point name. inflate builds the layout from item_car_in_park and calls bind. bind
 * finds the four children in order and returns a binding only when all are present, otherwise it
 * throws naming the first missing ID. The go-here control is looked up as a text view, so the
 * layout must declare it as an AppCompatTextView or a subclass.
 */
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

public final class ItemCarInParkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGoHere;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLoadNum;

  @NonNull
  public final AppCompatTextView tvPointName;

  private ItemCarInParkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGoHere, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvLoadNum, @NonNull AppCompatTextView tvPointName) {
    this.rootView = rootView;
    this.btnGoHere = btnGoHere;
    this.tvDistance = tvDistance;
    this.tvLoadNum = tvLoadNum;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInParkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root itself. attachToParent is honoured by a
    // later addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_car_in_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInParkBinding bind(@NonNull View rootView) {
    // Tracks the ID of each lookup in turn, so the exception names the exact view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only btn_go_here, or the
      // earliest missing one after it, is reported.
      id = R.id.btn_go_here;
      AppCompatTextView btnGoHere = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHere == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_load_num;
      AppCompatTextView tvLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNum == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      AppCompatTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the passed root is not a ConstraintLayout.
      return new ItemCarInParkBinding((ConstraintLayout) rootView, btnGoHere, tvDistance, tvLoadNum,
          tvPointName);
    }
    // getResourceName turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
