/*
 * Binds the dialog_subcategory_filter layout, whose LinearLayoutCompat root holds an
 * AppCompatImageView dismiss control, an AppCompatTextView confirm button and a RecyclerView.
 * inflate produces the tree and bind resolves the three children by id, throwing on the first one
 * missing. bind only finds the views; the RecyclerView gets no adapter or layout manager here, so
 * callers must set those themselves.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogSubcategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Reachable only through bind, after each view has passed a null check, so no field is ever
   * null.
   */
  private DialogSubcategoryFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDismiss, @NonNull AppCompatTextView btnSure,
      @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSure = btnSure;
    this.rvGroup = rvGroup;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, the same object bind cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubcategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubcategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind, and parent only lends
    // layout params; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_subcategory_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubcategoryFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btn_dismiss, btn_sure, rv_group; id is set before each search, so a missing
    // btn_sure ends the block with id at btn_sure and rv_group is never looked up.
    missingId: {
      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // Reached only with all three views found; a root of another type than LinearLayoutCompat
      // throws ClassCastException.
      return new DialogSubcategoryFilterBinding((LinearLayoutCompat) rootView, btnDismiss, btnSure,
          rvGroup);
    }
    // Converts the id where the search stopped into its package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
