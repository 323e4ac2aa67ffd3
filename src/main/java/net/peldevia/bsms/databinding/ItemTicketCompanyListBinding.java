/*
 * Wraps the item_ticket_company_list layout, keeping its root LinearLayoutCompat and four view
 * fields. bgSwitch is the root itself, not a separate child. inflate builds the tree and calls
 * bind. bind takes the root as bgSwitch, then looks up the image and two text views in order,
 * throwing on the first that is missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTicketCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayoutCompat bgSwitch;

  @NonNull
  public final AppCompatImageView imgSwitch;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCurrentCompany;

  private ItemTicketCompanyListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bgSwitch, @NonNull AppCompatImageView imgSwitch,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvCurrentCompany) {
    this.rootView = rootView;
    this.bgSwitch = bgSwitch;
    this.imgSwitch = imgSwitch;
    this.tvCompanyName = tvCompanyName;
    this.tvCurrentCompany = tvCurrentCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCompanyListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // bgSwitch takes the root view itself instead of searching, so it can never be missing and
      // never sets id. The first ID checked is img_switch.
      LinearLayoutCompat bgSwitch = (LinearLayoutCompat) rootView;

      id = R.id.img_switch;
      AppCompatImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_current_company;
      AppCompatTextView tvCurrentCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCompany == null) {
        break missingId;
      }

      return new ItemTicketCompanyListBinding((LinearLayoutCompat) rootView, bgSwitch, imgSwitch,
          tvCompanyName, tvCurrentCompany);
    }
    // id is always one of img_switch, tv_company_name or tv_current_company here. For example,
    // when img_switch is found but tv_company_name is not, the message names tv_company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
