/*
 * Binds the item_storage_upgrade layout. inflate builds the views and bind resolves one image view
 * and eight text views under the LinearLayoutCompat root, in the order they are declared. Callers
 * then read and write those views through the final public fields of the returned instance. bind
 * is all-or-nothing: the first id it cannot find ends the lookup and raises a NullPointerException
 * naming that id, and no partly filled instance is built. Both inflate overloads funnel into bind,
 * so the same check guards every way of obtaining an instance.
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

public final class ItemStorageUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only non-text view here. Its lookup result is assigned to an AppCompatImageView variable,
   * so a view of another class under check_item would throw ClassCastException at that assignment.
   */
  @NonNull
  public final AppCompatImageView checkItem;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvNeedPay;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimeDesUp;

  @NonNull
  public final AppCompatTextView tvUpgradePay;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final AppCompatTextView tvYearUp;

  /**
   * Takes ten arguments, one per field; only bind calls it, after every lookup returned a non-null
   * view.
   */
  private ItemStorageUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView checkItem, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvNeedPay,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTimeDesUp,
      @NonNull AppCompatTextView tvUpgradePay, @NonNull AppCompatTextView tvYear,
      @NonNull AppCompatTextView tvYearUp) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.tvCarNum = tvCarNum;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNeedPay = tvNeedPay;
    this.tvStatus = tvStatus;
    this.tvTimeDesUp = tvTimeDesUp;
    this.tvUpgradePay = tvUpgradePay;
    this.tvYear = tvYear;
    this.tvYearUp = tvYearUp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no container layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. The add happens below when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_storage_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Runs nine ordered checks, each assigning id before its lookup. If check_item is present but
    // tv_car_num is absent, the second check breaks and the message names tv_car_num.
    missingId: {
      id = R.id.check_item;
      AppCompatImageView checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      AppCompatTextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_des_up;
      AppCompatTextView tvTimeDesUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesUp == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_pay;
      AppCompatTextView tvUpgradePay = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_up;
      AppCompatTextView tvYearUp = ViewBindings.findChildViewById(rootView, id);
      if (tvYearUp == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat, this layout's own root; any other
      // view type throws ClassCastException.
      return new ItemStorageUpgradeBinding((LinearLayoutCompat) rootView, checkItem, tvCarNum,
          tvDiscountPrice, tvNeedPay, tvStatus, tvTimeDesUp, tvUpgradePay, tvYear, tvYearUp);
    }
    // Converts the failing numeric id into its resource name so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
