/*
 * Gives typed access to the save button, status checkbox and text field of the
 * activity_car_type_edit layout. inflate builds the view tree and passes its root to bind. bind
 * finds btn_save, cb_status and et_car_type below a LinearLayoutCompat root, or throws a
 * NullPointerException naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityCarTypeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * A platform CheckBox, not the AppCompat class used for the other two fields.
   */
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText etCarType;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ActivityCarTypeEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbStatus,
      @NonNull AppCompatEditText etCarType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbStatus = cbStatus;
    this.etCarType = etCarType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTypeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. Here it only supplies layout params, and
    // addView attaches afterwards.
    View root = inflater.inflate(R.layout.activity_car_type_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTypeEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order btn_save, cb_status, et_car_type. If both the checkbox and the text
    // field are missing, the message names cb_status.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.et_car_type;
      AppCompatEditText etCarType = ViewBindings.findChildViewById(rootView, id);
      if (etCarType == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast comes after the lookups, so a root of another type throws a
      // ClassCastException rather than the missing-view error.
      return new ActivityCarTypeEditBinding((LinearLayoutCompat) rootView, btnSave, cbStatus,
          etCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
