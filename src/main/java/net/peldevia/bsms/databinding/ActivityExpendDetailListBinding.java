/*
 * Binds the activity_expend_detail_list layout, rooted in a LinearLayout, to thirteen typed child
 * views: two ImageViews, one AutoListView, two LinearLayouts, a RelativeLayout and seven
 * TextViews. Both inflate overloads load the layout without attaching it through the inflater.
 * They optionally add the root to a parent, then call bind. bind resolves each id in field order
 * and exits through a labeled block to a NullPointerException naming the first id with no matching
 * view. Only when all thirteen are found does it call the private constructor, so every public
 * field is non-null.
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
 * All fields are final and public, and callers use them directly; only rootView stays private and
 * is reached through getRoot().
 */
public final class ActivityExpendDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgJzFilter;

  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llJzTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvJzTime;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalLitre;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * The long run of TextView parameters means an argument swapped in bind would still compile and
   * would point fields at the wrong views, so the order must match the call below.
   */
  private ActivityExpendDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFilter, @NonNull ImageView imgJzFilter, @NonNull AutoListView list,
      @NonNull LinearLayout llJzTime, @NonNull LinearLayout llTime, @NonNull TextView name,
      @NonNull RelativeLayout topBar, @NonNull TextView tvJzTime, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvTime, @NonNull TextView tvTotalLitre, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.imgJzFilter = imgJzFilter;
    this.list = list;
    this.llJzTime = llJzTime;
    this.llTime = llTime;
    this.name = name;
    this.topBar = topBar;
    this.tvJzTime = tvJzTime;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTime = tvTime;
    this.tvTotalLitre = tvTotalLitre;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpendDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityExpendDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind needs. A given
    // parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_expend_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpendDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in declaration order, from img_filter to tv_total_qty. The first one
    // that returns null breaks out with id still set to it, skipping all later lookups.
    missingId: {
      id = R.id.img_filter;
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The found view is assigned to a RelativeLayout variable, so a view with this id of another
      // type fails with a ClassCastException rather than the missing-view message.
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      id = R.id.tv_total_litre;
      TextView tvTotalLitre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLitre == null) {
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

      // Reached only after all thirteen lookups succeeded. The cast requires rootView to be a
      // LinearLayout, the type getRoot() returns.
      return new ActivityExpendDetailListBinding((LinearLayout) rootView, imgFilter, imgJzFilter,
          list, llJzTime, llTime, name, topBar, tvJzTime, tvMoneyUnit, tvTime, tvTotalLitre,
          tvTotalPrice, tvTotalQty);
    }
    // getResourceName expands the integer id into its package:type/entry name, which the message
    // then carries to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
