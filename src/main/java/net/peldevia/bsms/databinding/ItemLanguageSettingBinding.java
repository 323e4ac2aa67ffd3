/*
 * Binds a language setting item. bind finds imgSwitch and then tvName under the inflated
 * ConstraintLayout root and stores them with it, and both inflate overloads end in bind. A missing
 * view makes bind throw instead of returning a partial binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemLanguageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSwitch, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root comes back detached and without a
    // parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root, which bind needs. The manual
    // addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_switch;
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLanguageSettingBinding((ConstraintLayout) rootView, imgSwitch, tvName);
    }
    // id holds the id of the failed lookup, so the message ends in ":id/img_switch" or
    // ":id/tv_name" accordingly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
