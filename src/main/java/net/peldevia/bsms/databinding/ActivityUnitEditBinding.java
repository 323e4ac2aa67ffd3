/*
 * Binds the views of the activity_unit_edit layout to typed final fields: a text view used as a
 * save control, a checkbox and an edit text under a LinearLayoutCompat root. inflate builds the
 * view tree and passes its root to bind. bind finds the three views in order and builds the object
 * only when all are present. Otherwise it throws and names the first missing view.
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

public final class ActivityUnitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnSave is an AppCompatTextView, so click handling is set on a text view and not on a Button.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText etUnit;

  /**
   * Private, so each instance comes only from bind after all three views have been checked against
   * null.
   */
  private ActivityUnitEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbStatus,
      @NonNull AppCompatEditText etUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbStatus = cbStatus;
    this.etUnit = etUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the method gets back the layout root. A true attachToParent
    // then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_unit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the id of the first missing view.
    // For example, if cb_status is absent, btn_save is found, and the error names cb_status.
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

      id = R.id.et_unit;
      AppCompatEditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      // Reached only when btn_save, cb_status and et_unit were all found. The cast requires a
      // LinearLayoutCompat root.
      return new ActivityUnitEditBinding((LinearLayoutCompat) rootView, btnSave, cbStatus, etUnit);
    }
    // Builds the error text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
