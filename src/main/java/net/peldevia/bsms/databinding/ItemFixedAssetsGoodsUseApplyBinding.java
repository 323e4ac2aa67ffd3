/*
 * Binds the item_fixed_assets_goods_use_apply layout: inflate creates the root and bind resolves
 * nine required children, then wraps them in a binding whose fields never change afterwards. The
 * children are seven text views, a LinearLayoutCompat and one view typed only as View. Lookups run
 * in a fixed order, and the first absent id stops binding with an exception naming that id.
 * getRoot hands back the same ConstraintLayout that bind received.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemFixedAssetsGoodsUseApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSign;

  @NonNull
  public final AppCompatTextView btnUseless;

  /**
   * Typed as plain View, so any kind of view with the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llFunc;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Takes the already checked children in the same order that bind looks them up.
   */
  private ItemFixedAssetsGoodsUseApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSign, @NonNull AppCompatTextView btnUseless, @NonNull View line,
      @NonNull LinearLayoutCompat llFunc, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvOrderNum,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.btnUseless = btnUseless;
    this.line = line;
    this.llFunc = llFunc;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsGoodsUseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container; equivalent to inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsGoodsUseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_fixed_assets_goods_use_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws after a requested
    // addView has already happened.
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsGoodsUseApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_sign;
      AppCompatTextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_useless;
      AppCompatTextView btnUseless = ViewBindings.findChildViewById(rootView, id);
      if (btnUseless == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast beyond View happens here, unlike the typed lookups, where a view of another class
      // under the same id throws ClassCastException on assignment.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_func;
      // findChildViewById is generic, so a ll_func view that is not a LinearLayoutCompat fails
      // with ClassCastException at this assignment instead of returning null.
      LinearLayoutCompat llFunc = ViewBindings.findChildViewById(rootView, id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the root must itself be a ConstraintLayout or the
      // cast throws.
      return new ItemFixedAssetsGoodsUseApplyBinding((ConstraintLayout) rootView, btnSign,
          btnUseless, line, llFunc, tvCount, tvNum, tvOrderNum, tvStatus, tvUser);
    }
    // getResourceName turns the numeric id into its resource name so the message says which child
    // the layout lacks, e.g. tv_user when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
