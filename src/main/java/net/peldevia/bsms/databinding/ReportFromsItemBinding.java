/*
 * Gives typed access to the root LinearLayout and the ten TextViews of the report_froms_item
 * layout, so callers avoid repeated ID lookups. Both inflate overloads build the view tree and
 * then call bind, which finds each required child by ID and fails fast with the resource name of
 * the first one that is absent. The fields are set once in the constructor and never change
 * afterwards.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ReportFromsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so binding any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBsPrice;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarGroup;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvUnPrice;

  @NonNull
  public final TextView tvUnload;

  @NonNull
  public final TextView tvUnloadingTon;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded;
   * no field can therefore be null.
   */
  private ReportFromsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBonus,
      @NonNull TextView tvBsPrice, @NonNull TextView tvCar, @NonNull TextView tvCarGroup,
      @NonNull TextView tvLoading, @NonNull TextView tvMoney, @NonNull TextView tvTon,
      @NonNull TextView tvUnPrice, @NonNull TextView tvUnload, @NonNull TextView tvUnloadingTon) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvBsPrice = tvBsPrice;
    this.tvCar = tvCar;
    this.tvCarGroup = tvCarGroup;
    this.tvLoading = tvLoading;
    this.tvMoney = tvMoney;
    this.tvTon = tvTon;
    this.tvUnPrice = tvUnPrice;
    this.tvUnload = tvUnload;
    this.tvUnloadingTon = tvUnloadingTon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFromsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters have no container to be resolved
    // against, so callers that add the view to a list or group later should use the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFromsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when the caller asks for it, because an attaching
    // inflate returns the parent instead of the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.report_froms_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFromsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before it searches, so a break leaves id naming the view that was
    // missing. For example, if tv_car is absent, the breaks skip the constructor and id still
    // equals R.id.tv_car.
    missingId: {
      id = R.id.tv_bonus;
      // Only views below rootView are searched; a root that itself carries one of these IDs does
      // not satisfy the lookup.
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bs_price;
      TextView tvBsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBsPrice == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      TextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTon == null) {
        break missingId;
      }

      id = R.id.tv_un_price;
      TextView tvUnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnPrice == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      TextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tv_unloading_ton;
      TextView tvUnloadingTon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingTon == null) {
        break missingId;
      }

      return new ReportFromsItemBinding((LinearLayout) rootView, tvBonus, tvBsPrice, tvCar,
          tvCarGroup, tvLoading, tvMoney, tvTon, tvUnPrice, tvUnload, tvUnloadingTon);
    }
    // Turns the numeric ID into its full resource name in "package:type/entry" form, so the
    // exception names the layout child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
