/*
 * Binds the seven text views of the item_ticket_total_by_group layout to typed fields under a
 * LinearLayoutCompat root. The short inflate delegates to the long one, which inflates the layout,
 * optionally attaches it, then calls bind. bind checks the children one at a time in a fixed order
 * and throws with the name of the first absent id, so any binding it returns holds every view.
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

public final class ItemTicketTotalByGroupBinding implements ViewBinding {
  /**
   * Private, handed out only through getRoot with the root's concrete type.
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
   * Private so that every instance comes from bind after all lookups have passed.
   */
  private ItemTicketTotalByGroupBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemTicketTotalByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTotalByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be built for the root; attach stays false so that the call
    // returns the root itself, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_ticket_total_by_group, parent, false);
    // A true attachToParent with a null parent is not allowed, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTotalByGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Because id is assigned just before each lookup, a break exits with id naming the view not
    // found; for example, a layout without tv_money gets through four lookups and leaves with id
    // equal to R.id.tv_money.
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

      // Reached only after all seven views are found; the cast throws ClassCastException if the
      // root is of another type.
      return new ItemTicketTotalByGroupBinding((LinearLayoutCompat) rootView, tvCarNum, tvGroupName,
          tvLoadNum, tvLoadPrice, tvMoney, tvTicketNum, tvUnloadPrice);
    }
    // The numeric id is turned into its full resource name, so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
