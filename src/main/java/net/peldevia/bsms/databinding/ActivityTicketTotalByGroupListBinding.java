/*
 * Binds the activity_ticket_total_by_group_list layout, a LinearLayoutCompat root holding thirteen
 * required child views: a SmartRefreshLayout, a RecyclerView, SelectDownView widgets for group,
 * more and time, and several text views. Both inflate variants produce the tree and pass it to
 * bind. bind resolves each child ID in a fixed order and throws a NullPointerException naming the
 * first that has no view. When all are present, bind builds the instance through the private
 * constructor, and its final fields never change.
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

import com.dorrora.common.widget.SelectDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityTicketTotalByGroupListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Compared with the car-list binding, this layout uses sun_down_group instead of sun_down_car;
   * both are required SelectDownView widgets.
   */
  @NonNull
  public final SelectDownView sunDownGroup;

  @NonNull
  public final SelectDownView sunDownMore;

  @NonNull
  public final SelectDownView sunDownTime;

  @NonNull
  public final AppCompatTextView tvCarGroupNum;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvLoadPrice;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvUnloadPrice;

  /**
   * Typed as View, so any widget class under R.id.view passes the lookup and callers see only View
   * methods.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ActivityTicketTotalByGroupListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownGroup,
      @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownTime,
      @NonNull AppCompatTextView tvCarGroupNum, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvLoadPrice, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvTotalMoney, @NonNull AppCompatTextView tvUnloadPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownGroup = sunDownGroup;
    this.sunDownMore = sunDownMore;
    this.sunDownTime = sunDownTime;
    this.tvCarGroupNum = tvCarGroupNum;
    this.tvCarNum = tvCarNum;
    this.tvLoadPrice = tvLoadPrice;
    this.tvTicketNum = tvTicketNum;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnloadPrice = tvUnloadPrice;
    this.view = view;
  }

  /**
   * Returns the narrower LinearLayoutCompat type in place of ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketTotalByGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent, the root gets no layout params from its layout_
    // attributes until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketTotalByGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root matching layout params, but attachToRoot false keeps it
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_ticket_total_by_group_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, before any view
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketTotalByGroupListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup is still available after the
    // break.
    int id;
    missingId: {
      // Each step records the ID before searching; a null result breaks out at once, so later IDs
      // are neither searched nor reported.
      id = R.id.ll_operation;
      LinearLayoutCompat llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast to SelectDownView on assignment; a view of
      // another type here throws ClassCastException instead of reaching the missing-ID path.
      id = R.id.sun_down_group;
      SelectDownView sunDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (sunDownGroup == null) {
        break missingId;
      }

      id = R.id.sun_down_more;
      SelectDownView sunDownMore = ViewBindings.findChildViewById(rootView, id);
      if (sunDownMore == null) {
        break missingId;
      }

      id = R.id.sun_down_time;
      SelectDownView sunDownTime = ViewBindings.findChildViewById(rootView, id);
      if (sunDownTime == null) {
        break missingId;
      }

      id = R.id.tv_car_group_num;
      AppCompatTextView tvCarGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_load_price;
      AppCompatTextView tvLoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unload_price;
      AppCompatTextView tvUnloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast is the last point where
      // bind can fail.
      return new ActivityTicketTotalByGroupListBinding((LinearLayoutCompat) rootView, llOperation,
          refreshView, rvList, sunDownGroup, sunDownMore, sunDownTime, tvCarGroupNum, tvCarNum,
          tvLoadPrice, tvTicketNum, tvTotalMoney, tvUnloadPrice, view);
    }
    // Turns the failed ID into its package:type/entry name; for example, if sun_down_group is
    // absent, the three lookups before it pass and the message ends with ":id/sun_down_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
