/*
 * Gives typed access to the item_transport_report layout. It holds two container rows, ll_fee and
 * ll_get, and five text views, under a LinearLayoutCompat root. inflate builds the tree from the
 * resource and hands the root to bind, which looks up all seven children in a fixed order. bind
 * keeps them in final fields, or throws a NullPointerException naming the first one it cannot
 * find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTransportReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The two LinearLayoutCompat rows are exposed as containers, not only their text views, so
   * callers get the whole row as a view.
   */
  @NonNull
  public final LinearLayoutCompat llFee;

  @NonNull
  public final LinearLayoutCompat llGet;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvFeeMoney;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTotalMil;

  private ItemTransportReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFee, @NonNull LinearLayoutCompat llGet,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvFeeMoney,
      @NonNull AppCompatTextView tvGetMoney, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTotalMil) {
    this.rootView = rootView;
    this.llFee = llFee;
    this.llGet = llGet;
    this.tvCarNum = tvCarNum;
    this.tvFeeMoney = tvFeeMoney;
    this.tvGetMoney = tvGetMoney;
    this.tvNum = tvNum;
    this.tvTotalMil = tvTotalMil;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so layout params come from it without attaching.
    // The manual addView means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transport_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is overwritten before every lookup and left as is on a break, so the message names the
      // first gap. If ll_fee, ll_get and tv_car_num exist but tv_fee_money does not, the error
      // names tv_fee_money and the last three views are never searched.
      id = R.id.ll_fee;
      LinearLayoutCompat llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_get;
      LinearLayoutCompat llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_fee_money;
      AppCompatTextView tvFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeMoney == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total_mil;
      AppCompatTextView tvTotalMil = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMil == null) {
        break missingId;
      }

      // All seven children were found by this point. The root must be a LinearLayoutCompat, or the
      // cast throws ClassCastException.
      return new ItemTransportReportBinding((LinearLayoutCompat) rootView, llFee, llGet, tvCarNum,
          tvFeeMoney, tvGetMoney, tvNum, tvTotalMil);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/tv_fee_money, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
