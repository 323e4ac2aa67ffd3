/*
 * Collects the four required views of the item_car_apply_fund layout under a LinearLayoutCompat
 * root: a MyEditTextView, an image view and two text views. Inflation goes through one path. The
 * short inflate overload calls the long one with no parent, which inflates and then calls bind.
 * bind resolves each view by id in a fixed order and returns a new instance only when all four are
 * present.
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

public final class ItemCarApplyFundBinding implements ViewBinding {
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

  private ItemCarApplyFundBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemCarApplyFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attaching is decided only by attachToParent.
    // When that flag is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_car_apply_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyFundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order et_price, iv_delete, tv_type_name, tv_yuan decides which id is reported. For
    // example, if both iv_delete and tv_yuan are missing, the break happens at iv_delete and
    // tv_yuan is never looked up.
    missingId: {
      id = R.id.et_price;
      // findChildViewById returns the generic type the variable asks for. A view found under this
      // id that is not a MyEditTextView would therefore fail with a ClassCastException, not a
      // null.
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

      // A root of any type other than LinearLayoutCompat is rejected by this cast.
      return new ItemCarApplyFundBinding((LinearLayoutCompat) rootView, etPrice, ivDelete,
          tvTypeName, tvYuan);
    }
    // Reached only via a break; id is whichever lookup failed first, converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
