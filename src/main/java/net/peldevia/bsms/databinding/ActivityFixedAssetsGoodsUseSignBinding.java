/*
 * Binds the goods-use sign screen's views to typed final fields: a LinearLayoutCompat root, the
 * btnResign and btnSave text views, an AppCompatImageView and a RecyclerView. inflate() creates
 * the tree from activity_fixed_assets_goods_use_sign and passes it to bind(). bind() requires all
 * four ids and otherwise throws, naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsGoodsUseSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnResign;

  /**
   * Typed as plain TextView rather than AppCompatTextView, so any TextView subclass under btn_save
   * binds, but a view that is not a TextView throws ClassCastException at the lookup.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final RecyclerView rvPic;

  private ActivityFixedAssetsGoodsUseSignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnResign, @NonNull TextView btnSave,
      @NonNull AppCompatImageView imgSign, @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.btnResign = btnResign;
    this.btnSave = btnSave;
    this.imgSign = imgSign;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is always the layout root; attaching follows only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_use_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUseSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checked order is btn_resign, btn_save, img_sign, rv_pic; a layout lacking both img_sign
    // and rv_pic reports img_sign.
    missingId: {
      id = R.id.btn_resign;
      AppCompatTextView btnResign = ViewBindings.findChildViewById(rootView, id);
      if (btnResign == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_sign;
      AppCompatImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ActivityFixedAssetsGoodsUseSignBinding((LinearLayoutCompat) rootView, btnResign,
          btnSave, imgSign, rvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
