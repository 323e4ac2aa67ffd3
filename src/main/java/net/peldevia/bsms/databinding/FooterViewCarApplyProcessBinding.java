/*
 * Binds footer_view_car_apply_process, a ConstraintLayout footer whose root also serves as
 * footerView and which holds one icon image. Inflating passes the root to bind, which casts it for
 * footerView, then looks up the icon by id. It returns the binding or throws naming the icon's id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FooterViewCarApplyProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footerView;

  @NonNull
  public final AppCompatImageView icon;

  private FooterViewCarApplyProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewCarApplyProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewCarApplyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_view_car_apply_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewCarApplyProcessBinding bind(@NonNull View rootView) {
    // The root view itself is the footer_view layout.
    ConstraintLayout footerView = (ConstraintLayout) rootView;

    // The icon is the only id to resolve; footerView was taken from the root directly, because a
    // child lookup never examines the root itself.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // footerView and the private root are the same ConstraintLayout, so getRoot and footerView
      // return one view.
      return new FooterViewCarApplyProcessBinding((ConstraintLayout) rootView, footerView, icon);
    }
    // Thrown only when the icon lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
