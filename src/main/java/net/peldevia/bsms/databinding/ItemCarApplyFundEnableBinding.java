/*
 * Holds typed references for the item_car_apply_fund_enable layout, with a LinearLayoutCompat root
 * and four required children: a MyEditTextView, an image view and two text views. Callers use
 * inflate, which creates the views, attaches them if asked, and passes the root to bind. bind
 * checks the children one by one and throws on the first one missing, so every returned instance
 * has all four fields set.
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

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class ItemCarApplyFundEnableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etPrice;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvTypeName;

  @NonNull
  public final AppCompatTextView tvYuan;

  private ItemCarApplyFundEnableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etPrice, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvTypeName, @NonNull AppCompatTextView tvYuan) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivDelete = ivDelete;
    this.tvTypeName = tvTypeName;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyFundEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyFundEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only reads the parent's layout parameters. The
    // optional addView afterward does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_car_apply_fund_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyFundEnableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first absent view in
    // the order et_price, iv_delete, tv_type_name, tv_yuan. Views after that one are skipped.
    missingId: {
      id = R.id.et_price;
      // The result is assigned to MyEditTextView through the method's generic return type. A view
      // with this id but another class would fail with a ClassCastException.
      MyEditTextView etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      AppCompatTextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayoutCompat for this cast to succeed.
      return new ItemCarApplyFundEnableBinding((LinearLayoutCompat) rootView, etPrice, ivDelete,
          tvTypeName, tvYuan);
    }
    // Converting the id to its resource name means the message reads as the layout name for the
    // view, for example ending in id/tv_yuan, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
