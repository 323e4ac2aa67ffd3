/*
 * Gives typed access to the four child views of the activity_ticket_stockyard_place_edit layout: a
 * save button, a checkbox, a name field and a status row. Both inflate overloads feed the root to
 * bind. bind looks up each child and builds the binding only if all four are present; otherwise it
 * throws naming the first one missing.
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

public final class ActivityTicketStockyardPlaceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat llStatus;

  /**
   * Private so that only bind, having checked all four children, can create an instance.
   */
  private ActivityTicketStockyardPlaceEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbSwitch,
      @NonNull AppCompatEditText etName, @NonNull LinearLayoutCompat llStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSwitch = cbSwitch;
    this.etName = etName;
    this.llStatus = llStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketStockyardPlaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketStockyardPlaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ticket_stockyard_place_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketStockyardPlaceEditBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // A missing child breaks out with id set to it. For example, if cb_switch is absent, id stays
    // R.id.cb_switch and et_name and ll_status are not searched for.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      return new ActivityTicketStockyardPlaceEditBinding((LinearLayoutCompat) rootView, btnSave,
          cbSwitch, etName, llStatus);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
