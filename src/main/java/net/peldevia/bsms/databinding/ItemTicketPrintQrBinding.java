/*
 * Inflates or wraps the item_ticket_print_qr layout and holds its root LinearLayoutCompat plus one
 * image view, image_qr. Inflation always flows into bind, which fetches image_qr by id and throws
 * if it is missing, so a built instance never lacks it. getRoot hands the root to callers.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketPrintQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageQr;

  private ItemTicketPrintQrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageQr) {
    this.rootView = rootView;
    this.imageQr = imageQr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPrintQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPrintQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated root rather than parent, which is what bind
    // must receive; parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_ticket_print_qr, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPrintQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image_qr;
      // The lookup's generic return is cast to AppCompatImageView on assignment, so a view of
      // another type carrying this id throws ClassCastException.
      AppCompatImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      return new ItemTicketPrintQrBinding((LinearLayoutCompat) rootView, imageQr);
    }
    // Reached only when image_qr was absent; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
