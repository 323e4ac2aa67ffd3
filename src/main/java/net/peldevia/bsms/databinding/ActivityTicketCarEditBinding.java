/*
 * Wraps the activity_ticket_car_edit layout, using the same seven ids and field types as
 * ActivityTicketCarAddBinding but a different layout resource. inflate creates the tree, and bind
 * checks each id once in a fixed order. bind returns a binding whose final fields point into that
 * tree, or throws naming the first id it could not find.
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

public final class ActivityTicketCarEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnScan;

  /**
   * If cb_switch in the layout is not a CheckBox, bind fails with ClassCastException at that
   * lookup rather than returning.
   */
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatEditText etPZ;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvGroup;

  /**
   * Only bind calls this, so no field can be null even though nothing here checks.
   */
  private ActivityTicketCarEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnScan,
      @NonNull CheckBox cbSwitch, @NonNull AppCompatEditText etCarNum, @NonNull AppCompatEditText etPZ,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvGroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.cbSwitch = cbSwitch;
    this.etCarNum = etCarNum;
    this.etPZ = etPZ;
    this.tvCarType = tvCarType;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketCarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_car_edit, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // binding is the same either way, since bind gets root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCarEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Example trace: a layout lacking only tv_car_type passes the first five checks, sets id to
    // R.id.tv_car_type and breaks, so tv_group is never looked up.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      AppCompatTextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.et_p_z;
      AppCompatEditText etPZ = ViewBindings.findChildViewById(rootView, id);
      if (etPZ == null) {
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

      // A root of another type than LinearLayoutCompat throws ClassCastException here, even after
      // all seven lookups succeeded.
      return new ActivityTicketCarEditBinding((LinearLayoutCompat) rootView, btnSave, btnScan,
          cbSwitch, etCarNum, etPZ, tvCarType, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
