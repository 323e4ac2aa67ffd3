/*
 * Wraps the fragment_instruction_offline layout, whose binding holds only its ConstraintLayout
 * root, through the same inflate-then-bind path as the other bindings, with no child views to
 * find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class FragmentInstructionOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentInstructionOfflineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_instruction_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionOfflineBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only case given its own message,
    // the fixed text rootView, instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null ConstraintLayout binds here; a root of another view type fails this cast with
    // ClassCastException.
    return new FragmentInstructionOfflineBinding((ConstraintLayout) rootView);
  }
}
