/*
 * Wraps an inflated item_fixed_assets_goods_use_report layout in twelve typed child references
 * plus its ConstraintLayout root. The inflate overloads differ only in whether a parent supplies
 * layout params and receives the view; both end in bind, which checks each required id in turn.
 * The first id that no child carries is turned into a resource name and thrown as a
 * NullPointerException, so no binding exists with a missing child. Every field is final and set
 * once, in the private constructor.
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

public final class ItemFixedAssetsGoodsUseReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one image view here, looked up under btn_img and typed as AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView btnImg;

  @NonNull
  public final View line;

  /**
   * Picture container, typed LinearLayoutCompat; the lookup fails with ClassCastException if
   * ll_pic names a different class.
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
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSignPerson;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  /**
   * Arguments follow the lookup order in bind; keep both in step when adding a view.
   */
  private ItemFixedAssetsGoodsUseReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImg, @NonNull View line, @NonNull LinearLayoutCompat llPic,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvOperaPerson, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvPz, @NonNull AppCompatTextView tvRemark,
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
    this.tvRemark = tvRemark;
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
  public static ItemFixedAssetsGoodsUseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the XML alone and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsGoodsUseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_fixed_assets_goods_use_report, parent, false);
    // Setting attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsGoodsUseReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with btn_img and end with tv_warehouse; id always holds the id being tried,
      // which the code after the block relies on.
      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      // The line id is shared with other item layouts, but the search covers only the children of
      // this rootView, so no other layout's views match.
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

      // If tv_pz were the only missing child, the first seven checks pass, id holds R.id.tv_pz,
      // and the message reports that name.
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

      // Only reached once all twelve lookups returned non-null, which is what makes the NonNull
      // field annotations hold.
      return new ItemFixedAssetsGoodsUseReportBinding((ConstraintLayout) rootView, btnImg, line,
          llPic, tvDate, tvNum, tvOperaPerson, tvOrderNum, tvPz, tvRemark, tvSignPerson, tvStatus,
          tvWarehouse);
    }
    // Runs only after a break; id is the first missing child and its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
