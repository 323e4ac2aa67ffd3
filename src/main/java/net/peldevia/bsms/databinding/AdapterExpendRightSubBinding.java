/*
 * Binds the adapter_expend_right_sub layout: a nested LinearLayout, three TextViews and one view
 * kept as plain View, all under a LinearLayout root. The inflate overloads produce the hierarchy
 * and delegate to bind. bind resolves the five children in a fixed order and returns a binding
 * only when all are present, otherwise throwing NullPointerException that names the first absent
 * id. The binding stores references only; it attaches no listeners and changes no view state.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterExpendRightSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddSubcategory;

  @NonNull
  public final TextView tvAddSubcategory;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpend;

  /**
   * Declared as plain View, so whatever view type carries v_add_subcategory is accepted with no
   * cast failure.
   */
  @NonNull
  public final View vAddSubcategory;

  /**
   * Private; bind is the only caller and passes five views it has already null-checked.
   */
  private AdapterExpendRightSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddSubcategory, @NonNull TextView tvAddSubcategory,
      @NonNull TextView tvEdit, @NonNull TextView tvExpend, @NonNull View vAddSubcategory) {
    this.rootView = rootView;
    this.llAddSubcategory = llAddSubcategory;
    this.tvAddSubcategory = tvAddSubcategory;
    this.tvEdit = tvEdit;
    this.tvExpend = tvExpend;
    this.vAddSubcategory = vAddSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpendRightSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; attaching it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpendRightSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build matching LayoutParams without attaching; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_expend_right_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpendRightSubBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the missing view.
    int id;
    missingId: {
      // ll_add_subcategory is checked first, so it is named if it and any later id are both
      // absent.
      id = R.id.ll_add_subcategory;
      LinearLayout llAddSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (llAddSubcategory == null) {
        break missingId;
      }

      id = R.id.tv_add_subcategory;
      // findChildViewById casts without checking, so a tv_add_subcategory that is not a TextView
      // throws ClassCastException here.
      TextView tvAddSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSubcategory == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.v_add_subcategory;
      // Being typed View, this lookup can fail only by being absent, never by type mismatch.
      View vAddSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (vAddSubcategory == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a LinearLayout root.
      return new AdapterExpendRightSubBinding((LinearLayout) rootView, llAddSubcategory,
          tvAddSubcategory, tvEdit, tvExpend, vAddSubcategory);
    }
    // id still holds the last assigned lookup, the one that returned null, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
