/*
 * Provides typed access to the nine id'd child views of an inflated row_expend_regster_detail
 * layout under a LinearLayout root. The two inflate methods create the layout and delegate to
 * bind, so every path to an instance goes through the same lookups. bind resolves each id in turn
 * and passes the results to the private constructor, or throws on the first id it cannot resolve.
 * After construction the binding only hands out the same final references.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A view binding for {@code R.layout.row_expend_regster_detail}.
 */
public final class RowExpendRegsterDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; also the return value of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * A TextView in this layout, so a view with id tv_del of any other class fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvExpendRemark;

  @NonNull
  public final TextView tvExpendType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiptsNum;

  /**
   * Private and reached only from bind once all nine views are known to be non-null; the parameter
   * order must match the argument list in bind.
   */
  private RowExpendRegsterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llLayout, @NonNull TextView tvDate,
      @NonNull TextView tvDel, @NonNull TextView tvExpendRemark, @NonNull TextView tvExpendType,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvReceiptsNum) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llLayout = llLayout;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvExpendRemark = tvExpendRemark;
    this.tvExpendType = tvExpendType;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvReceiptsNum = tvReceiptsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpendRegsterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static RowExpendRegsterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params can be produced, but attaching is deferred so that
    // root is the layout's own LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.row_expend_regster_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose class is LinearLayout and that contains all nine ids; a view of another
   * class causes a ClassCastException when the binding is created.
   */
  @NonNull
  public static RowExpendRegsterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup. When a lookup returns null, the break exits with id
      // still set to that view's id, for example R.id.tv_name when only tv_name is absent.
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_expend_remark;
      TextView tvExpendRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendRemark == null) {
        break missingId;
      }

      id = R.id.tv_expend_type;
      TextView tvExpendType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receipts_num;
      TextView tvReceiptsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new RowExpendRegsterDetailBinding((LinearLayout) rootView, llDate, llLayout, tvDate,
          tvDel, tvExpendRemark, tvExpendType, tvMoney, tvName, tvReceiptsNum);
    }
    // Converts the missing id to its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
