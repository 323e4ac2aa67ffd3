/*
 * Binds the view_ticket_total_by_group_stockyard layout to seven typed text-view references, all
 * of which are required. Calls flow from inflate to bind to the private constructor, and bind can
 * also wrap a root that was already inflated. Children are resolved one id at a time in
 * declaration order, and the first id that finds nothing stops the lookup. That id is reported by
 * resource name in a NullPointerException. Every field is final and set only in the constructor,
 * so the binding never changes after it is created.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Unlike the shift variant, this layout also requires tv_material and tv_stockyard_name and has no
 * tv_ticket_type.
 */
public final class ViewTicketTotalByGroupStockyardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvStockyardName;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  /**
   * Private, so a binding cannot be created from views that bind has not first checked to be
   * present.
   */
  private ViewTicketTotalByGroupStockyardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvStockyardName,
      @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvMaterial = tvMaterial;
    this.tvStockyardName = tvStockyardName;
    this.tvTicketUser = tvTicketUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketTotalByGroupStockyardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketTotalByGroupStockyardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Inflation never attaches, so root is always
    // the layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.view_ticket_total_by_group_stockyard, parent, false);
    // When attaching is requested, the view is added before its children are looked up. A missing
    // id then throws after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketTotalByGroupStockyardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // The generic lookup casts the found view to the variable's type, so a view with this id but
      // a different class throws ClassCastException instead of breaking out.
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_stockyard_name;
      AppCompatTextView tvStockyardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockyardName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_user;
      AppCompatTextView tvTicketUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast requires the layout's top view
      // to be a LinearLayoutCompat.
      return new ViewTicketTotalByGroupStockyardBinding((LinearLayoutCompat) rootView, btnReset,
          btnSure, tvCarModel, tvCarNum, tvMaterial, tvStockyardName, tvTicketUser);
    }
    // getResourceName gives the full package:type/entry form of the failed id. An id with no
    // resource entry would make this call itself throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
