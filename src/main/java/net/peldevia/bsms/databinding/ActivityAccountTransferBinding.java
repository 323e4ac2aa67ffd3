/*
 * Binds the two AppCompatTextView children of the account-transfer layout to typed fields. inflate
 * builds R.layout.activity_account_transfer and passes it to bind. bind returns a binding only
 * when both ids resolve, and otherwise throws a NullPointerException naming the missing one.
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

public final class ActivityAccountTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSelectPerson;

  /**
   * Private; instances come only from bind, with both views already checked.
   */
  private ActivityAccountTransferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSelectPerson) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSelectPerson = btnSelectPerson;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; parent is used just for
    // layout params.
    View root = inflater.inflate(R.layout.activity_account_transfer, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTransferBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // btn_save is checked before btn_select_person, so if both are absent the message names
    // btn_save.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_person;
      AppCompatTextView btnSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPerson == null) {
        break missingId;
      }

      // ClassCastException results if the root element is not a LinearLayoutCompat.
      return new ActivityAccountTransferBinding((LinearLayoutCompat) rootView, btnSave,
          btnSelectPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
