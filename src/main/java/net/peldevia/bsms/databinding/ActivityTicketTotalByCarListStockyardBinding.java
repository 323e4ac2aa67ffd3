/*
 * Binds the activity_ticket_total_by_car_list_stockyard layout: a LinearLayoutCompat root and
 * thirteen required children, among them a SmartRefreshLayout, a RecyclerView, three
 * SelectDownView widgets and text views for material count, total price and total ton. inflate
 * builds the tree and calls bind, which checks each child ID in turn. bind throws a
 * NullPointerException for the first ID with no matching view. If all are present, it passes them
 * in one call to the private constructor, so every public field is set exactly once and is never
 * null.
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

public final class ActivityTicketTotalByCarListStockyardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayoutCompat.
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
   * Three SelectDownView widgets, each required under its own ID; an absent one aborts bind like
   * any other view.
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

  /**
   * Compared with the car-list binding, this layout has tv_material_num, tv_total_price and
   * tv_total_ton in place of the load, unload and money text views.
   */
  @NonNull
  public final AppCompatTextView tvMaterialNum;

  @NonNull
  public final AppCompatTextView tvTicketNum;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalTon;

  /**
   * Plain View type, so the lookup under R.id.view accepts any widget class.
   */
  @NonNull
  public final View view;

  /**
   * Private, so callers must go through bind or inflate; bind supplies every argument only after
   * confirming each is non-null.
   */
  private ActivityTicketTotalByCarListStockyardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOperation, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull SelectDownView sunDownCar,
      @NonNull SelectDownView sunDownMore, @NonNull SelectDownView sunDownTime,
      @NonNull AppCompatTextView tvCarGroupNum, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvMaterialNum, @NonNull AppCompatTextView tvTicketNum,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvTotalTon,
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
    this.tvMaterialNum = tvMaterialNum;
    this.tvTicketNum = tvTicketNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTon = tvTotalTon;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketTotalByCarListStockyardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: a null parent and no attaching, so the root's layout_
    // attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketTotalByCarListStockyardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to create fitting layout params for the root;
    // attachToRoot is false, so the root stays detached here.
    View root = inflater.inflate(R.layout.activity_ticket_total_by_car_list_stockyard, parent, false);
    // When this is true, parent is dereferenced, so it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketTotalByCarListStockyardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; because it is declared before the labeled block, its
    // value after a break names the view that could not be found.
    int id;
    missingId: {
      // findChildViewById returns null when no view under rootView has the ID; break then skips
      // all later lookups and the constructor call.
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

      id = R.id.tv_material_num;
      AppCompatTextView tvMaterialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      AppCompatTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Its result is cast on assignment to the local's type, so a view of another class under
      // this ID throws ClassCastException rather than the missing-view error.
      id = R.id.tv_total_ton;
      AppCompatTextView tvTotalTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityTicketTotalByCarListStockyardBinding((LinearLayoutCompat) rootView,
          llOperation, refreshView, rvList, sunDownCar, sunDownMore, sunDownTime, tvCarGroupNum,
          tvCarNum, tvMaterialNum, tvTicketNum, tvTotalPrice, tvTotalTon, view);
    }
    // Builds the message from the resource name of the failed ID; for example, if tv_material_num
    // is absent, the eight lookups before it pass and the message ends with ":id/tv_material_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
