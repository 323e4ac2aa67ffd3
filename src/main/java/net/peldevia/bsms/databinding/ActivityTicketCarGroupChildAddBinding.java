/*
 * Binds the activity_ticket_car_group_child_add layout, whose ten required children mix framework
 * widgets (LinearLayout, CheckBox, ImageView, TextView) with AppCompat ones and a RecyclerView.
 * inflate creates the tree and passes its root to bind. bind resolves each id in a fixed order
 * into a typed final field, and the resulting binding holds those references. Any missing id stops
 * construction with a NullPointerException naming it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityTicketCarGroupChildAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as android.widget.LinearLayout, so the btn_qx view must be a LinearLayout or a subclass;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnQx;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView imgQx;

  @NonNull
  public final LinearLayoutCompat llQx;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final AppCompatTextView tvNums;

  @NonNull
  public final TextView tvQx;

  /**
   * Private; bind is the only caller, and it calls this only after all ten lookups are non-null.
   */
  private ActivityTicketCarGroupChildAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnQx, @NonNull AppCompatTextView btnSave,
      @NonNull CheckBox cbSwitch, @NonNull AppCompatEditText etGroup,
      @NonNull AppCompatEditText etName, @NonNull ImageView imgQx,
      @NonNull LinearLayoutCompat llQx, @NonNull RecyclerView rvGroup,
      @NonNull AppCompatTextView tvNums, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.btnQx = btnQx;
    this.btnSave = btnSave;
    this.cbSwitch = cbSwitch;
    this.etGroup = etGroup;
    this.etName = etName;
    this.imgQx = imgQx;
    this.llQx = llQx;
    this.rvGroup = rvGroup;
    this.tvNums = tvNums;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketCarGroupChildAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCarGroupChildAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root. With true it would return parent, and
    // bind would look up ids and cast on the wrong view.
    View root = inflater.inflate(R.layout.activity_ticket_car_group_child_add, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCarGroupChildAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Order matters for reporting: btn_qx, btn_save, cb_switch, et_group, et_name, img_qx, ll_qx,
    // rv_group, tv_nums, tv_qx. If img_qx and tv_qx are both absent, the message names img_qx.
    missingId: {
      id = R.id.btn_qx;
      LinearLayout btnQx = ViewBindings.findChildViewById(rootView, id);
      if (btnQx == null) {
        break missingId;
      }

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

      id = R.id.et_group;
      AppCompatEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_qx;
      ImageView imgQx = ViewBindings.findChildViewById(rootView, id);
      if (imgQx == null) {
        break missingId;
      }

      id = R.id.ll_qx;
      LinearLayoutCompat llQx = ViewBindings.findChildViewById(rootView, id);
      if (llQx == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      // Only reached after ten successful lookups; the root cast throws ClassCastException for a
      // root that is not a LinearLayoutCompat.
      return new ActivityTicketCarGroupChildAddBinding((LinearLayoutCompat) rootView, btnQx,
          btnSave, cbSwitch, etGroup, etName, imgQx, llQx, rvGroup, tvNums, tvQx);
    }
    // id still holds the value from the failed lookup, so getResourceName yields its full
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
