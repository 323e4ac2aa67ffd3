/*
 * Connects the item_fixed_assets_goods_useless_report layout to code through twelve final child
 * fields and the ConstraintLayout root. Inflation always ends in bind, which searches the root for
 * each required id in a fixed order and builds the object only after every search succeeds. It
 * differs from the use report binding by a reason text view in place of a remark one, with the
 * same id check. A missing child raises a NullPointerException naming its resource id, before any
 * instance is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemFixedAssetsGoodsUselessReportBinding implements ViewBinding {
  /**
   * Private root; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnImg;

  @NonNull
  public final View line;

  /**
   * Requires ll_pic to be a LinearLayoutCompat; a view of another class with that id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final AppCompatTextView tvDate;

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
   * Private; bind is the only caller, so each argument here has passed its null check.
   */
  private ItemFixedAssetsGoodsUselessReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImg, @NonNull View line, @NonNull LinearLayoutCompat llPic,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvOperaPerson, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvPz, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvSignPerson, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.line = line;
    this.llPic = llPic;
    this.tvDate = tvDate;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsGoodsUselessReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsGoodsUselessReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true LayoutInflater returns
    // the parent, and bind would then search a view that is not the layout root.
    View root = inflater.inflate(R.layout.item_fixed_assets_goods_useless_report, parent, false);
    // attachToParent true assumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout missing a child still leaves the root added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsGoodsUselessReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each search so that, whichever check breaks, it names the view
      // just tried.
      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // tv_reason sits ninth; for example, if it alone is missing, btn_img through tv_pz pass, id
      // holds R.id.tv_reason, and only that name appears in the exception.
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

      // All twelve lookups succeeded; the root must be a ConstraintLayout, otherwise this cast
      // throws ClassCastException.
      return new ItemFixedAssetsGoodsUselessReportBinding((ConstraintLayout) rootView, btnImg, line,
          llPic, tvDate, tvNum, tvOperaPerson, tvOrderNum, tvPz, tvReason, tvSignPerson, tvStatus,
          tvWarehouse);
    }
    // Converts the stored id into its resource name so the failure names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
