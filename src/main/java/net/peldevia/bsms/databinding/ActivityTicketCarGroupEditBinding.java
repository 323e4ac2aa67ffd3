/*
 * Wraps the inflated activity_ticket_car_group_edit layout and keeps direct references to its ten
 * named child views, so callers avoid repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves every child by id and either returns a fully
 * populated instance or throws. bind can also be called on its own for a tree already inflated
 * from the same layout. All fields are final and set once by the private constructor, which only
 * bind calls.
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

public final class ActivityTicketCarGroupEditBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayoutCompat; getRoot hands it back, for example
   * as an activity's content view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
   * Private, so an instance exists only after bind has found every child; no argument reaching
   * here is null.
   */
  private ActivityTicketCarGroupEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnQx, @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbSwitch,
      @NonNull AppCompatEditText etGroup, @NonNull AppCompatEditText etName,
      @NonNull ImageView imgQx, @NonNull LinearLayoutCompat llQx, @NonNull RecyclerView rvGroup,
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
  public static ActivityTicketCarGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCarGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ticket_car_group_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCarGroupEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the missing
    // view; for example, if et_group is absent, the first three lookups succeed, id stays
    // R.id.et_group, and et_name through tv_qx are never searched.
    missingId: {
      id = R.id.btn_qx;
      // The generic lookup casts to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here.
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat,
      // even when all ten children were found.
      return new ActivityTicketCarGroupEditBinding((LinearLayoutCompat) rootView, btnQx, btnSave,
          cbSwitch, etGroup, etName, imgQx, llQx, rvGroup, tvNums, tvQx);
    }
    // getResourceName yields the full package:type/entry name, so the message shows the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
