/*
 * Binds the five text views of the item_ticket_total_by_car_stockyard layout to typed fields under
 * a LinearLayoutCompat root. Both inflate methods end in bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up the children in a fixed order and throws with the name of
 * the first one it cannot find, so a returned binding has all five views.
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

public final class ItemTicketTotalByCarStockyardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvTon;

  /**
   * Private so that instances are built only by bind, once every lookup has succeeded.
   */
  private ItemTicketTotalByCarStockyardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvTon) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvGroupName = tvGroupName;
    this.tvPrice = tvPrice;
    this.tvTicketNum = tvTicketNum;
    this.tvTon = tvTon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTotalByCarStockyardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTotalByCarStockyardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the new root and not the parent;
    // attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_ticket_total_by_car_stockyard, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTotalByCarStockyardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id; for
    // example, if tv_price is absent, the first two lookups pass and the block exits with id equal
    // to R.id.tv_price.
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

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      AppCompatTextView tvTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTon == null) {
        break missingId;
      }

      // Runs only if all five views were found; the cast fails with ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ItemTicketTotalByCarStockyardBinding((LinearLayoutCompat) rootView, tvCarNum,
          tvGroupName, tvPrice, tvTicketNum, tvTon);
    }
    // Converts the id to its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
