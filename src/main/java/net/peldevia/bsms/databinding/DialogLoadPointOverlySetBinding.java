/*
 * Binds the dialog_load_point_overly_set layout: four AppCompatTextView children under a
 * LinearLayoutCompat root, namely cancel and confirm buttons and two load labels. Both inflate
 * overloads create the tree and delegate to bind. bind resolves btn_cancel, btn_sure, tv_load and
 * tv_load_overly in that order and throws a NullPointerException naming the first absent id.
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

public final class DialogLoadPointOverlySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final AppCompatTextView tvLoadOverly;

  private DialogLoadPointOverlySetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSure,
      @NonNull AppCompatTextView tvLoad, @NonNull AppCompatTextView tvLoadOverly) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvLoad = tvLoad;
    this.tvLoadOverly = tvLoadOverly;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadPointOverlySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadPointOverlySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater without attaching gives the root layout params for that
    // parent. The separate addView then attaches it, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_load_point_overly_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadPointOverlySetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_load is found but tv_load_overly is not, id holds R.id.tv_load_overly at the
    // break. The exception then reads "Missing required view with ID: " followed by that id's
    // resource name.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_load;
      AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_overly;
      AppCompatTextView tvLoadOverly = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadOverly == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root. A different root type fails here with a
      // ClassCastException after all four lookups have succeeded.
      return new DialogLoadPointOverlySetBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          tvLoad, tvLoadOverly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
