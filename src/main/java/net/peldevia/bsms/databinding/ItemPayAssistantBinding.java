/*
 * Binds the item_pay_assistant layout, whose root is a RelativeLayout, and exposes a Button, a
 * LinearLayout and six TextViews as final fields. Unlike the AppCompat-typed bindings, every field
 * here uses plain android.widget types. inflate builds the tree and passes it to bind. bind looks
 * up each id in turn and builds the instance only when all eight are present; otherwise it throws
 * naming the first missing one.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemPayAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain android.widget.Button, the only Button among these fields; click listeners are
   * attached by the caller.
   */
  @NonNull
  public final Button btnGoPay;

  /**
   * A plain LinearLayout, not LinearLayoutCompat, so only framework LinearLayout APIs are
   * available on it.
   */
  @NonNull
  public final LinearLayout llShouldPay;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemPayAssistantBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoPay,
      @NonNull LinearLayout llShouldPay, @NonNull TextView tvDiscount,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayTitle, @NonNull TextView tvPayType,
      @NonNull TextView tvShouldPay, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnGoPay = btnGoPay;
    this.llShouldPay = llShouldPay;
    this.tvDiscount = tvDiscount;
    this.tvOrderNum = tvOrderNum;
    this.tvPayTitle = tvPayTitle;
    this.tvPayType = tvPayType;
    this.tvShouldPay = tvShouldPay;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed to RelativeLayout so callers can use layout-specific APIs on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemPayAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only shapes the LayoutParams. The attach
    // happens through addView, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the error path with id naming
    // the missing view.
    missingId: {
      // Lookups follow this order, so with btn_go_pay and ll_should_pay found but tv_discount
      // missing, id is R.id.tv_discount and that is the name reported.
      id = R.id.btn_go_pay;
      Button btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.ll_should_pay;
      LinearLayout llShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (llShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPayAssistantBinding((RelativeLayout) rootView, btnGoPay, llShouldPay,
          tvDiscount, tvOrderNum, tvPayTitle, tvPayType, tvShouldPay, tvTotalPrice);
    }
    // Resolves the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
