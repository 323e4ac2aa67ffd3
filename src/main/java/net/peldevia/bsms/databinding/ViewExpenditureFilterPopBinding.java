/*
 * Wraps the view_expenditure_filter_pop layout and exposes its root LinearLayoutCompat and seven
 * child views as final fields. Callers either pass a LayoutInflater to inflate, which inflates the
 * layout and hands the result to bind, or pass an existing view straight to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when every one is found. The first
 * absent id ends the search and is reported by resource name in a NullPointerException. The
 * instance keeps no other state, so it stays tied to the one view tree it was built from.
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

public final class ViewExpenditureFilterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a plain View rather than a text view, so only View methods are reachable through this
   * field without a cast.
   */
  @NonNull
  public final View btnDismiss;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvPartner;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeTips;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling here.
   */
  private ViewExpenditureFilterPopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View btnDismiss, @NonNull AppCompatTextView btnReset,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatTextView tvCustomer,
      @NonNull AppCompatTextView tvPartner, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvTypeTips) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.tvCustomer = tvCustomer;
    this.tvPartner = tvPartner;
    this.tvType = tvType;
    this.tvTypeTips = tvTypeTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpenditureFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpenditureFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while still returning the inflated root rather than parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.view_expenditure_filter_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpenditureFilterPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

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

      id = R.id.tv_customer;
      AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      AppCompatTextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      AppCompatTextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat or this cast throws ClassCastException; the
      // lookups above search only beneath it.
      return new ViewExpenditureFilterPopBinding((LinearLayoutCompat) rootView, btnDismiss,
          btnReset, btnSure, tvCustomer, tvPartner, tvType, tvTypeTips);
    }
    // Reached only through a break, so id is the first lookup that returned null; if both
    // btn_reset and tv_type are absent, btn_reset is named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
