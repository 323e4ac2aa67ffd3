/*
 * Wraps an inflated company_leave_activity layout and finds its btn view once, so callers read
 * binding.btn instead of searching the view tree each time. inflate builds the binding and getRoot
 * returns the FrameLayout root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

/** View binding for company_leave_activity: its exit button btn. */
public final class CompanyLeaveActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btn;

  private CompanyLeaveActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // This is the only lookup, and its result is stored without a check, so the layout must hold a
    // MaterialButton with id btn.
    this.btn = rootView.findViewById(R.id.btn);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyLeaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return new CompanyLeaveActivityBinding((FrameLayout) inflater.inflate(R.layout.company_leave_activity, null, false));
  }
}
