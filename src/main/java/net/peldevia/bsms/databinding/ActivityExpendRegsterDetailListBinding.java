/*
 * Binds the twelve required child views of the activity_expend_regster_detail_list layout to typed
 * public fields. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each child by id and hands them all to the private constructor; it can also be called on a
 * tree inflated elsewhere. An instance keeps only these final references, so once built its
 * members can be read in any order.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * Every field is non-null once an instance exists, because bind throws before reaching the
 * constructor if any child is absent.
 */
public final class ActivityExpendRegsterDetailListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so a root of another class
   * fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgJzFilter;

  /**
   * Typed as AutoListView, so the view carrying id list must be that class or a subclass of it.
   */
  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llJzTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvJzTime;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Private, so the only way to get an instance is through bind, which has already looked up and
   * null-checked every argument.
   */
  private ActivityExpendRegsterDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFilter, @NonNull ImageView imgJzFilter, @NonNull AutoListView list,
      @NonNull LinearLayout llJzTime, @NonNull LinearLayout llTime, @NonNull RelativeLayout topBar,
      @NonNull TextView tvCarNum, @NonNull TextView tvJzTime, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvTime, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.imgJzFilter = imgJzFilter;
    this.list = list;
    this.llJzTime = llJzTime;
    this.llTime = llTime;
    this.topBar = topBar;
    this.tvCarNum = tvCarNum;
    this.tvJzTime = tvJzTime;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQty = tvTotalQty;
  }

  /**
   * Returns the same object that was passed to bind, ready for setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityExpendRegsterDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpendRegsterDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the root; the add happens below only when requested, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_expend_regster_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first absent one, so with both img_filter and
   * list missing only img_filter is reported.
   */
  @NonNull
  public static ActivityExpendRegsterDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_filter;
      // findChildViewById searches below rootView; assigning to an ImageView local casts the
      // result, so a view with this id but another type throws ClassCastException here instead of
      // the missing-view error.
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_jz_filter;
      ImageView imgJzFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgJzFilter == null) {
        break missingId;
      }

      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_jz_time;
      LinearLayout llJzTime = ViewBindings.findChildViewById(rootView, id);
      if (llJzTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_jz_time;
      TextView tvJzTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJzTime == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      return new ActivityExpendRegsterDetailListBinding((LinearLayout) rootView, imgFilter,
          imgJzFilter, list, llJzTime, llTime, topBar, tvCarNum, tvJzTime, tvMoneyUnit, tvTime,
          tvTotalPrice, tvTotalQty);
    }
    // id still holds the lookup that failed; getResourceName renders it as package:type/entry, so
    // a missing tv_time yields a message ending in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
