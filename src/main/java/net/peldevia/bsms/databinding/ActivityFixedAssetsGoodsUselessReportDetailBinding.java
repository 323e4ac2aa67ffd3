/*
 * Gives typed access to the views of the activity_fixed_assets_goods_useless_report_detail layout,
 * so callers make no findViewById calls. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up fourteen child views by id, throws on the first one that is
 * absent, and passes them all, with the root, to the private constructor. Callers then read the
 * public final fields and put getRoot() on screen. The binding keeps no other state, and no
 * reference changes after construction.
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

import net.peldevia.bsms.R;

public final class ActivityFixedAssetsGoodsUselessReportDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked
   * for null, so callers can use it without a null check.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnImg;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvPz;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSignPerson;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found in
   * the layout before it gets here.
   */
  private ActivityFixedAssetsGoodsUselessReportDetailBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatImageView btnImg, @NonNull LinearLayoutCompat llPic,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvOperaPerson, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvPz, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvSignPerson, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnImg = btnImg;
    this.llPic = llPic;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvApplyTime = tvApplyTime;
    this.tvNum = tvNum;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOrderNum = tvOrderNum;
    this.tvPz = tvPz;
    this.tvReason = tvReason;
    this.tvSignPerson = tvSignPerson;
    this.tvStatus = tvStatus;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessReportDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the new tree unattached, and the root's layout_ attributes have no
    // parent to resolve against; the caller attaches getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, while parent still supplies the layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_fixed_assets_goods_useless_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both branches, so a layout lacking any required id fails here
    // with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsGoodsUselessReportDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block: each lookup that finds its view falls through toward the return inside it,
    // and the first null breaks out to the throw below with id still set to the view that failed.
    // For example, if btn_cancel is found but btn_img is not, id is R.id.btn_img, no later id is
    // looked up, and the message names btn_img.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches rootView's descendants, not rootView itself, and the typed
      // assignment casts the result, so a view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_opera_person;
      AppCompatTextView tvOperaPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOperaPerson == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      AppCompatTextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sign_person;
      AppCompatTextView tvSignPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPerson == null) {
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

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here, after every lookup has succeeded.
      return new ActivityFixedAssetsGoodsUselessReportDetailBinding((LinearLayoutCompat) rootView,
          btnCancel, btnImg, llPic, rvGoods, rvPic, tvApplyTime, tvNum, tvOperaPerson, tvOrderNum,
          tvPz, tvReason, tvSignPerson, tvStatus, tvWarehouse);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable;
    // getResourceName itself throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
