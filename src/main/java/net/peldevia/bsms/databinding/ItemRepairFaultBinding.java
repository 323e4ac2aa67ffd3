/*
 * Binds the item_repair_fault layout: a LinearLayoutCompat row holding one check box, exposed as
 * tvText. The inflate overloads end in bind, which either returns a binding with that view found
 * or throws naming the missing id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemRepairFaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Despite the text-view style name, this is an AppCompatCheckBox, so it carries a checked state
   * as well as a label.
   */
  @NonNull
  public final AppCompatCheckBox tvText;

  private ItemRepairFaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind receives the row rather than the parent; a true
    // attachToParent is handled by addView.
    View root = inflater.inflate(R.layout.item_repair_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairFaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports tv_text. A view with this id but not a
      // check box fails the cast with ClassCastException instead.
      id = R.id.tv_text;
      AppCompatCheckBox tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when the check box was found; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ItemRepairFaultBinding((LinearLayoutCompat) rootView, tvText);
    }
    // The id is turned into its resource name for the exception message, so a broken layout fails
    // at bind time rather than when tvText is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
