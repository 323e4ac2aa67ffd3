/*
 * Binds the row_expend_log layout, whose root is a ConstraintLayout. inflate produces the tree and
 * bind looks up seven children by id, throwing with the missing id's name if one is absent. The
 * resulting object keeps fixed references to those views and to the root; getRoot returns that
 * root so it can be placed in a parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class RowExpendLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgType;

  /**
   * Declared as AppCompatTextView, so the view under tv_car_num must be of that class. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final TextView tvLitre;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvQty;

  private RowExpendLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgType,
      @NonNull AppCompatTextView tvCarNum, @NonNull TextView tvLitre, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgType = imgType;
    this.tvCarNum = tvCarNum;
    this.tvLitre = tvLitre;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpendLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root belongs to no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpendLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. addView below does the attaching
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.row_expend_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpendLogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the first missing view.
      // With tv_litre absent, the exception names tv_litre, and tv_money, tv_money_unit and tv_qty
      // are never checked.
      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_type;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_litre;
      TextView tvLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvLitre == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Requires the bound view itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new RowExpendLogBinding((ConstraintLayout) rootView, imgNext, imgType, tvCarNum,
          tvLitre, tvMoney, tvMoneyUnit, tvQty);
    }
    // Only reached by a break, when id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
