/*
 * Wraps the dialog_fixed_assets_select_goods_use layout, a FrameLayout-rooted dialog with eight
 * children. These are close, delete and confirm controls, an image, and text views for goods code,
 * name, in-number and stock. It has no price input fields. Callers inflate through either overload
 * or bind an existing root. bind resolves the eight ids in order and returns a binding only if all
 * are found. Otherwise it throws, naming the first missing view.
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

public final class DialogFixedAssetsSelectGoodsUseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout, so the layout's top element must be that
   * type.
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
   * The image view sits after the three controls in both field order and lookup order, so a
   * missing img is reported only if close, delete and confirm were all found.
   */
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

  private DialogFixedAssetsSelectGoodsUseBinding(@NonNull FrameLayout rootView,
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
  public static DialogFixedAssetsSelectGoodsUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the root no container layout params and leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixedAssetsSelectGoodsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false regardless of the flag. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fixed_assets_select_goods_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixedAssetsSelectGoodsUseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Eight lookups in field order. A null breaks out with id still on the failing view, so when
    // tv_in_num and tv_stock are both absent only tv_in_num is reported.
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

      // Runs only after all eight lookups succeed. The FrameLayout cast throws ClassCastException
      // if the root has another type.
      return new DialogFixedAssetsSelectGoodsUseBinding((FrameLayout) rootView, btnClose, btnDelete,
          btnSure, img, tvGoodsCode, tvGoodsName, tvInNum, tvStock);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
