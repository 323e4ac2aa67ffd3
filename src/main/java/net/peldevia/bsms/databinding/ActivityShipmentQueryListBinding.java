/*
 * Binds the activity_shipment_query_list layout to seventeen typed child references plus its
 * LinearLayout root. inflate produces the tree detached and passes it to bind, which resolves each
 * id in a fixed order and returns a binding only if every one is found. The first absent id ends
 * the search and is reported by name in a NullPointerException. The fields are final and public,
 * so callers read the views directly instead of searching the tree again.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public final class ActivityShipmentQueryListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoListView list;

  /**
   * Six children are LinearLayout containers and one is a RelativeLayout; each field's declared
   * type must match the class used in the layout, because bind assigns the looked-up view straight
   * into it.
   */
  @NonNull
  public final LinearLayout llBoderCenter;

  @NonNull
  public final LinearLayout llBoderLeft;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDecorateSite;

  @NonNull
  public final LinearLayout llUnloadingSite;

  /**
   * Typed as TextView, so whatever the layout declares for R.id.name must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBsFrom;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvUnloading;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself does no checks and only stores them.
   */
  private ActivityShipmentQueryListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull LinearLayout llBoderCenter,
      @NonNull LinearLayout llBoderLeft, @NonNull LinearLayout llCarNum,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llDecorateSite,
      @NonNull LinearLayout llUnloadingSite, @NonNull TextView name, @NonNull RelativeLayout title,
      @NonNull TextView tvBsFrom, @NonNull TextView tvCarNum, @NonNull TextView tvDate,
      @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalQty, @NonNull TextView tvUnloading) {
    this.rootView = rootView;
    this.list = list;
    this.llBoderCenter = llBoderCenter;
    this.llBoderLeft = llBoderLeft;
    this.llCarNum = llCarNum;
    this.llDate = llDate;
    this.llDecorateSite = llDecorateSite;
    this.llUnloadingSite = llUnloadingSite;
    this.name = name;
    this.title = title;
    this.tvBsFrom = tvBsFrom;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQty = tvTotalQty;
    this.tvUnloading = tvUnloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters; attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shipment_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentQueryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // error path, so only a full set of seventeen views reaches the constructor.
    missingId: {
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_boder_center;
      LinearLayout llBoderCenter = ViewBindings.findChildViewById(rootView, id);
      if (llBoderCenter == null) {
        break missingId;
      }

      id = R.id.ll_boder_left;
      LinearLayout llBoderLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBoderLeft == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_decorate_site;
      LinearLayout llDecorateSite = ViewBindings.findChildViewById(rootView, id);
      if (llDecorateSite == null) {
        break missingId;
      }

      id = R.id.ll_unloading_site;
      LinearLayout llUnloadingSite = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadingSite == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ids; with both tv_date and title absent, title is the
      // one reported, because it is checked first.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bs_from;
      TextView tvBsFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvBsFrom == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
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

      id = R.id.tv_unloading;
      TextView tvUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloading == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new ActivityShipmentQueryListBinding((LinearLayout) rootView, list, llBoderCenter,
          llBoderLeft, llCarNum, llDate, llDecorateSite, llUnloadingSite, name, title, tvBsFrom,
          tvCarNum, tvDate, tvDateFrom, tvDateTo, tvTotalPrice, tvTotalQty, tvUnloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
