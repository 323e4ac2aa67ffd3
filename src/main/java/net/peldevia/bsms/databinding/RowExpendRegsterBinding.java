/*
 * Binds the row_expend_regster layout, whose root is a ConstraintLayout, to six typed child views.
 * inflate creates the view tree and always hands it to bind. bind fetches each child by id in a
 * fixed order and either builds the binding with all six references or throws, naming the first id
 * it could not find. The resulting fields are final, so one binding stays tied to one row view.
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

/**
 * A view binding for {@code R.layout.row_expend_regster}.
 */
public final class RowExpendRegsterBinding implements ViewBinding {
  /**
   * The root passed to bind, after being cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final AppCompatTextView tvExpendDesc;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyUnit;

  @NonNull
  public final AppCompatTextView tvQty;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private RowExpendRegsterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgType,
      @NonNull AppCompatTextView tvExpendDesc, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyUnit, @NonNull AppCompatTextView tvQty) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgType = imgType;
    this.tvExpendDesc = tvExpendDesc;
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
  public static RowExpendRegsterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpendRegsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back for bind. It is
    // attached by hand next, and only when asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.row_expend_regster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout carrying all six ids; a root of another class
   * causes a ClassCastException at the constructor call.
   */
  @NonNull
  public static RowExpendRegsterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id naming the view that was
      // not found. If img_next and img_type exist but tv_expend_desc does not, the message names
      // tv_expend_desc.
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

      id = R.id.tv_expend_desc;
      AppCompatTextView tvExpendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      AppCompatTextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      AppCompatTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new RowExpendRegsterBinding((ConstraintLayout) rootView, imgNext, imgType,
          tvExpendDesc, tvMoney, tvMoneyUnit, tvQty);
    }
    // The resource name makes the exception message readable; the exception is raised only from
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
