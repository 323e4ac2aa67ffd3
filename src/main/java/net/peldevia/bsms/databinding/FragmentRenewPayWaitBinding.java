/*
 * Binds the fragment_renew_pay_wait layout, keeping typed references to thirteen of its child
 * views so fragment code can reach them directly. It carries the same views as
 * FragmentRenewPayWait2Binding except btnAddShopCart and tvTips, and works the same way. inflate
 * builds the tree, bind checks each id in order, and the private constructor stores the results. A
 * returned instance always has every field set, because bind throws instead of passing a null on.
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

public final class FragmentRenewPayWaitBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is the same object bind received, narrowed
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final TextView tvTotalPrice;

  /**
   * Called only from bind, after each argument has been found non-null.
   */
  private FragmentRenewPayWaitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAll, @NonNull AppCompatTextView btnPay,
      @NonNull AppCompatTextView btnSearch, @NonNull AppCompatEditText etCarNum,
      @NonNull AppCompatImageView imgStatus, @NonNull TextView labelTotal,
      @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView rvPay,
      @NonNull RecyclerView rvPayHead, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvCarNum, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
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
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the returned root stays detached and has no container
   * layout params.
   */
  @NonNull
  public static FragmentRenewPayWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException if attachToParent is true while parent is null, since addView is
   * called on parent without a check.
   */
  @NonNull
  public static FragmentRenewPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The inflater still uses
    // parent for layout params but returns the layout root that bind expects, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_renew_pay_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewPayWaitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block past the return, leaving id set to the lookup that
    // failed.
    missingId: {
      // The first check is btn_all, unlike FragmentRenewPayWait2Binding, which starts with
      // btn_add_shop_cart; this class has no btnAddShopCart field.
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

      // The two RecyclerViews are found by separate ids, rv_pay and rv_pay_head. Both have the
      // same type, so swapping their ids in the layout would not be caught here.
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Casting rootView happens last, so when every id is present a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new FragmentRenewPayWaitBinding((LinearLayoutCompat) rootView, btnAll, btnPay,
          btnSearch, etCarNum, imgStatus, labelTotal, layoutBottom, rvPay, rvPayHead, srlRefresh,
          tvCarNum, tvName, tvTotalPrice);
    }
    // Only reachable by a break from the block above. The full resource name lets the message
    // identify the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
