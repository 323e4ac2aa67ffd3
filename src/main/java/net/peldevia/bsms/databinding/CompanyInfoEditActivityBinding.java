/*
 * Wraps an inflated company_info_edit_activity layout so callers get its FrameLayout root through
 * the ViewBinding interface. The constructor is private, so inflate is the only way to build one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

/** View binding for company_info_edit_activity (no views with ids). */
public final class CompanyInfoEditActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CompanyInfoEditActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, not attached to any
    // parent.
    return new CompanyInfoEditActivityBinding((FrameLayout) inflater.inflate(R.layout.company_info_edit_activity, null, false));
  }
}
