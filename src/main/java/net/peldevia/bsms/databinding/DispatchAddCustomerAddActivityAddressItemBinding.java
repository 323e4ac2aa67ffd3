/*
 * Binds one address row of the dispatch_add_customer_add_activity_address_item layout, whose
 * LinearLayout root holds a location button, a remove image button, a toggle button and an address
 * edit box. inflate loads the row against an optional parent and passes it to bind. bind must find
 * all four children by id before it builds the binding; if any is missing it throws with that
 * view's name, so callers never receive a binding with empty fields.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

public final class DispatchAddCustomerAddActivityAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final AppCompatImageButton btnRm;

  @NonNull
  public final AppCompatToggleButton btnToggle;

  @NonNull
  public final AppCompatEditText textAddress;

  private DispatchAddCustomerAddActivityAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLocation, @NonNull AppCompatImageButton btnRm,
      @NonNull AppCompatToggleButton btnToggle, @NonNull AppCompatEditText textAddress) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnRm = btnRm;
    this.btnToggle = btnToggle;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchAddCustomerAddActivityAddressItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchAddCustomerAddActivityAddressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the row itself rather than the parent;
    // the manual addView then handles attaching.
    View root = inflater.inflate(R.layout.dispatch_add_customer_add_activity_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchAddCustomerAddActivityAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds the missing one.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing.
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

      id = R.id.btn_toggle;
      AppCompatToggleButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.text_address;
      AppCompatEditText textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      // Every lookup succeeded, so all four fields are non-null; the root must be a LinearLayout
      // or this cast throws.
      return new DispatchAddCustomerAddActivityAddressItemBinding((LinearLayout) rootView,
          btnLocation, btnRm, btnToggle, textAddress);
    }
    // Runs only after a break, with id set to the view that was not found, for example
    // R.id.btn_toggle when only the toggle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
