/*
 * Wraps the item_sign_set_head layout, whose root LinearLayoutCompat also serves as the bg field,
 * together with one required text view. Inflation always goes through bind, which looks up that
 * text view and throws with the resource name if it is absent.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSignSetHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bg is the same object as rootView because bind fills it by casting the root, so styling bg
   * changes the root itself.
   */
  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemSignSetHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSetHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here so that a parent gives the root its layout params without attaching it;
    // attaching happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_sign_set_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSetHeadBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the layout's root is not a LinearLayoutCompat. No ID
    // search is needed, because the root is bg.
    LinearLayoutCompat bg = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSignSetHeadBinding((LinearLayoutCompat) rootView, bg, tvName);
    }
    // Reached only through the break, with id still set to R.id.tv_name, which is the single
    // lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
