/*
 * Binds one via-point row of the dispatch_add_activity_via_point_item layout: a LinearLayout root
 * with an address autocomplete field, a location button and a remove image button. inflate loads
 * the row and passes it to bind. bind resolves the three children by id in order and either
 * returns an instance with all fields set or throws, naming the first missing view. It suits rows
 * added one at a time to a container such as layoutViaContainer.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import net.peldevia.bsms.R;

public final class DispatchAddActivityViaPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteAddress;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final AppCompatImageButton btnRm;

  private DispatchAddActivityViaPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView autoCompleteAddress,
      @NonNull MaterialButton btnLocation, @NonNull AppCompatImageButton btnRm) {
    this.rootView = rootView;
    this.autoCompleteAddress = autoCompleteAddress;
    this.btnLocation = btnLocation;
    this.btnRm = btnRm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchAddActivityViaPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchAddActivityViaPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the row is not attached here; when attachToParent is
    // true, the row is added to the end of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dispatch_add_activity_via_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchAddActivityViaPointItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds the missing one.
    int id;
    missingId: {
      id = R.id.auto_complete_address;
      // findChildViewById returns null when no child with this id exists, and the break below
      // turns that case into the exception.
      MaterialAutoCompleteTextView autoCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAddress == null) {
        break missingId;
      }

      id = R.id.btn_location;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_rm;
      AppCompatImageButton btnRm = ViewBindings.findChildViewById(rootView, id);
      if (btnRm == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new DispatchAddActivityViaPointItemBinding((LinearLayout) rootView,
          autoCompleteAddress, btnLocation, btnRm);
    }
    // For a row without btn_rm, the first two lookups succeed, id ends as R.id.btn_rm, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
