/*
 * Binds the seven text views of the item_ticket_total_by_point layout to typed fields under a
 * LinearLayoutCompat root. The short inflate calls the long one, which inflates, optionally
 * attaches, then hands the root to bind. bind resolves the children in a fixed order and throws
 * with the name of the first id that is not there, so a binding it returns always holds every
 * view.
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

public final class ItemTicketTotalByPointBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, typed as the root layout class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvLoadName;

  @NonNull
  public final AppCompatTextView tvLoadPrice;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvUnloadName;

  @NonNull
  public final AppCompatTextView tvUnloadPrice;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ItemTicketTotalByPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvLoadName,
      @NonNull AppCompatTextView tvLoadPrice, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTicketNum, @NonNull AppCompatTextView tvUnloadName,
      @NonNull AppCompatTextView tvUnloadPrice) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvLoadName = tvLoadName;
    this.tvLoadPrice = tvLoadPrice;
    this.tvMoney = tvMoney;
    this.tvTicketNum = tvTicketNum;
    this.tvUnloadName = tvUnloadName;
    this.tvUnloadPrice = tvUnloadPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTotalByPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTotalByPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent allows layout params to be built for the root; attach stays false so that the
    // call returns the root itself, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_ticket_total_by_point, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTotalByPointBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Each step stores its id before searching, so a break exits with id set to the missing view's
    // id; for example, if tv_car_num and tv_load_name are found but tv_load_price is not, the
    // block exits with id equal to R.id.tv_load_price.
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_load_name;
      AppCompatTextView tvLoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadName == null) {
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

      id = R.id.tv_unload_name;
      AppCompatTextView tvUnloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadName == null) {
        break missingId;
      }

      id = R.id.tv_unload_price;
      AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPrice == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ItemTicketTotalByPointBinding((LinearLayoutCompat) rootView, tvCarNum, tvLoadName,
          tvLoadPrice, tvMoney, tvTicketNum, tvUnloadName, tvUnloadPrice);
    }
    // Turns the numeric id into its resource name so that the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
