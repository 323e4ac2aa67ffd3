/*
 * Binds activity_ticket_company_edit, exposing a save button, a checkbox, two edit fields, a
 * status container and a RecyclerView. inflate creates the tree and hands it to bind. bind
 * resolves all six children by id in declaration order. An instance exists only if every child is
 * found; otherwise a NullPointerException names the first missing id. bind can also be used on a
 * tree inflated elsewhere from this layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityTicketCompanyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etGroup;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is null.
   */
  private ActivityTicketCompanyEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbSwitch,
      @NonNull AppCompatEditText etGroup, @NonNull AppCompatEditText etName,
      @NonNull LinearLayoutCompat llStatus, @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSwitch = cbSwitch;
    this.etGroup = etGroup;
    this.etName = etName;
    this.llStatus = llStatus;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketCompanyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCompanyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, while false leaves attaching to the
    // explicit step below.
    View root = inflater.inflate(R.layout.activity_ticket_company_edit, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCompanyEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is set before each search, a break leaves it on the missing view; for example, if
    // ll_status is absent, four lookups succeed, id stays R.id.ll_status, and rv_group is never
    // searched.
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

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the view passed to bind is not a LinearLayoutCompat.
      return new ActivityTicketCompanyEditBinding((LinearLayoutCompat) rootView, btnSave, cbSwitch,
          etGroup, etName, llStatus, rvGroup);
    }
    // The message uses the full package:type/entry resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
