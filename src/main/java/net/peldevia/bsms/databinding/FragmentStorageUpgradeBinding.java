/*
 * Binds the ten required child views of the fragment_storage_upgrade layout to final fields under
 * a LinearLayoutCompat root. These range from the btn_pay text view and total texts to a list, a
 * refresh container and two SelectDownView widgets. Both inflate overloads inflate the layout and
 * hand the result to bind, which is also usable on a view inflated elsewhere. bind resolves ids
 * one by one in a fixed order and constructs the binding only after every lookup succeeds, so an
 * instance never holds a null field. A missing view raises NullPointerException carrying that
 * view's resource name.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class FragmentStorageUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final AppCompatTextView labelTotal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final SelectDownView sunDownCar;

  @NonNull
  public final SelectDownView sunDownGroup;

  @NonNull
  public final AppCompatTextView tvDiscountMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentStorageUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnPay, @NonNull AppCompatImageView imgStatus,
      @NonNull AppCompatTextView labelTotal, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownGroup, @NonNull AppCompatTextView tvDiscountMoney,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgStatus = imgStatus;
    this.labelTotal = labelTotal;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.sunDownCar = sunDownCar;
    this.sunDownGroup = sunDownGroup;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvName = tvName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with attachment
    // would return the parent instead of the layout root. The separate addView keeps the returned
    // binding pointed at the layout's own root.
    View root = inflater.inflate(R.layout.fragment_storage_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If btn_pay through sun_down_group are
    // present but tv_discount_money is absent, id holds R.id.tv_discount_money at the break, and
    // tv_name and tv_total_price are never looked up.
    missingId: {
      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.label_total;
      AppCompatTextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
        break missingId;
      }

      id = R.id.sun_down_group;
      SelectDownView sunDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGroup == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      AppCompatTextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new FragmentStorageUpgradeBinding((LinearLayoutCompat) rootView, btnPay, imgStatus,
          labelTotal, rvList, srlRefresh, sunDownCar, sunDownGroup, tvDiscountMoney, tvName,
          tvTotalPrice);
    }
    // The id left by the last assignment is the failing one, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
