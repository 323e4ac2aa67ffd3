/*
 * Connects the home_ppw_group resource, whose root is a CardView, to a holder with a single
 * AutoListView. inflate builds the tree and calls bind. bind looks up alv_group under the root and
 * throws if it is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class HomePpwGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoListView alvGroup;

  private HomePpwGroupBinding(@NonNull CardView rootView, @NonNull AutoListView alvGroup) {
    this.rootView = rootView;
    this.alvGroup = alvGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePpwGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePpwGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching by hand keeps the CardView as the bound
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_ppw_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePpwGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.alv_group;
      AutoListView alvGroup = ViewBindings.findChildViewById(rootView, id);
      if (alvGroup == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new HomePpwGroupBinding((CardView) rootView, alvGroup);
    }
    // With one lookup, the only way to reach this line is a missing alv_group, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
