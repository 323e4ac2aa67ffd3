/*
 * Binds the item_ticket_stockyard_list layout, holding its ConstraintLayout root plus one image
 * view and two text views. inflate builds the tree and delegates to bind, which looks up
 * img_switch, tv_address and tv_stockyard_name in that order and throws on the first one missing.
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

public final class ItemTicketStockyardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvStockyardName;

  private ItemTicketStockyardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSwitch, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvStockyardName) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.tvAddress = tvAddress;
    this.tvStockyardName = tvStockyardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketStockyardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketStockyardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.item_ticket_stockyard_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketStockyardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return and reaching
    // the exception below.
    missingId: {
      id = R.id.img_switch;
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_stockyard_name;
      AppCompatTextView tvStockyardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockyardName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemTicketStockyardListBinding((ConstraintLayout) rootView, imgSwitch, tvAddress,
          tvStockyardName);
    }
    // Resolves the failing id to its resource name, for example one ending in id/tv_address, to
    // make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
