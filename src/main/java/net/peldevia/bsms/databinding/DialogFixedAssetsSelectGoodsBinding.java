/*
 * Wraps the dialog_fixed_assets_select_goods layout, a FrameLayout-rooted dialog. Its ten children
 * are exposed as typed, non-null fields: close, delete and confirm controls, two MyEditTextView
 * price inputs, an image, and text views for code, name, in-number and stock. Both inflate
 * overloads end in bind. bind looks up all ten ids in declaration order and constructs the binding
 * only when each exists. A single absent view aborts with a NullPointerException naming it.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class DialogFixedAssetsSelectGoodsBinding implements ViewBinding {
  /**
   * Private root behind getRoot. Unlike the LinearLayoutCompat-rooted dialogs, this layout's top
   * element must be a FrameLayout, since bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * Unit-price and total-price inputs use MyEditTextView, not a stock edit text. The layout must
   * declare these two ids with that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final MyEditTextView etOnePrice;

  @NonNull
  public final MyEditTextView etTotalPrice;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvGoodsCode;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvInNum;

  @NonNull
  public final AppCompatTextView tvStock;

  private DialogFixedAssetsSelectGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnSure, @NonNull MyEditTextView etOnePrice,
      @NonNull MyEditTextView etTotalPrice, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvGoodsCode, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvInNum, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSure = btnSure;
    this.etOnePrice = etOnePrice;
    this.etTotalPrice = etTotalPrice;
    this.img = img;
    this.tvGoodsCode = tvGoodsCode;
    this.tvGoodsName = tvGoodsName;
    this.tvInNum = tvInNum;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixedAssetsSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixedAssetsSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, the root is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fixed_assets_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixedAssetsSelectGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Ten lookups share one exit. The first null stops the chain with id on that view. For
    // example, if et_one_price is missing, the three button lookups before it succeeded, and the
    // message names et_one_price.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      // The generic lookup result is assigned to MyEditTextView, so a view of another class under
      // this id causes a ClassCastException, not the missing-view error.
      MyEditTextView etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      MyEditTextView etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      AppCompatTextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_in_num;
      AppCompatTextView tvInNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root is cast to FrameLayout, so a
      // different top-level type throws ClassCastException.
      return new DialogFixedAssetsSelectGoodsBinding((FrameLayout) rootView, btnClose, btnDelete,
          btnSure, etOnePrice, etTotalPrice, img, tvGoodsCode, tvGoodsName, tvInNum, tvStock);
    }
    // Looks up the resource name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
