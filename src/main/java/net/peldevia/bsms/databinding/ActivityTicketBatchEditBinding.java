/*
 * Binds the activity_ticket_batch_edit layout to ten typed view fields plus its LinearLayoutCompat
 * root. inflate creates the tree and passes it to bind, which checks each of the ten ids in a
 * fixed order. bind then either returns a filled binding or throws, naming the first absent id.
 * The fields are final and set once in the private constructor, so a binding never points at a
 * different tree after creation.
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

public final class ActivityTicketBatchEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSetGroup;

  @NonNull
  public final AppCompatTextView btnSetPz;

  @NonNull
  public final AppCompatTextView btnSetStatus;

  @NonNull
  public final AppCompatTextView btnSetType;

  /**
   * If the view with id cb_switch is not a CheckBox, the assignment in bind throws
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etPZ;

  @NonNull
  public final LinearLayoutCompat llGroup;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvGroup;

  /**
   * Private; the only source of instances is bind, which passes views it has already null-checked,
   * so every public field is non-null.
   */
  private ActivityTicketBatchEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSetGroup, @NonNull AppCompatTextView btnSetPz,
      @NonNull AppCompatTextView btnSetStatus, @NonNull AppCompatTextView btnSetType,
      @NonNull CheckBox cbSwitch, @NonNull AppCompatEditText etPZ,
      @NonNull LinearLayoutCompat llGroup, @NonNull AppCompatTextView tvCarNums,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvGroup) {
    this.rootView = rootView;
    this.btnSetGroup = btnSetGroup;
    this.btnSetPz = btnSetPz;
    this.btnSetStatus = btnSetStatus;
    this.btnSetType = btnSetType;
    this.cbSwitch = cbSwitch;
    this.etPZ = etPZ;
    this.llGroup = llGroup;
    this.tvCarNums = tvCarNums;
    this.tvCarType = tvCarType;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. attachToRoot stays false and attaching is done
    // by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ticket_batch_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBatchEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Example: if btn_set_group through cb_switch are found but et_p_z is not, id still holds
    // R.id.et_p_z when the break fires. That is the name reported, and ll_group onward are never
    // checked.
    missingId: {
      id = R.id.btn_set_group;
      AppCompatTextView btnSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetGroup == null) {
        break missingId;
      }

      id = R.id.btn_set_pz;
      AppCompatTextView btnSetPz = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPz == null) {
        break missingId;
      }

      id = R.id.btn_set_status;
      AppCompatTextView btnSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStatus == null) {
        break missingId;
      }

      id = R.id.btn_set_type;
      AppCompatTextView btnSetType = ViewBindings.findChildViewById(rootView, id);
      if (btnSetType == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_p_z;
      AppCompatEditText etPZ = ViewBindings.findChildViewById(rootView, id);
      if (etPZ == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayoutCompat llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_group;
      AppCompatTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast fails with ClassCastException if the
      // root view is not a LinearLayoutCompat.
      return new ActivityTicketBatchEditBinding((LinearLayoutCompat) rootView, btnSetGroup, btnSetPz,
          btnSetStatus, btnSetType, cbSwitch, etPZ, llGroup, tvCarNums, tvCarType, tvGroup);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/et_p_z, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
