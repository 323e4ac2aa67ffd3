/*
 * Gives typed access to the views of the revenue and expenditure layout, so callers do not repeat
 * id lookups. Both inflate overloads inflate R.layout.activity_revenue_and_expenditure and pass
 * its root to bind. bind finds all nineteen child views by id, in the order the fields are
 * declared, and hands them with the root to the private constructor. Every field is final and set
 * once there, so a returned binding never changes. If the view tree lacks any of these ids, bind
 * throws rather than returning a partly filled binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityRevenueAndExpenditureBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the view bind received, cast to
   * ConstraintLayout, so a root of any other type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCount;

  @NonNull
  public final AppCompatImageView btnOut;

  /**
   * A ConstraintLayout found inside the root by R.id.ctl, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView imgMoneyUnit;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJump;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvOilCount;

  @NonNull
  public final AppCompatTextView tvOilMoney;

  @NonNull
  public final AppCompatTextView tvOilNum;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvTotalIn;

  @NonNull
  public final AppCompatTextView tvTotalOut;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup returned
   * non-null; that is why no field is checked here.
   */
  private ActivityRevenueAndExpenditureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnCount,
      @NonNull AppCompatImageView btnOut, @NonNull ConstraintLayout ctl,
      @NonNull FrameLayout flTitle, @NonNull AppCompatImageView imgMoneyUnit,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvJump,
      @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvOilCount, @NonNull AppCompatTextView tvOilMoney,
      @NonNull AppCompatTextView tvOilNum, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTotalCount, @NonNull AppCompatTextView tvTotalIn,
      @NonNull AppCompatTextView tvTotalOut) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCount = btnCount;
    this.btnOut = btnOut;
    this.ctl = ctl;
    this.flTitle = flTitle;
    this.imgMoneyUnit = imgMoneyUnit;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.refreshLayout = refreshLayout;
    this.rvJump = rvJump;
    this.rvMenu = rvMenu;
    this.titleView = titleView;
    this.tvOilCount = tvOilCount;
    this.tvOilMoney = tvOilMoney;
    this.tvOilNum = tvOilNum;
    this.tvTips = tvTips;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalIn = tvTotalIn;
    this.tvTotalOut = tvTotalOut;
  }

  /**
   * Returns the same view object bind received, typed as ConstraintLayout, to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach: the root gets no layout
   * parameters from a container and is left detached.
   */
  @NonNull
  public static ActivityRevenueAndExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout parameters here, and
    // attaching happens below, because an attaching inflate call returns the parent rather than
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_revenue_and_expenditure, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. ViewBindings.findChildViewById searches
   * beneath rootView rather than rootView itself. The lookups stop at the first missing id, so
   * only that one is reported even when several are absent.
   */
  @NonNull
  public static ActivityRevenueAndExpenditureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_count;
      AppCompatImageView btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      // Example: if btn_back and btn_count resolve but btn_out does not, id still holds
      // R.id.btn_out at the break, the sixteen later lookups never run, and the message names
      // btn_out.
      id = R.id.btn_out;
      AppCompatImageView btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_money_unit;
      AppCompatImageView imgMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyUnit == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_jump;
      RecyclerView rvJump = ViewBindings.findChildViewById(rootView, id);
      if (rvJump == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_oil_count;
      AppCompatTextView tvOilCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOilCount == null) {
        break missingId;
      }

      id = R.id.tv_oil_money;
      AppCompatTextView tvOilMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOilMoney == null) {
        break missingId;
      }

      id = R.id.tv_oil_num;
      AppCompatTextView tvOilNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOilNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_in;
      AppCompatTextView tvTotalIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIn == null) {
        break missingId;
      }

      id = R.id.tv_total_out;
      AppCompatTextView tvTotalOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOut == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityRevenueAndExpenditureBinding((ConstraintLayout) rootView, btnBack,
          btnCount, btnOut, ctl, flTitle, imgMoneyUnit, ll1, ll2, refreshLayout, rvJump, rvMenu,
          titleView, tvOilCount, tvOilMoney, tvOilNum, tvTips, tvTotalCount, tvTotalIn, tvTotalOut);
    }
    // Runs only after a break, with id set to the lookup that failed. getResourceName turns the
    // number into its full package:type/entry name so the message is readable, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException from bind, not as a null return,
    // so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
