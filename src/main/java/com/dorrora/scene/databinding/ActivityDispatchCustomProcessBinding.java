/*
 * Keeps typed references to the fourteen child views of the activity_dispatch_custom_process
 * layout: four AppCompatTextViews, six CheckBoxes, a ConstraintLayout, an edit text, a
 * LinearLayoutCompat and a RecyclerView. The inflate overloads build the tree and pass its root to
 * bind. Bind looks up every child by ID and calls the private constructor only after all lookups
 * succeed, so every public field is non-null once a binding exists. A missing child stops binding
 * with a NullPointerException that carries its resource name.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ActivityDispatchCustomProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCustomFields;

  @NonNull
  public final AppCompatTextView btnOpera;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * The six CheckBox fields are all required; a layout lacking any one of them fails in bind
   * rather than yielding a binding with a null box.
   */
  @NonNull
  public final CheckBox cbCamera;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final CheckBox cbMatch;

  @NonNull
  public final CheckBox cbPd;

  @NonNull
  public final CheckBox cbQd;

  @NonNull
  public final CheckBox cbStatus;

  /**
   * Held as ConstraintLayout, so callers can work with its child views or toggle its visibility as
   * one group.
   */
  @NonNull
  public final ConstraintLayout ctlMatch;

  @NonNull
  public final AppCompatEditText etProcessName;

  @NonNull
  public final LinearLayoutCompat llDes;

  /**
   * Shows no rows until a caller attaches both a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so bind is the only source of instances; it copies references as given and leaves the
   * null checks to bind.
   */
  private ActivityDispatchCustomProcessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCustomFields, @NonNull AppCompatTextView btnOpera,
      @NonNull AppCompatTextView btnPreview, @NonNull AppCompatTextView btnSure,
      @NonNull CheckBox cbCamera, @NonNull CheckBox cbDefault, @NonNull CheckBox cbMatch,
      @NonNull CheckBox cbPd, @NonNull CheckBox cbQd, @NonNull CheckBox cbStatus,
      @NonNull ConstraintLayout ctlMatch, @NonNull AppCompatEditText etProcessName,
      @NonNull LinearLayoutCompat llDes, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnCustomFields = btnCustomFields;
    this.btnOpera = btnOpera;
    this.btnPreview = btnPreview;
    this.btnSure = btnSure;
    this.cbCamera = cbCamera;
    this.cbDefault = cbDefault;
    this.cbMatch = cbMatch;
    this.cbPd = cbPd;
    this.cbQd = cbQd;
    this.cbStatus = cbStatus;
    this.ctlMatch = ctlMatch;
    this.etProcessName = etProcessName;
    this.llDes = llDes;
    this.rvList = rvList;
  }

  /**
   * Returns the root as LinearLayoutCompat, sparing callers the cast from View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchCustomProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchCustomProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards makes bind always receive this
    // layout's root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dispatch_custom_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchCustomProcessBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      // Order matters for the report: if both cb_match and rv_list are absent, cb_match comes
      // first in this list and is the one named.
      id = R.id.btn_custom_fields;
      AppCompatTextView btnCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomFields == null) {
        break missingId;
      }

      id = R.id.btn_opera;
      AppCompatTextView btnOpera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpera == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cb_camera;
      // The assignment casts to CheckBox, so a view with this ID of another class throws
      // ClassCastException before the null test.
      CheckBox cbCamera = ViewBindings.findChildViewById(rootView, id);
      if (cbCamera == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.cb_match;
      CheckBox cbMatch = ViewBindings.findChildViewById(rootView, id);
      if (cbMatch == null) {
        break missingId;
      }

      id = R.id.cb_pd;
      CheckBox cbPd = ViewBindings.findChildViewById(rootView, id);
      if (cbPd == null) {
        break missingId;
      }

      id = R.id.cb_qd;
      CheckBox cbQd = ViewBindings.findChildViewById(rootView, id);
      if (cbQd == null) {
        break missingId;
      }

      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.ctl_match;
      ConstraintLayout ctlMatch = ViewBindings.findChildViewById(rootView, id);
      if (ctlMatch == null) {
        break missingId;
      }

      id = R.id.et_process_name;
      AppCompatEditText etProcessName = ViewBindings.findChildViewById(rootView, id);
      if (etProcessName == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayoutCompat llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ActivityDispatchCustomProcessBinding((LinearLayoutCompat) rootView,
          btnCustomFields, btnOpera, btnPreview, btnSure, cbCamera, cbDefault, cbMatch, cbPd, cbQd,
          cbStatus, ctlMatch, etProcessName, llDes, rvList);
    }
    // getResourceName converts the stored integer ID into its full package:type/entry resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
