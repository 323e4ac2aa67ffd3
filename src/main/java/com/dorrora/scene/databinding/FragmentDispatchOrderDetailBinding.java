/*
 * Binds twenty-five required children of the fragment_dispatch_order_detail layout to public final
 * fields: nine LinearLayoutCompat containers, one RecyclerView and fifteen AppCompatTextView
 * fields. The root is a NestedScrollView and getRoot returns it with that type. Callers get an
 * instance from an inflate overload, which inflates the layout and passes its root to bind, or
 * from bind on an existing view. bind looks up every id in a fixed order inside a labelled block
 * and throws at the first one it cannot find, so an instance only exists with all twenty-five
 * references set. Nothing changes after construction.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class FragmentDispatchOrderDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat llCustom;

  @NonNull
  public final LinearLayoutCompat llEndPlace;

  @NonNull
  public final LinearLayoutCompat llEndTime;

  @NonNull
  public final LinearLayoutCompat llFinishTime;

  @NonNull
  public final LinearLayoutCompat llGoodsName;

  @NonNull
  public final LinearLayoutCompat llMobile;

  @NonNull
  public final LinearLayoutCompat llStartPlace;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final LinearLayoutCompat llWeight;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final AppCompatTextView tvCustom;

  @NonNull
  public final AppCompatTextView tvEmptyNum;

  @NonNull
  public final AppCompatTextView tvEndPlace;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNameTitle;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvOutCar;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvStartPlace;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTransportCar;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Parameter order matches both the field order and the argument order in bind; adding or
   * removing a view means changing all three places in step, or arguments of the same type would
   * land in the wrong fields without a compile error.
   */
  private FragmentDispatchOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat llCustom, @NonNull LinearLayoutCompat llEndPlace,
      @NonNull LinearLayoutCompat llEndTime, @NonNull LinearLayoutCompat llFinishTime,
      @NonNull LinearLayoutCompat llGoodsName, @NonNull LinearLayoutCompat llMobile,
      @NonNull LinearLayoutCompat llStartPlace, @NonNull LinearLayoutCompat llStartTime,
      @NonNull LinearLayoutCompat llWeight, @NonNull RecyclerView rvRoute,
      @NonNull AppCompatTextView tvCustom, @NonNull AppCompatTextView tvEmptyNum,
      @NonNull AppCompatTextView tvEndPlace, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvFinishTime, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsNameTitle, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvOutCar, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvStartPlace,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTransportCar,
      @NonNull AppCompatTextView tvWeight) {
    this.rootView = rootView;
    this.llCustom = llCustom;
    this.llEndPlace = llEndPlace;
    this.llEndTime = llEndTime;
    this.llFinishTime = llFinishTime;
    this.llGoodsName = llGoodsName;
    this.llMobile = llMobile;
    this.llStartPlace = llStartPlace;
    this.llStartTime = llStartTime;
    this.llWeight = llWeight;
    this.rvRoute = rvRoute;
    this.tvCustom = tvCustom;
    this.tvEmptyNum = tvEmptyNum;
    this.tvEndPlace = tvEndPlace;
    this.tvEndTime = tvEndTime;
    this.tvFinishTime = tvFinishTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameTitle = tvGoodsNameTitle;
    this.tvMobile = tvMobile;
    this.tvOutCar = tvOutCar;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvStartPlace = tvStartPlace;
    this.tvStartTime = tvStartTime;
    this.tvTransportCar = tvTransportCar;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated NestedScrollView and not
    // the parent, which bind needs; the parent is still passed so the root gets layout params
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_dispatch_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchOrderDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it still holds the id that failed,
    // which the error below turns into a name.
    int id;
    // Lookups run in declaration order and each null breaks out at once. For example, if ll_custom
    // and ll_end_place exist but ll_end_time does not, the third lookup breaks, id stays at
    // R.id.ll_end_time, and the other twenty-two lookups are skipped.
    missingId: {
      id = R.id.ll_custom;
      LinearLayoutCompat llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_end_place;
      LinearLayoutCompat llEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (llEndPlace == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayoutCompat llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_finish_time;
      LinearLayoutCompat llFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (llFinishTime == null) {
        break missingId;
      }

      id = R.id.ll_goods_name;
      LinearLayoutCompat llGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsName == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayoutCompat llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_start_place;
      LinearLayoutCompat llStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (llStartPlace == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayoutCompat llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rv_route;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_empty_num;
      AppCompatTextView tvEmptyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNum == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      AppCompatTextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_title;
      AppCompatTextView tvGoodsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_out_car;
      AppCompatTextView tvOutCar = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCar == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      AppCompatTextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_transport_car;
      AppCompatTextView tvTransportCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportCar == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for example when
      // bind is given an inner view instead of the layout's root.
      return new FragmentDispatchOrderDetailBinding((NestedScrollView) rootView, llCustom,
          llEndPlace, llEndTime, llFinishTime, llGoodsName, llMobile, llStartPlace, llStartTime,
          llWeight, rvRoute, tvCustom, tvEmptyNum, tvEndPlace, tvEndTime, tvFinishTime, tvGoodsName,
          tvGoodsNameTitle, tvMobile, tvOutCar, tvReason, tvRemark, tvStartPlace, tvStartTime,
          tvTransportCar, tvWeight);
    }
    // getResourceName gives the package:type/entry form, so the example above yields a message
    // ending in ":id/ll_end_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
