/*
 * Binds the item_profit_transport row layout: it inflates the row, finds ten required text views
 * beneath its LinearLayoutCompat root, and stores them in final public fields for callers to fill.
 * Control flows inflate → bind → private constructor. bind is also usable on its own for a view
 * inflated elsewhere. If a child is missing or a view has the wrong type, bind throws at once, so
 * a returned binding never has a null field.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * 车辆 行视图绑定
 */
public final class ItemProfitTransportBinding implements ViewBinding {
  /**
   * getRoot returns this exact object on every call, so a caller can use it as the row view handed
   * to a list or parent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCl;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvTotalCk;

  @NonNull
  public final AppCompatTextView tvTotalJl;

  @NonNull
  public final AppCompatTextView tvTotalJt;

  @NonNull
  public final AppCompatTextView tvTotalXc;

  @NonNull
  public final AppCompatTextView tvTotalYf;

  @NonNull
  public final AppCompatTextView tvTotalZc;

  @NonNull
  public final AppCompatTextView tvTotalZlr;

  /**
   * Only bind calls this, and it passes the ten children in the same order as the fields are
   * declared; reordering either side would swap which view each field holds.
   */
  private ItemProfitTransportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCl,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvTotalCk,
      @NonNull AppCompatTextView tvTotalJl, @NonNull AppCompatTextView tvTotalJt,
      @NonNull AppCompatTextView tvTotalXc, @NonNull AppCompatTextView tvTotalYf,
      @NonNull AppCompatTextView tvTotalZc, @NonNull AppCompatTextView tvTotalZlr) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvCl = tvCl;
    this.tvMonth = tvMonth;
    this.tvTotalCk = tvTotalCk;
    this.tvTotalJl = tvTotalJl;
    this.tvTotalJt = tvTotalJt;
    this.tvTotalXc = tvTotalXc;
    this.tvTotalYf = tvTotalYf;
    this.tvTotalZc = tvTotalZc;
    this.tvTotalZlr = tvTotalZlr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent and no attachment, for example one a caller will add to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to turn the root's XML layout attributes into LayoutParams;
    // attachToRoot stays false so bind receives the row rather than the parent.
    View root = inflater.inflate(R.layout.item_profit_transport, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches addView on null and throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitTransportBinding bind(@NonNull View rootView) {
    // Because Java requires id to be definitely assigned where the labelled block ends, and every
    // break follows an assignment, the failure path can read it.
    int id;
    missingId: {
      // Lookups run in field order, starting with tv_car_num, so if both tv_car_num and
      // tv_total_zc are absent, the error names tv_car_num.
      id = R.id.tv_car_num;
      // findChildViewById is generic; if a view exists under this id but is not an
      // AppCompatTextView, the assignment throws ClassCastException rather than returning null.
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_cl;
      AppCompatTextView tvCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCl == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_total_ck;
      AppCompatTextView tvTotalCk = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCk == null) {
        break missingId;
      }

      id = R.id.tv_total_jl;
      AppCompatTextView tvTotalJl = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJl == null) {
        break missingId;
      }

      id = R.id.tv_total_jt;
      AppCompatTextView tvTotalJt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJt == null) {
        break missingId;
      }

      id = R.id.tv_total_xc;
      AppCompatTextView tvTotalXc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalXc == null) {
        break missingId;
      }

      id = R.id.tv_total_yf;
      AppCompatTextView tvTotalYf = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYf == null) {
        break missingId;
      }

      id = R.id.tv_total_zc;
      AppCompatTextView tvTotalZc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalZc == null) {
        break missingId;
      }

      id = R.id.tv_total_zlr;
      AppCompatTextView tvTotalZlr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalZlr == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new ItemProfitTransportBinding((LinearLayoutCompat) rootView, tvCarNum, tvCl, tvMonth,
          tvTotalCk, tvTotalJl, tvTotalJt, tvTotalXc, tvTotalYf, tvTotalZc, tvTotalZlr);
    }
    // Reached only through a break, turning the numeric id into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
