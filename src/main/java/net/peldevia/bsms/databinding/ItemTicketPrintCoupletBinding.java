/*
 * Inflates or wraps the item_ticket_print_couplet layout and holds its root LinearLayoutCompat
 * together with the one text view inside it. Both inflate paths finish in bind, which finds
 * tv_text by id and either builds the binding or throws naming the missing id. getRoot returns the
 * root for callers to add or reuse.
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

public final class ItemTicketPrintCoupletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemTicketPrintCoupletBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemTicketPrintCoupletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPrintCoupletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root, not parent, so bind receives the layout's
    // own root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_ticket_print_couplet, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPrintCoupletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemTicketPrintCoupletBinding((LinearLayoutCompat) rootView, tvText);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
