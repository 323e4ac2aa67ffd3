/*
 * Wires the view_ticket_record_pop_stockyard_void layout to typed view references. Both inflate
 * overloads create the view tree from the layout and pass its root to bind. bind finds eight
 * AppCompatTextView children by id, including tvCompany, and only then calls the private
 * constructor with them and the LinearLayoutCompat root. A missing child makes bind throw, so no
 * binding ever holds a null view.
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

public final class ViewTicketRecordPopStockyardVoidBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayoutCompat, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public view field here, set once by the constructor and non-null because bind
   * constructs only after all eight lookups succeed.
   */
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
  public final AppCompatTextView tvTicketCarGroup;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ViewTicketRecordPopStockyardVoidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvMaterial, @NonNull AppCompatTextView tvStockyardName,
      @NonNull AppCompatTextView tvTicketCarGroup, @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarModel = tvCarModel;
    this.tvCompany = tvCompany;
    this.tvMaterial = tvMaterial;
    this.tvStockyardName = tvStockyardName;
    this.tvTicketCarGroup = tvTicketCarGroup;
    this.tvTicketUser = tvTicketUser;
  }

  /**
   * Returns the root typed as LinearLayoutCompat instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewTicketRecordPopStockyardVoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketRecordPopStockyardVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params and the root itself comes
    // back. Attaching is done afterwards by addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_record_pop_stockyard_void, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight required children in a fixed order and builds the binding only if every one
   * is present.
   */
  @NonNull
  public static ViewTicketRecordPopStockyardVoidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById looks through the root's children and their descendants, not the root
      // itself, and returns null when no view has the id.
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

      // tv_company is the one id this lookup chain needs that the stockyard_car variant does not.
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

      id = R.id.tv_ticket_car_group;
      AppCompatTextView tvTicketCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_ticket_user;
      AppCompatTextView tvTicketUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUser == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new ViewTicketRecordPopStockyardVoidBinding((LinearLayoutCompat) rootView, btnReset,
          btnSure, tvCarModel, tvCompany, tvMaterial, tvStockyardName, tvTicketCarGroup,
          tvTicketUser);
    }
    // Turns the stored id into its full resource name for the message; if tv_company is the only
    // missing view, the search runs past btn_reset, btn_sure and tv_car_model and reports
    // tv_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
