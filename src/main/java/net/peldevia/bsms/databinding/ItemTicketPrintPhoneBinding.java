/*
 * Inflates or wraps the item_ticket_print_phone layout and holds its root LinearLayoutCompat and
 * the text view tv_text. The inflate overloads hand the inflated root to bind, which looks up
 * tv_text and passes it to the private constructor only if it was found. getRoot returns that root
 * for the caller to place.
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

public final class ItemTicketPrintPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemTicketPrintPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPrintPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPrintPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself instead of parent, so bind works on the
    // right view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_ticket_print_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPrintPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a LinearLayoutCompat.
      return new ItemTicketPrintPhoneBinding((LinearLayoutCompat) rootView, tvText);
    }
    // The single lookup means a failure always reports tv_text, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
