/*
 * Connects the include_base_appbar resource to typed references. The result includes a nested
 * binding for the back-button section. inflate builds the tree and calls bind. bind finds the
 * common_back view and binds it through CommomBackBtnBinding.bind, reuses the root as topBar, then
 * finds two TextViews. A missing id among those lookups makes bind throw.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class IncludeBaseAppbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a whole binding rather than a View, so callers reach the back-button section's own views
   * through it.
   */
  @NonNull
  public final CommomBackBtnBinding commonBack;

  /**
   * The same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmitted;

  private IncludeBaseAppbarBinding(@NonNull RelativeLayout rootView,
      @NonNull CommomBackBtnBinding commonBack, @NonNull RelativeLayout topBar,
      @NonNull TextView tvName, @NonNull TextView tvSubmitted) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvSubmitted = tvSubmitted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBaseAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBaseAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout parameters from parent without attaching, so the root is what gets
    // bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_base_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBaseAppbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_back;
      View commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }
      // The found view becomes the root of a second binding, so the nested layout's own lookups
      // run here, before tv_name is searched for.
      CommomBackBtnBinding binding_commonBack = CommomBackBtnBinding.bind(commonBack);

      // Taken from the root itself, so it needs no lookup and can never be the cause of the
      // exception.
      RelativeLayout topBar = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submitted;
      TextView tvSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitted == null) {
        break missingId;
      }

      return new IncludeBaseAppbarBinding((RelativeLayout) rootView, binding_commonBack, topBar,
          tvName, tvSubmitted);
    }
    // id holds the first failed lookup in this method, such as common_back when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
