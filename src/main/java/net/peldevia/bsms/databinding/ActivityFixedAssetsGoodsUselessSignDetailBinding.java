/*
 * Gives typed access to the views of the activity_fixed_assets_goods_useless_sign_detail layout.
 * The inflate overloads create the tree and pass its root to bind. bind finds ten child views by
 * id in a fixed order and builds the binding only if all are present; otherwise it throws, naming
 * the first missing id. The fields are final and set once, so a binding always refers to the tree
 * it was bound from.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsGoodsUselessSignDetailBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind stores the very View it was given,
   * after casting it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every field below holds a view that bind found non-null, so no caller needs to check it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvApplyPerson;

  @NonNull
  public final AppCompatTextView tvApplyPersonTips;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApplyTimeTips;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  @NonNull
  public final AppCompatTextView tvWarehouseTips;

  /**
   * Reached only from bind, after every lookup has returned a non-null view of the declared type.
   */
  private ActivityFixedAssetsGoodsUselessSignDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvApplyPerson, @NonNull AppCompatTextView tvApplyPersonTips,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvApplyTimeTips,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvWarehouse, @NonNull AppCompatTextView tvWarehouseTips) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyPersonTips = tvApplyPersonTips;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeTips = tvApplyTimeTips;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseTips = tvWarehouseTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessSignDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent; the caller must attach getRoot() itself, for
    // example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessSignDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is this layout's root, which bind
    // needs; attaching is done by hand below. A true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_useless_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run whether or not the tree was attached, so a missing id throws even
    // after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessSignDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup leaves this block with id naming that view. For example, if rv_goods
    // and rv_pic are found but tv_apply_person is not, the later seven ids are never searched and
    // the message names tv_apply_person.
    missingId: {
      id = R.id.rv_goods;
      // The search covers rootView's descendants only; a view found with this id but a different
      // class fails the assignment's cast with ClassCastException, not with the missing-view
      // exception.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      AppCompatTextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_apply_person_tips;
      AppCompatTextView tvApplyPersonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPersonTips == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_tips;
      AppCompatTextView tvApplyTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_tips;
      AppCompatTextView tvWarehouseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTips == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; any other root throws ClassCastException here, even
      // though every child was found.
      return new ActivityFixedAssetsGoodsUselessSignDetailBinding((LinearLayoutCompat) rootView,
          rvGoods, rvPic, tvApplyPerson, tvApplyPersonTips, tvApplyTime, tvApplyTimeTips, tvReason,
          tvStatus, tvWarehouse, tvWarehouseTips);
    }
    // The resource name makes the message readable; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
