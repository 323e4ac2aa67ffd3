/*
 * Holds typed references to the views of the dialog_point_status layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated tree to bind. Both routes end in bind, which finds seven child views
 * by ID and builds the instance. Every field is final and set once in the private constructor, so
 * the references stay fixed for the life of the binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogPointStatusBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnModifyName;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * The only editable view in this layout; the other bound views are text views and one container.
   */
  @NonNull
  public final AppCompatEditText etLoadName;

  /**
   * A container, not a single widget, so anything applied to it affects the whole group of views
   * inside it.
   */
  @NonNull
  public final LinearLayoutCompat llPointName;

  @NonNull
  public final AppCompatTextView tvPointTips;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogPointStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnModifyName,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatEditText etLoadName,
      @NonNull LinearLayoutCompat llPointName, @NonNull AppCompatTextView tvPointTips,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnModifyName = btnModifyName;
    this.btnSure = btnSure;
    this.etLoadName = etLoadName;
    this.llPointName = llPointName;
    this.tvPointTips = tvPointTips;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same root that bind received, which is the view a caller adds to a window or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below through addView. The
    // parent still lets the inflater build layout params for the root. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_point_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so a break leaves id holding the first view that
    // was not found. For example, if btn_cancel and btn_modify_name resolve but btn_sure does not,
    // the exception names btn_sure and the remaining four IDs are never searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_modify_name;
      AppCompatTextView btnModifyName = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyName == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_load_name;
      AppCompatEditText etLoadName = ViewBindings.findChildViewById(rootView, id);
      if (etLoadName == null) {
        break missingId;
      }

      id = R.id.ll_point_name;
      LinearLayoutCompat llPointName = ViewBindings.findChildViewById(rootView, id);
      if (llPointName == null) {
        break missingId;
      }

      id = R.id.tv_point_tips;
      AppCompatTextView tvPointTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new DialogPointStatusBinding((LinearLayoutCompat) rootView, btnCancel, btnModifyName,
          btnSure, etLoadName, llPointName, tvPointTips, tvTips);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, so
    // the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
