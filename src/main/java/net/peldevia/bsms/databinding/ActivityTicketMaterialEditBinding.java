/*
 * Binds the views of the activity_ticket_material_edit layout: a save text view, a CheckBox and a
 * name edit text under a LinearLayoutCompat root. inflate inflates the layout and passes its root
 * to bind. bind looks up btn_save, cb_switch and et_name in that order and throws, naming the
 * first absent id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances can be built only by bind, and every field is final once the constructor has run.
 */
public final class ActivityTicketMaterialEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * In this layout cb_switch is typed as a plain CheckBox. The layout's view must be a CheckBox or
   * a subclass of it, or bind throws a ClassCastException.
   */
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final AppCompatEditText etName;

  private ActivityTicketMaterialEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CheckBox cbSwitch,
      @NonNull AppCompatEditText etName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSwitch = cbSwitch;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketMaterialEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketMaterialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the call returns the layout root. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_material_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketMaterialEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You are free to change its behavior as long as it returns a fully constructed ViewBinding.
    int id;
    // A null lookup breaks to the throw below, and id then holds the id of that lookup.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. The argument order must
      // match the constructor's parameter list.
      return new ActivityTicketMaterialEditBinding((LinearLayoutCompat) rootView, btnSave, cbSwitch,
          etName);
    }
    // The missing id is converted to its resource name, so the exception reports which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
