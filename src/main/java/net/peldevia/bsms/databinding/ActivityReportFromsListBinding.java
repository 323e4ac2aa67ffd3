/*
 * Binds the activity_report_froms_list layout to public final fields: a LinearLayout root holding
 * a top bar, an AutoListView, four LinearLayout groups and thirteen TextViews. inflate creates the
 * tree and forwards its root to bind. bind resolves all nineteen ids in a fixed sequence and
 * constructs the binding only if every one is present. The first miss stops the sequence and is
 * reported by resource name in a NullPointerException.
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

public final class ActivityReportFromsListBinding implements ViewBinding {
  /**
   * The root here is a plain LinearLayout, unlike the LinearLayoutCompat roots of the other
   * bindings shown. bind casts to this type, so changing the layout's root element means changing
   * this field, getRoot and the cast together.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.list; bind only finds it and configures nothing on it.
   */
  @NonNull
  public final AutoListView list;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLiter;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llUnload;

  /**
   * The field name matches the layout id R.id.name; it is a TextView like the twelve tv-prefixed
   * fields.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvBsTotalPrice;

  /**
   * tvDate, tvDateFrom and tvDateTo are three distinct TextViews. R.id.tv_date is the same
   * resource id that activity_repaired_have uses, but bind only finds the instance under this
   * root.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoadingTonnage;

  @NonNull
  public final TextView tvTotalBonus;

  @NonNull
  public final TextView tvTotalLitre;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnTotalPrice;

  @NonNull
  public final TextView tvUnload;

  @NonNull
  public final TextView tvUnloadingTonnage;

  /**
   * Reachable only from bind. The argument order must match the call there, and because many
   * arguments share the TextView type, a swapped pair would still compile.
   */
  private ActivityReportFromsListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoListView list, @NonNull LinearLayout llDate, @NonNull LinearLayout llLiter,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llUnload, @NonNull TextView name,
      @NonNull RelativeLayout topBar, @NonNull TextView tvBsTotalPrice, @NonNull TextView tvDate,
      @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo, @NonNull TextView tvLoading,
      @NonNull TextView tvLoadingTonnage, @NonNull TextView tvTotalBonus,
      @NonNull TextView tvTotalLitre, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUnTotalPrice, @NonNull TextView tvUnload,
      @NonNull TextView tvUnloadingTonnage) {
    this.rootView = rootView;
    this.list = list;
    this.llDate = llDate;
    this.llLiter = llLiter;
    this.llLoading = llLoading;
    this.llUnload = llUnload;
    this.name = name;
    this.topBar = topBar;
    this.tvBsTotalPrice = tvBsTotalPrice;
    this.tvDate = tvDate;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvLoading = tvLoading;
    this.tvLoadingTonnage = tvLoadingTonnage;
    this.tvTotalBonus = tvTotalBonus;
    this.tvTotalLitre = tvTotalLitre;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnTotalPrice = tvUnTotalPrice;
    this.tvUnload = tvUnload;
    this.tvUnloadingTonnage = tvUnloadingTonnage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFromsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFromsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below performs the attach and needs
    // a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_report_froms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFromsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow this fixed sequence; if ll_liter and tv_total_price are both absent, the
      // break leaves id at R.id.ll_liter, and only that name appears in the message.
      id = R.id.list;
      AutoListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_liter;
      LinearLayout llLiter = ViewBindings.findChildViewById(rootView, id);
      if (llLiter == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayout llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // findChildViewById infers RelativeLayout from the assignment, so a view of a different type
      // in the XML surfaces here as ClassCastException rather than as the missing-view exception.
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_bs_total_price;
      TextView tvBsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTotalPrice == null) {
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

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_tonnage;
      TextView tvLoadingTonnage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTonnage == null) {
        break missingId;
      }

      id = R.id.tv_total_bonus;
      TextView tvTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonus == null) {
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

      id = R.id.tv_un_total_price;
      TextView tvUnTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      TextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tv_unloading_tonnage;
      TextView tvUnloadingTonnage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingTonnage == null) {
        break missingId;
      }

      // All nineteen references are non-null at this point; the cast to LinearLayout fails with
      // ClassCastException if the root is another type.
      return new ActivityReportFromsListBinding((LinearLayout) rootView, list, llDate, llLiter,
          llLoading, llUnload, name, topBar, tvBsTotalPrice, tvDate, tvDateFrom, tvDateTo,
          tvLoading, tvLoadingTonnage, tvTotalBonus, tvTotalLitre, tvTotalPrice, tvUnTotalPrice,
          tvUnload, tvUnloadingTonnage);
    }
    // getResourceName yields package:type/entry, so for a missing tv_unload the message ends with
    // id/tv_unload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
