/*
 * Binds the view_ticket_record_pop layout to ten AppCompatTextView children and one
 * LinearLayoutCompat, llFreight. inflate turns the layout into a view tree and hands its root to
 * bind. bind finds each child by id, in the order the fields are declared, and calls the private
 * constructor only when all eleven are present. The first child not found ends bind with a
 * NullPointerException naming its id, so a built binding never holds a null view.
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
 * Only bind can create an instance, since the constructor is private. Callers reach views through
 * the public final fields and the root through getRoot.
 */
public final class ViewTicketRecordPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final LinearLayoutCompat llFreight;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvTicketLoad;

  @NonNull
  public final AppCompatTextView tvTicketType;

  @NonNull
  public final AppCompatTextView tvTicketUnload;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  private ViewTicketRecordPopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull LinearLayoutCompat llFreight, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvTicketLoad,
      @NonNull AppCompatTextView tvTicketType, @NonNull AppCompatTextView tvTicketUnload,
      @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.llFreight = llFreight;
    this.tvCarModel = tvCarModel;
    this.tvCompany = tvCompany;
    this.tvDriver = tvDriver;
    this.tvMaterial = tvMaterial;
    this.tvTicketLoad = tvTicketLoad;
    this.tvTicketType = tvTicketType;
    this.tvTicketUnload = tvTicketUnload;
    this.tvTicketUser = tvTicketUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketRecordPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketRecordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind requires; a
    // non-null parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.view_ticket_record_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketRecordPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break below leaves this block, skipping the return and reaching the code that throws.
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

      id = R.id.ll_freight;
      // findChildViewById returns whatever type the target asks for. A view with id ll_freight
      // that is not a LinearLayoutCompat fails here with ClassCastException, not with the
      // missing-view error.
      LinearLayoutCompat llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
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

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_material;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_ticket_load;
      AppCompatTextView tvTicketLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLoad == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      AppCompatTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_unload;
      AppCompatTextView tvTicketUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUnload == null) {
        break missingId;
      }

      id = R.id.tv_ticket_user;
      AppCompatTextView tvTicketUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUser == null) {
        break missingId;
      }

      // Ten arguments share the AppCompatTextView type, so the order must match the constructor's
      // parameters exactly; a swap compiles but binds the wrong views.
      return new ViewTicketRecordPopBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          llFreight, tvCarModel, tvCompany, tvDriver, tvMaterial, tvTicketLoad, tvTicketType,
          tvTicketUnload, tvTicketUser);
    }
    // id names the lookup that failed. If every view through tv_ticket_load is found but
    // tv_ticket_type is not, the message names tv_ticket_type, and tv_ticket_unload and
    // tv_ticket_user are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
