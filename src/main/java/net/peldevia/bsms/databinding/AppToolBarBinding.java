/*
 * Binds the app_tool_bar layout: a LinearLayout root holding a MaterialToolbar and a FrameLayout
 * content container, both exposed as final fields. inflate builds the tree and delegates to bind.
 * bind resolves app_content first, then toolbar, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import net.peldevia.bsms.R;

public final class AppToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppToolBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appContent,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appContent = appContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below, so bind always receives the
    // inflated root itself. A true attachToParent with a null parent throws when addView is
    // called.
    View root = inflater.inflate(R.layout.app_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after the block can name whichever child
    // was missing.
    missingId: {
      id = R.id.app_content;
      FrameLayout appContent = ViewBindings.findChildViewById(rootView, id);
      if (appContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or this cast
      // fails.
      return new AppToolBarBinding((LinearLayout) rootView, appContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
