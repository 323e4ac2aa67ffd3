/*
 * Wraps the inflated view_goods_collect layout, exposing the text view btnCancelCollect and the
 * image view imgArrow under a LinearLayoutCompat root. Inflate builds the tree, attaches it to a
 * parent only on request, and hands it to bind. Bind looks up both children in a fixed order and
 * builds the binding only when both exist; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.dorrora.inventory.databinding;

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

import com.dorrora.inventory.R;

public final class ViewGoodsCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancelCollect;

  @NonNull
  public final AppCompatImageView imgArrow;

  private ViewGoodsCollectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancelCollect, @NonNull AppCompatImageView imgArrow) {
    this.rootView = rootView;
    this.btnCancelCollect = btnCancelCollect;
    this.imgArrow = imgArrow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is left without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_goods_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_cancel_collect is checked first, so if both ids are absent the error names
    // btn_cancel_collect and img_arrow is never looked up.
    missingId: {
      id = R.id.btn_cancel_collect;
      AppCompatTextView btnCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCollect == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new ViewGoodsCollectBinding((LinearLayoutCompat) rootView, btnCancelCollect, imgArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
