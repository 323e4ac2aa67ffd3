/*
 * Binds the item_assistant_type_pup layout to a holder exposing its root LinearLayoutCompat and
 * one text view, tvType. inflate creates the view tree and passes it to bind. bind resolves tvType
 * by ID, or fails with the resource name when it is absent.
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

public final class ItemAssistantTypePupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemAssistantTypePupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantTypePupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: it inflates with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantTypePupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root is added by hand below. That
    // addView call requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_assistant_type_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantTypePupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after tvType was found, and the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ItemAssistantTypePupBinding((LinearLayoutCompat) rootView, tvType);
    }
    // The break leaves id set to R.id.tv_type, the only ID checked, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
