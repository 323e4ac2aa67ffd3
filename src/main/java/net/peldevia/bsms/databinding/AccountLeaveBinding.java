/*
 * View binding for the account leave screen: inflate builds the view from the layout and passes it
 * to bind, which wraps the FrameLayout root that getRoot returns. No child views are exposed.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class AccountLeaveBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private AccountLeaveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout parameters. It is added
    // below only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.account_leave_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLeaveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout layout = (FrameLayout) rootView;
    return new AccountLeaveBinding(layout, layout);
  }
}
