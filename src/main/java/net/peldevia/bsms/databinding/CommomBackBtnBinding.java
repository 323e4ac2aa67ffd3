/*
 * Wraps a layout whose root LinearLayout is itself the lyBack view, so bind needs no child lookup.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class CommomBackBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyBack;

  private CommomBackBtnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyBack) {
    this.rootView = rootView;
    this.lyBack = lyBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.commom_back_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomBackBtnBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path, since no child lookup can fail; the message is
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lyBack and the root are the same object, which is passed to the constructor twice.
    LinearLayout lyBack = (LinearLayout) rootView;

    return new CommomBackBtnBinding((LinearLayout) rootView, lyBack);
  }
}
