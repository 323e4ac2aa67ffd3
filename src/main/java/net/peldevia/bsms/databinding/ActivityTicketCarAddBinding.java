/*
 * Wraps the activity_ticket_car_add layout. inflate produces the view tree and hands its root to
 * bind, which resolves seven child ids, btn_save through tv_group, into typed final fields and
 * returns the binding. If bind cannot find an id, it throws at the first one missing. Callers read
 * the public fields directly and use getRoot for the whole tree.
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

public final class ActivityTicketCarAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnScan;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * etCarNum and etPZ are both AppCompatEditText and are told apart only by id, so swapping those
   * ids in the layout would swap these fields with no error.
   */
  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatEditText etPZ;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvGroup;

  /**
   * Private constructor; its values arrive only from bind, after every lookup has returned
   * non-null.
   */
  private ActivityTicketCarAddBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityTicketCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent means no parent-derived layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the layout root itself. With true,
    // inflate would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ticket_car_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCarAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookup order is btn_save, btn_scan, cb_switch, et_car_num, et_p_z, tv_car_type, tv_group. If
    // both btn_scan and tv_group are missing, only btn_scan is reported, because the break leaves
    // the block at the first miss.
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

      return new ActivityTicketCarAddBinding((LinearLayoutCompat) rootView, btnSave, btnScan,
          cbSwitch, etCarNum, etPZ, tvCarType, tvGroup);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one;
    // the exception is an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
