/*
 * Binds the two required views of the activity_ticket_material_add layout, a save text view and a
 * name edit text, under a LinearLayoutCompat root. inflate inflates the layout and passes its root
 * to bind. bind looks up btn_save and then et_name, and throws, naming the first of them that is
 * absent.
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

/**
 * The fields are final and set once by the private constructor, so an instance never changes which
 * views it holds.
 */
public final class ActivityTicketMaterialAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etName;

  private ActivityTicketMaterialAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketMaterialAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketMaterialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attachment
    // happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_material_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketMaterialAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You are free to change its behavior as long as it returns a fully constructed ViewBinding.
    int id;
    // btn_save is checked before et_name, so if both are missing, the exception names btn_save.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // A root of any class other than LinearLayoutCompat throws a ClassCastException at this
      // cast.
      return new ActivityTicketMaterialAddBinding((LinearLayoutCompat) rootView, btnSave, etName);
    }
    // The id reaching this line is always the one whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
