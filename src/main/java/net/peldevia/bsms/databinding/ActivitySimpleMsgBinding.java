/*
 * Holds the LinearLayoutCompat root of the activity_simple_msg layout; no child views are looked
 * up, so the root is the whole binding. inflate builds the tree, optionally adds it to parent, and
 * bind just checks and casts the root.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class ActivitySimpleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivitySimpleMsgBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleMsgBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. It throws with the text
    // "rootView" rather than a missing-id message, and a root of another class fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySimpleMsgBinding((LinearLayoutCompat) rootView);
  }
}
