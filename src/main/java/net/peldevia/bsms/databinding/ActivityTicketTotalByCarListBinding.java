/*
 * Binds the activity_ticket_total_by_car_list layout: a LinearLayoutCompat root holding thirteen
 * required child views, including a SmartRefreshLayout, a RecyclerView, three SelectDownView
 * widgets and six AppCompatTextView fields. The inflate overloads create the tree and delegate to
 * bind. bind resolves the children one ID at a time in declaration order and aborts with a
 * NullPointerException at the first one it cannot find. Only a complete set of views reaches the
 * private constructor, whose final fields fix the references for the binding's lifetime.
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

public final class ActivityTicketTotalByCarListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOperation;

  /**
   * Pull-to-refresh container from the smart refresh library; rvList is looked up by its own ID,
   * so the binding does not depend on how the two are nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * sunDownCar, sunDownMore and sunDownTime are SelectDownView widgets from
   * com.dorrora.common.widget, each under its own required ID.
   */
  @NonNull
  public final SelectDownView sunDownCar;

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
   * Declared as plain View, so any widget type placed under R.id.view satisfies the lookup, and
   * callers get only View methods without casting.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityTicketTotalByCarListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownTime,
      @NonNull AppCompatTextView tvCarGroupNum, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvLoadPrice, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvTotalMoney, @NonNull AppCompatTextView tvUnloadPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.llOperation = llOperation;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.sunDownCar = sunDownCar;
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
   * Narrows the return type from View to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketTotalByCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketTotalByCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the root's layout
    // params, and attaching is left to the addView step.
    View root = inflater.inflate(R.layout.activity_ticket_total_by_car_list, parent, false);
    // parent must be non-null here, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketTotalByCarListBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break and identifies the failed
    // lookup.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: only the
      // first absent one is named, and the lookups after it never run.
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

      id = R.id.sun_down_car;
      SelectDownView sunDownCar = ViewBindings.findChildViewById(rootView, id);
      if (sunDownCar == null) {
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
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment; a view of the wrong type under an ID throws ClassCastException instead of
      // taking the break.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only if all thirteen lookups returned a view; the root cast can still throw
      // ClassCastException at this point.
      return new ActivityTicketTotalByCarListBinding((LinearLayoutCompat) rootView, llOperation,
          refreshView, rvList, sunDownCar, sunDownMore, sunDownTime, tvCarGroupNum, tvCarNum,
          tvLoadPrice, tvTicketNum, tvTotalMoney, tvUnloadPrice, view);
    }
    // Converts the failed ID to its resource name; for example, if tv_total_money is absent, the
    // ten lookups before it pass, tv_unload_price and view are never searched, and the message
    // ends with ":id/tv_total_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
