/*
 * Inflates activity_company_header_add and binds its LinearLayoutCompat root to one
 * AppCompatTextView and five AppCompatEditText fields. inflate builds the tree, and bind resolves
 * all six children by id in the order listed. bind returns the binding only when each child is
 * present; otherwise it throws an exception naming the first missing id. The binding holds nothing
 * beyond these final references.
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

public final class ActivityCompanyHeaderAddBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, while the public fields expose the children.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etBank;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etNumber;

  private ActivityCompanyHeaderAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etAccount,
      @NonNull AppCompatEditText etBank, @NonNull AppCompatEditText etCompanyName,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etBank = etBank;
    this.etCompanyName = etCompanyName;
    this.etMobile = etMobile;
    this.etNumber = etNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyHeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be created for it; actual attaching is done by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_header_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyHeaderAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_account;
      // All five edit text lookups expect AppCompatEditText, so a view of another class under one
      // of these ids ends in ClassCastException.
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_bank;
      AppCompatEditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_number;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // The root view passed to bind must be a LinearLayoutCompat or this cast throws
      // ClassCastException.
      return new ActivityCompanyHeaderAddBinding((LinearLayoutCompat) rootView, btnSave, etAccount,
          etBank, etCompanyName, etMobile, etNumber);
    }
    // With et_mobile missing, for example, id stays at R.id.et_mobile and the message names that
    // resource as package:id/et_mobile; later fields such as et_number are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
