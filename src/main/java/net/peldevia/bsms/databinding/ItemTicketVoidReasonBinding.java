/*
 * Wraps the item_ticket_void_reason layout, whose root is itself the only text view, so bind needs
 * no child lookups and simply casts the root. The inflate methods inflate that layout, optionally
 * attach it, and pass the result to bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.peldevia.bsms.R;

public final class ItemTicketVoidReasonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemTicketVoidReasonBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketVoidReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketVoidReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the text view itself; addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_void_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketVoidReasonBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what reports a null root, naming the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and the root are the same object; the cast throws ClassCastException if the root
    // view is not an AppCompatTextView.
    AppCompatTextView tvContent = (AppCompatTextView) rootView;

    return new ItemTicketVoidReasonBinding((AppCompatTextView) rootView, tvContent);
  }
}
