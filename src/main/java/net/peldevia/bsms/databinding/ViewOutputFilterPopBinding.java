/*
 * Wraps the view_output_filter_pop layout, a LinearLayoutCompat root holding an add text view and
 * a switch checkbox, and exposes both as typed final fields. inflate builds the tree and passes
 * the root to bind, which resolves both children by id and either returns a complete binding or
 * throws naming the missing id, so neither field is null once an instance exists.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ViewOutputFilterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  /**
   * Must be assignable to AppCompatCheckBox; a different view class under cb_switch throws
   * ClassCastException during bind.
   */
  @NonNull
  public final AppCompatCheckBox cbSwitch;

  private ViewOutputFilterPopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatCheckBox cbSwitch) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbSwitch = cbSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutputFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutputFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only provides layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_output_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutputFilterPopBinding bind(@NonNull View rootView) {
    int id;
    // btn_add is checked first, so if both children are missing the exception names btn_add; the
    // labeled break carries the failing id out of the block.
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      AppCompatCheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ViewOutputFilterPopBinding((LinearLayoutCompat) rootView, btnAdd, cbSwitch);
    }
    // Resolves the failing id to its resource name, e.g. package:id/cb_switch, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
