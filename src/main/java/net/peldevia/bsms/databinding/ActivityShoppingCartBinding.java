/*
 * Binds the activity_shopping_cart layout, whose root is a LinearLayoutCompat, to nineteen typed
 * child references that mix AppCompat widgets, two RecyclerViews, a ConstraintLayout and a
 * SmartRefreshLayout from the com.scwang refresh library. inflate produces the tree without
 * attaching it and calls bind, which resolves every id in order and builds the binding only when
 * all nineteen exist. The first absent id stops the search and is named in a NullPointerException,
 * so a returned binding holds no null view.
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

public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayoutCompat; bind casts the passed root to that class, so a
   * layout with a different top element fails with a ClassCastException after all children are
   * found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Despite the btn prefix, this is a LinearLayoutCompat container, so only ViewGroup and View
   * methods are available on it.
   */
  @NonNull
  public final LinearLayoutCompat btnAll;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnManager;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Two separate RecyclerViews; nothing here sets an adapter or layout manager on either, so the
   * caller must supply both before either one shows items.
   */
  @NonNull
  public final RecyclerView rvPayHead;

  @NonNull
  public final RecyclerView rvShoppingCart;

  /**
   * The exact SmartRefreshLayout class must match the layout, since the lookup result is assigned
   * straight to this type.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * A plain TextView, distinct from the etCarNum edit field above; tv_car_num and et_car_num are
   * two separate views.
   */
  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private and called only from bind, after every argument has passed a null check; it stores
   * them as they are, without validating them.
   */
  private ActivityShoppingCartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnManager,
      @NonNull AppCompatTextView btnPay, @NonNull AppCompatTextView btnSearch,
      @NonNull AppCompatEditText etCarNum, @NonNull AppCompatImageView imgAll,
      @NonNull AppCompatImageView imgStatus, @NonNull TextView labelTotal,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView rvPayHead, @NonNull RecyclerView rvShoppingCart,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCarNum,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTips,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnManager = btnManager;
    this.btnPay = btnPay;
    this.btnSearch = btnSearch;
    this.etCarNum = etCarNum;
    this.imgAll = imgAll;
    this.imgStatus = imgStatus;
    this.labelTotal = labelTotal;
    this.layoutBottom = layoutBottom;
    this.llBottom = llBottom;
    this.rvPayHead = rvPayHead;
    this.rvShoppingCart = rvShoppingCart;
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
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, skipping the
    // return, so the constructor is reached only with all nineteen views in hand.
    missingId: {
      id = R.id.btn_all;
      LinearLayoutCompat btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      AppCompatTextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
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

      id = R.id.img_all;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Lookup order follows the ids alphabetically, which fixes which id is reported when several
      // are absent: with both label_total and tv_tips missing, label_total is named.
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

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_pay_head;
      RecyclerView rvPayHead = ViewBindings.findChildViewById(rootView, id);
      if (rvPayHead == null) {
        break missingId;
      }

      id = R.id.rv_shopping_cart;
      RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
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

      // Reached only when all nineteen lookups succeeded; the root cast happens here, after the
      // child checks.
      return new ActivityShoppingCartBinding((LinearLayoutCompat) rootView, btnAll, btnCancel,
          btnDelete, btnManager, btnPay, btnSearch, etCarNum, imgAll, imgStatus, labelTotal,
          layoutBottom, llBottom, rvPayHead, rvShoppingCart, srlRefresh, tvCarNum, tvName, tvTips,
          tvTotalPrice);
    }
    // id still holds the first id whose lookup failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
