/*
 * Binds the five text views of the item_ticket_total_by_group_stockyard layout to typed fields
 * under a LinearLayoutCompat root. Both inflate methods finish in bind, which can also be called
 * on an existing view. bind checks the children in a fixed order and throws with the name of the
 * first one missing, so every binding it returns holds all five views.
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

public final class ItemTicketTotalByGroupStockyardBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot with the root's concrete type.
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
   * Private so that instances are made only by bind once every view is found.
   */
  private ItemTicketTotalByGroupStockyardBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemTicketTotalByGroupStockyardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTotalByGroupStockyardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that inflate returns the new root rather than the parent; addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.item_ticket_total_by_group_stockyard, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTotalByGroupStockyardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Setting id before each lookup means a break leaves id on the missing view; for example,
    // without tv_ton all four earlier lookups pass and the block exits with id equal to
    // R.id.tv_ton.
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

      // Reached only after all five views are found; the cast throws ClassCastException for a root
      // that is not a LinearLayoutCompat.
      return new ItemTicketTotalByGroupStockyardBinding((LinearLayoutCompat) rootView, tvCarNum,
          tvGroupName, tvPrice, tvTicketNum, tvTon);
    }
    // Resolves the id to its resource name so that the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
