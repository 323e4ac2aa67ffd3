/*
 * Holds typed references to fifteen child views of the fragment_renew_pay_wait_2 layout, looked up
 * once so callers can use them without repeated searches. Both inflate overloads build the view
 * tree and hand it to bind, which looks up every required id in a fixed order. bind either builds
 * an instance through the private constructor or throws naming the first id it could not find, so
 * a returned object never has a null field. getRoot gives back the outer LinearLayoutCompat that
 * all the fields sit under.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class FragmentRenewPayWait2Binding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given root to LinearLayoutCompat, so a layout
   * starting with another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAddShopCart;

  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final RecyclerView rvPayHead;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only stores references that bind has already checked; it does no lookup or null test of its
   * own.
   */
  private FragmentRenewPayWait2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAddShopCart, @NonNull LinearLayoutCompat btnAll,
      @NonNull AppCompatTextView btnPay, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etCarNum, @NonNull AppCompatImageView imgStatus,
      @NonNull TextView labelTotal, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rvPay, @NonNull RecyclerView rvPayHead,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCarNum,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTips,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAddShopCart = btnAddShopCart;
    this.btnAll = btnAll;
    this.btnPay = btnPay;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.imgStatus = imgStatus;
    this.labelTotal = labelTotal;
    this.layoutBottom = layoutBottom;
    this.rvPay = rvPay;
    this.rvPayHead = rvPayHead;
    this.srlRefresh = srlRefresh;
    this.tvCarNum = tvCarNum;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root carries no container layout params
   * and the caller decides where to add it.
   */
  @NonNull
  public static FragmentRenewPayWait2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentRenewPayWait2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for that
    // parent. It still returns the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_renew_pay_wait_2, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view is missing the exception is thrown with
      // the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewPayWait2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the error path, with id still naming the absent view.
    missingId: {
      // Lookups follow this order, so when several views are missing only the first one, counting
      // from btn_add_shop_cart, is reported.
      id = R.id.btn_add_shop_cart;
      // findChildViewById returns null when nothing under rootView has the id. The generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException.
      AppCompatTextView btnAddShopCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShopCart == null) {
        break missingId;
      }

      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.rv_pay_head;
      RecyclerView rvPayHead = ViewBindings.findChildViewById(rootView, id);
      if (rvPayHead == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a wrong root type shows up
      // only when every id exists.
      return new FragmentRenewPayWait2Binding((LinearLayoutCompat) rootView, btnAddShopCart, btnAll,
          btnPay, btnSearch, etCarNum, imgStatus, labelTotal, layoutBottom, rvPay, rvPayHead,
          srlRefresh, tvCarNum, tvName, tvTips, tvTotalPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
