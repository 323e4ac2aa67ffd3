/*
 * Wraps the single material text view of a selectable item whose root is a ConstraintLayout. The
 * inflate overloads inflate the layout and hand it to bind. bind looks the text view up by id,
 * throws if it is absent, and otherwise stores it with the root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketMaterialSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMaterial;

  private ItemTicketMaterialSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMaterial) {
    this.rootView = rootView;
    this.tvMaterial = tvMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketMaterialSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketMaterialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens below only on request, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ticket_material_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketMaterialSelectBinding bind(@NonNull View rootView) {
    AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, R.id.tv_material);
    if (tvMaterial == null) {
      // The resource name carries package, type and entry, for example a message ending in
      // :id/tv_material, which shows which layout lacks the view.
      String missingId = rootView.getResources().getResourceName(R.id.tv_material);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTicketMaterialSelectBinding((ConstraintLayout) rootView, tvMaterial);
  }
}
