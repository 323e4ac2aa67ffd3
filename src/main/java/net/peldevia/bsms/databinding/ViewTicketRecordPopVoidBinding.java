/*
 * Wires the view_ticket_record_pop_void layout to typed view references. The inflate overloads
 * build the view tree and hand its root to bind. bind resolves twelve children by id: eleven
 * AppCompatTextView views and one LinearLayoutCompat, llFreight. Only when all twelve are found
 * does it call the private constructor. A missing child makes bind throw, so every binding carries
 * a complete, non-null set of views.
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

public final class ViewTicketRecordPopVoidBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to this type, so a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public view field here, set once in the constructor and non-null because bind
   * constructs only after all twelve lookups succeed.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * The only child held as a LinearLayoutCompat rather than a text view; its lookup in bind is
   * typed to match.
   */
  @NonNull
  public final LinearLayoutCompat llFreight;

  @NonNull
  public final AppCompatTextView tvCarGroup;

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

  /**
   * Private, so instances come only from bind, which has checked all twelve views before passing
   * them in.
   */
  private ViewTicketRecordPopVoidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull LinearLayoutCompat llFreight, @NonNull AppCompatTextView tvCarGroup,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvTicketLoad, @NonNull AppCompatTextView tvTicketType,
      @NonNull AppCompatTextView tvTicketUnload, @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.llFreight = llFreight;
    this.tvCarGroup = tvCarGroup;
    this.tvCarModel = tvCarModel;
    this.tvCompany = tvCompany;
    this.tvDriver = tvDriver;
    this.tvMaterial = tvMaterial;
    this.tvTicketLoad = tvTicketLoad;
    this.tvTicketType = tvTicketType;
    this.tvTicketUnload = tvTicketUnload;
    this.tvTicketUser = tvTicketUser;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-made layout params and stays detached.
   */
  @NonNull
  public static ViewTicketRecordPopVoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketRecordPopVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes layout params and the root is
    // returned. addView attaches it afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_record_pop_void, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve required children in a fixed order and returns a binding only if all are
   * present.
   */
  @NonNull
  public static ViewTicketRecordPopVoidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id.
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
      // The result type is inferred from the variable, so a view with id ll_freight that is not a
      // LinearLayoutCompat fails here with ClassCastException instead of taking the missing-view
      // path.
      LinearLayoutCompat llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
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

      // Reached only when all twelve lookups returned non-null.
      return new ViewTicketRecordPopVoidBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          llFreight, tvCarGroup, tvCarModel, tvCompany, tvDriver, tvMaterial, tvTicketLoad,
          tvTicketType, tvTicketUnload, tvTicketUser);
    }
    // Converts the stored id into its full resource name for the message; if tv_driver and
    // tv_ticket_type are both absent, the search stopped at tv_driver, which is checked first, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
