/*
 * Wraps one inflated item_profit_month_02 row and exposes its root LinearLayoutCompat and nine
 * text views as final fields, so callers can fill the row without repeated lookups. Both inflate
 * overloads end in bind, which is the one place views are located and checked. The private
 * constructor only stores what bind found. A binding is either complete or never created: bind
 * returns with all nine fields set, or it throws naming the first id it could not find.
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
 * 月度 行视图绑定
 */
public final class ItemProfitMonth02Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed from View to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so it points at the
   * same child for the binding's whole life.
   */
  @NonNull
  public final AppCompatTextView tvCl;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvTotalLoad;

  @NonNull
  public final AppCompatTextView tvTotalNbfk;

  @NonNull
  public final AppCompatTextView tvTotalNbjl;

  @NonNull
  public final AppCompatTextView tvTotalUnload;

  @NonNull
  public final AppCompatTextView tvTotalYf;

  @NonNull
  public final AppCompatTextView tvTotalYtfk;

  @NonNull
  public final AppCompatTextView tvTotalZlr;

  /**
   * Private, so instances come only from bind, after every argument has been found; the parameter
   * order must match the call at the end of bind.
   */
  private ItemProfitMonth02Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCl, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvTotalLoad, @NonNull AppCompatTextView tvTotalNbfk,
      @NonNull AppCompatTextView tvTotalNbjl, @NonNull AppCompatTextView tvTotalUnload,
      @NonNull AppCompatTextView tvTotalYf, @NonNull AppCompatTextView tvTotalYtfk,
      @NonNull AppCompatTextView tvTotalZlr) {
    this.rootView = rootView;
    this.tvCl = tvCl;
    this.tvMonth = tvMonth;
    this.tvTotalLoad = tvTotalLoad;
    this.tvTotalNbfk = tvTotalNbfk;
    this.tvTotalNbjl = tvTotalNbjl;
    this.tvTotalUnload = tvTotalUnload;
    this.tvTotalYf = tvTotalYf;
    this.tvTotalYtfk = tvTotalYtfk;
    this.tvTotalZlr = tvTotalZlr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitMonth02Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams from the root's XML layout
    // attributes, so the row gets params only from whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitMonth02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so inflate returns the row
    // itself rather than the parent; the parent still supplies LayoutParams, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.item_profit_month_02, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitMonth02Binding bind(@NonNull View rootView) {
    // Each break below comes right after id is set, so once the block is left, id holds the view
    // that was not found.
    int id;
    missingId: {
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

      id = R.id.tv_total_load;
      AppCompatTextView tvTotalLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoad == null) {
        break missingId;
      }

      id = R.id.tv_total_nbfk;
      AppCompatTextView tvTotalNbfk = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNbfk == null) {
        break missingId;
      }

      id = R.id.tv_total_nbjl;
      AppCompatTextView tvTotalNbjl = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNbjl == null) {
        break missingId;
      }

      id = R.id.tv_total_unload;
      AppCompatTextView tvTotalUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnload == null) {
        break missingId;
      }

      id = R.id.tv_total_yf;
      AppCompatTextView tvTotalYf = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYf == null) {
        break missingId;
      }

      id = R.id.tv_total_ytfk;
      AppCompatTextView tvTotalYtfk = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalYtfk == null) {
        break missingId;
      }

      id = R.id.tv_total_zlr;
      AppCompatTextView tvTotalZlr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalZlr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemProfitMonth02Binding((LinearLayoutCompat) rootView, tvCl, tvMonth,
          tvTotalLoad, tvTotalNbfk, tvTotalNbjl, tvTotalUnload, tvTotalYf, tvTotalYtfk,
          tvTotalZlr);
    }
    // getResourceName turns the int into a "package:type/name" string; if only tv_total_zlr were
    // absent, the message would end in "id/tv_total_zlr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
