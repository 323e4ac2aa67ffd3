/*
 * Binds the views of the item_ticket_total_by_car layout to typed fields, so callers can fill a
 * row without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind
 * resolves all seven text views under a LinearLayoutCompat root and throws with the name of the
 * first id it cannot find, so a returned binding holds every view.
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

public final class ItemTicketTotalByCarBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as the layout's root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvLoadNum;

  @NonNull
  public final AppCompatTextView tvLoadPrice;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadPrice;

  /**
   * Private so that instances come only from bind, after bind has found every view.
   */
  private ItemTicketTotalByCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvLoadNum, @NonNull AppCompatTextView tvLoadPrice,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvUnloadPrice) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvGroupName = tvGroupName;
    this.tvLoadNum = tvLoadNum;
    this.tvLoadPrice = tvLoadPrice;
    this.tvMoney = tvMoney;
    this.tvTicketNum = tvTicketNum;
    this.tvUnloadPrice = tvUnloadPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTotalByCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTotalByCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout params can be built for the root, but always with attach set to
    // false; attaching is done by addView below, so the returned root is the inflated view itself
    // and not the parent.
    View root = inflater.inflate(R.layout.item_ticket_total_by_car, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTotalByCarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // missing; for example, if tv_car_num and tv_group_name are found but tv_load_num is not, the
    // block exits with id equal to R.id.tv_load_num.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_load_num;
      AppCompatTextView tvLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNum == null) {
        break missingId;
      }

      id = R.id.tv_load_price;
      AppCompatTextView tvLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_unload_price;
      AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayoutCompat.
      return new ItemTicketTotalByCarBinding((LinearLayoutCompat) rootView, tvCarNum, tvGroupName,
          tvLoadNum, tvLoadPrice, tvMoney, tvTicketNum, tvUnloadPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
