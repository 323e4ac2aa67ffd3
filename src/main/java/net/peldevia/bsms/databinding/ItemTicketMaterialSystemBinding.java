/*
 * Binds a material item with four text views under a ConstraintLayout root. Either inflate
 * overload leads into bind, which resolves the views one at a time in a fixed order. It builds the
 * holder only when all four are found and otherwise throws a NullPointerException naming the first
 * absent id. The holder's fields are final and set only in the private constructor, so each
 * binding stays tied to the one view it was built from.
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

public final class ItemTicketMaterialSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvCreateName;

  @NonNull
  public final AppCompatTextView tvMaterialName;

  /**
   * Looked up last, so it is reported as missing only when the other three views exist.
   */
  @NonNull
  public final AppCompatTextView tvSystem;

  private ItemTicketMaterialSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvCreateName,
      @NonNull AppCompatTextView tvMaterialName, @NonNull AppCompatTextView tvSystem) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCreateName = tvCreateName;
    this.tvMaterialName = tvMaterialName;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketMaterialSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketMaterialSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ticket_material_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketMaterialSystemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Lookups run in declaration order, tv_close, tv_create_name, tv_material_name, tv_system; a
    // layout lacking both tv_close and tv_system reports tv_close, because the first break leaves
    // the block.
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

      id = R.id.tv_system;
      AppCompatTextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all four children exist.
      return new ItemTicketMaterialSystemBinding((ConstraintLayout) rootView, tvClose, tvCreateName,
          tvMaterialName, tvSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
