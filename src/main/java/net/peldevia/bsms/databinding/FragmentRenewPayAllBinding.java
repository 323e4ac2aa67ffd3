/*
 * Wraps the fragment_renew_pay_all layout, exposing fifteen child views of the LinearLayoutCompat
 * root. These are three btn-prefixed AppCompatTextViews, a btn_all LinearLayoutCompat, an
 * AppCompatEditText, an image view, two RecyclerViews, a SmartRefreshLayout, a ConstraintLayout
 * and several text fields. The inflate overloads create the root and pass it to bind. bind
 * resolves every id in turn and either returns a binding whose fields are all non-null or throws
 * at the first absent id. Each field is final and set once in the private constructor.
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

public final class FragmentRenewPayAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAddShopCart;

  /**
   * Typed LinearLayoutCompat rather than a text view, so the layout must declare that class under
   * btn_all.
   */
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

  /**
   * A plain TextView, unlike the AppCompat text fields beside it; the element under label_total
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvPay;

  /**
   * A second RecyclerView, separate from rvPay; the two are told apart only by their ids.
   */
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
   * Sixteen arguments, several sharing a type: five AppCompatTextView, three TextView and two
   * RecyclerView. The order must match bind's call, since a swap among arguments of the same type
   * still compiles.
   */
  private FragmentRenewPayAllBinding(@NonNull LinearLayoutCompat rootView,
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

  @NonNull
  public static FragmentRenewPayAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewPayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at inflation. Attachment happens through addView, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_renew_pay_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewPayAllBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked alphabetically, so if btn_pay and tv_tips are both missing, the exception
      // names btn_pay and tv_tips is never searched.
      id = R.id.btn_add_shop_cart;
      // The generic result is cast on assignment, so a view of another class under
      // btn_add_shop_cart throws ClassCastException rather than returning null.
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

      // Reached only after all fifteen lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayoutCompat.
      return new FragmentRenewPayAllBinding((LinearLayoutCompat) rootView, btnAddShopCart, btnAll,
          btnPay, btnSearch, etCarNum, imgStatus, labelTotal, layoutBottom, rvPay, rvPayHead,
          srlRefresh, tvCarNum, tvName, tvTips, tvTotalPrice);
    }
    // For example, a missing tv_total_price yields a message ending in 'id/tv_total_price'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
