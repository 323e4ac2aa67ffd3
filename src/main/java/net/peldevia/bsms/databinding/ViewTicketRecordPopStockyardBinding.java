/*
 * Binds the view_ticket_record_pop_stockyard layout. inflate builds the layout and sends its root
 * to bind, which resolves seven AppCompatTextView children by id. Once all are found, bind builds
 * the binding through the private constructor with the root cast to LinearLayoutCompat. A child
 * that cannot be found ends bind with a NullPointerException carrying its resource name, so no
 * partly filled binding is ever created.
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
 * The constructor is private and reached only from bind, which guarantees each field below is
 * non-null.
 */
public final class ViewTicketRecordPopStockyardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvStockyardName;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  private ViewTicketRecordPopStockyardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvStockyardName,
      @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarModel = tvCarModel;
    this.tvCompany = tvCompany;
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
  public static ViewTicketRecordPopStockyardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketRecordPopStockyardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root requires attachToRoot false; a non-null parent still contributes
    // the root's layout params.
    View root = inflater.inflate(R.layout.view_ticket_record_pop_stockyard, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketRecordPopStockyardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.btn_reset;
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

      id = R.id.tv_company;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      // The root is cast to LinearLayoutCompat; a root of another type throws ClassCastException
      // here even when all seven views were found.
      return new ViewTicketRecordPopStockyardBinding((LinearLayoutCompat) rootView, btnReset,
          btnSure, tvCarModel, tvCompany, tvMaterial, tvStockyardName, tvTicketUser);
    }
    // Worked case: with btn_reset through tv_material found and tv_stockyard_name missing, id is
    // R.id.tv_stockyard_name and the message names it. tv_ticket_user is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
