/*
 * Inflates or wraps the dialog_fixed_assets_select_goods_useless layout and hands out typed
 * references to its FrameLayout root and eight child views. Both inflate overloads end in bind.
 * bind looks up each child by id and throws on the first one that is absent, so every public field
 * is non-null once an instance exists. The private constructor leaves inflate and bind as the only
 * ways to build one.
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

import net.peldevia.bsms.R;

public final class DialogFixedAssetsSelectGoodsUselessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose FrameLayout return type narrows the View that ViewBinding
   * declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnSure;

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

  private DialogFixedAssetsSelectGoodsUselessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvGoodsCode, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvInNum, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSure = btnSure;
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
  public static DialogFixedAssetsSelectGoodsUselessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixedAssetsSelectGoodsUselessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching, lets parent supply layout params
    // without adding the view. The addView below then attaches it exactly once, before bind runs.
    View root = inflater.inflate(R.layout.dialog_fixed_assets_select_goods_useless, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixedAssetsSelectGoodsUselessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that view,
    // and only the first missing view in this order is reported. For example, with tv_in_num
    // absent, the six lookups before it succeed and the seventh breaks. The message then names
    // tv_in_num even if tv_stock is also missing.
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

      // Casts the root to FrameLayout; a layout with another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new DialogFixedAssetsSelectGoodsUselessBinding((FrameLayout) rootView, btnClose,
          btnDelete, btnSure, img, tvGoodsCode, tvGoodsName, tvInNum, tvStock);
    }
    // Reached only by a break; converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
