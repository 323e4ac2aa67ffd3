/*
 * Holds the three text views of a material list item inside a LinearLayoutCompat root. Both
 * inflate overloads inflate the item layout and pass the result to bind. bind looks up each text
 * view by id and either returns a holder with all of them or throws, naming the first one not
 * found.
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

public final class ItemTicketMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvCreateName;

  @NonNull
  public final AppCompatTextView tvMaterialName;

  private ItemTicketMaterialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvCreateName,
      @NonNull AppCompatTextView tvMaterialName) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCreateName = tvCreateName;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached lets the parent's layout parameters apply; the view
    // is added only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketMaterialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw only when a view is absent; if tv_close is found but tv_create_name is not, id still
    // holds tv_create_name when the block is left.
    missingId: {
      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      AppCompatTextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      AppCompatTextView tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ItemTicketMaterialBinding((LinearLayoutCompat) rootView, tvClose, tvCreateName,
          tvMaterialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
