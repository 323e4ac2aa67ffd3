/*
 * Binds the activity_cancel_company layout, a LinearLayoutCompat root with one required
 * AppCompatTextView at R.id.btn. With a single child there is no labeled block: bind checks the
 * one lookup directly. It either returns the binding or throws a NullPointerException naming the
 * missing ID.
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

public final class ActivityCancelCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btn;

  private ActivityCancelCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelCompanyBinding bind(@NonNull View rootView) {
    int id = R.id.btn;
    AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view under the root has R.id.btn; the exception message carries its
    // full resource name.
    if (btn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayoutCompat, or it throws
    // ClassCastException.
    return new ActivityCancelCompanyBinding((LinearLayoutCompat) rootView, btn);
  }
}
