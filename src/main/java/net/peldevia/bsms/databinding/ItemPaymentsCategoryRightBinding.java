/*
 * Binds item_payments_category_right, a ConstraintLayout root with three text views and two image
 * views, to public fields. btnEdit is typed as a text view, so any click handling is set on an
 * AppCompatTextView. bind looks up btn_edit, img_print, img_tips, tv_is_zhu and tv_name in that
 * order. All must be present, and the first absent one aborts with a NullPointerException carrying
 * its resource name. Both inflate overloads end in bind, so the same rules hold for freshly
 * inflated and existing views.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemPaymentsCategoryRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatImageView imgPrint;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final AppCompatTextView tvIsZhu;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemPaymentsCategoryRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnEdit, @NonNull AppCompatImageView imgPrint,
      @NonNull AppCompatImageView imgTips, @NonNull AppCompatTextView tvIsZhu,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imgPrint = imgPrint;
    this.imgTips = imgTips;
    this.tvIsZhu = tvIsZhu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsCategoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only informs the layout params and the returned root stays detached.
   */
  @NonNull
  public static ItemPaymentsCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payments_category_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsCategoryRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_print;
      AppCompatImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.img_tips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_is_zhu;
      AppCompatTextView tvIsZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvIsZhu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Constructed only after all five children resolved. The root cast comes last, so the root's
      // class is checked after the children.
      return new ItemPaymentsCategoryRightBinding((ConstraintLayout) rootView, btnEdit, imgPrint,
          imgTips, tvIsZhu, tvName);
    }
    // getResourceName turns the stored numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
