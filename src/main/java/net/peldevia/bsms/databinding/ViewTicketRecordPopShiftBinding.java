/*
 * Binds the view_ticket_record_pop_shift layout. inflate builds the view tree and passes its root
 * to bind, which finds seven AppCompatTextView children by id and gives them, with the root cast
 * to LinearLayoutCompat, to the private constructor. bind is the only way to an instance, and it
 * returns one only when all seven lookups succeed. Otherwise it throws a NullPointerException
 * named after the first missing id.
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
 * Each public field is final and non-null on any instance bind returns.
 */
public final class ViewTicketRecordPopShiftBinding implements ViewBinding {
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
  public final AppCompatTextView tvTicketPlace;

  @NonNull
  public final AppCompatTextView tvTicketType;

  @NonNull
  public final AppCompatTextView tvTicketUser;

  private ViewTicketRecordPopShiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvTicketPlace, @NonNull AppCompatTextView tvTicketType,
      @NonNull AppCompatTextView tvTicketUser) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCarModel = tvCarModel;
    this.tvCompany = tvCompany;
    this.tvTicketPlace = tvTicketPlace;
    this.tvTicketType = tvTicketType;
    this.tvTicketUser = tvTicketUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketRecordPopShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketRecordPopShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.view_ticket_record_pop_shift, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketRecordPopShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return below and leads straight to the throw.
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

      id = R.id.tv_ticket_place;
      AppCompatTextView tvTicketPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPlace == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      AppCompatTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_user;
      AppCompatTextView tvTicketUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUser == null) {
        break missingId;
      }

      // The cast assumes the root view passed to bind is a LinearLayoutCompat; another root type
      // throws ClassCastException before the constructor runs.
      return new ViewTicketRecordPopShiftBinding((LinearLayoutCompat) rootView, btnReset, btnSure,
          tvCarModel, tvCompany, tvTicketPlace, tvTicketType, tvTicketUser);
    }
    // id is the lookup that returned null. With btn_reset and btn_sure present but tv_car_model
    // absent, the message names tv_car_model and the four later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
