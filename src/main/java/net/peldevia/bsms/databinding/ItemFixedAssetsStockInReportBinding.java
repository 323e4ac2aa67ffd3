/*
 * Holds typed references to the thirteen views of one row layout: an image view, a divider view, a
 * picture container and ten text views. The inflate methods create the view tree and hand it to
 * bind, which can also be given an existing view. bind resolves each child by id in a fixed order
 * and throws a NullPointerException naming the first missing id, so any returned instance has
 * every field set. Instances keep only these references and share no state.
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

public final class ItemFixedAssetsStockInReportBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnImg;

  /**
   * Declared as a plain View, so the binding places no type requirement on this child beyond its
   * id.
   */
  @NonNull
  public final View line;

  /**
   * Typed as LinearLayoutCompat; if the layout declares an incompatible class under this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOperaPerson;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvPz;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSupplier;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  private ItemFixedAssetsStockInReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImg, @NonNull View line,
      @NonNull LinearLayoutCompat llPic, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOperaPerson,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvPz,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvSupplier,
      @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.line = line;
    this.llPic = llPic;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOperaPerson = tvOperaPerson;
    this.tvOrderNum = tvOrderNum;
    this.tvPz = tvPz;
    this.tvRemark = tvRemark;
    this.tvSupplier = tvSupplier;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsStockInReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsStockInReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fixed_assets_stock_in_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsStockInReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so a break out of this labeled block leaves id
    // naming the view that was absent. With btn_img, line and ll_pic found but tv_create_time
    // missing, tv_create_time is reported and the later ids are never checked.
    missingId: {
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

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      AppCompatTextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ItemFixedAssetsStockInReportBinding((ConstraintLayout) rootView, btnImg, line,
          llPic, tvCreateTime, tvDate, tvMoney, tvNum, tvOperaPerson, tvOrderNum, tvPz, tvRemark,
          tvSupplier, tvWarehouse);
    }
    // Turns the failing id into its resource name for the message, so the error names the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
