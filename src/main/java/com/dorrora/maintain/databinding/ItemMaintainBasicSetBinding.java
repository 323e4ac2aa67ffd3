/*
 * Gives typed access to the nine child views of the item_maintain_basic_set layout and its
 * LinearLayoutCompat root. inflate builds the layout and hands its root to bind, or a caller
 * passes an existing root straight to bind. bind looks up each child by ID in a fixed order, and
 * it builds the binding only when all nine are found.
 */
package com.dorrora.maintain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.maintain.R;

public final class ItemMaintainBasicSetBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and bind casts the given root to LinearLayoutCompat, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSetAge;

  @NonNull
  public final AppCompatTextView btnSetMaintain;

  @NonNull
  public final AppCompatTextView tvBuyTime;

  @NonNull
  public final AppCompatTextView tvCarAge;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvProjectNum;

  @NonNull
  public final AppCompatTextView tvTotalHour;

  @NonNull
  public final AppCompatTextView tvTotalKm;

  private ItemMaintainBasicSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSetAge, @NonNull AppCompatTextView btnSetMaintain,
      @NonNull AppCompatTextView tvBuyTime, @NonNull AppCompatTextView tvCarAge,
      @NonNull AppCompatTextView tvCarGroup, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvProjectNum, @NonNull AppCompatTextView tvTotalHour,
      @NonNull AppCompatTextView tvTotalKm) {
    this.rootView = rootView;
    this.btnSetAge = btnSetAge;
    this.btnSetMaintain = btnSetMaintain;
    this.tvBuyTime = tvBuyTime;
    this.tvCarAge = tvCarAge;
    this.tvCarGroup = tvCarGroup;
    this.tvCarNum = tvCarNum;
    this.tvProjectNum = tvProjectNum;
    this.tvTotalHour = tvTotalHour;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainBasicSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout parameters from a parent and the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainBasicSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because parent only lets it build layout
    // parameters for the root and addView below does any attaching.
    View root = inflater.inflate(R.layout.item_maintain_basic_set, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintainBasicSetBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before the lookup, so after a break this names the view that
    // was not found.
    int id;
    // A failed lookup breaks to the error path after this labelled block, and full success returns
    // from inside it.
    missingId: {
      id = R.id.btn_set_age;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID.
      AppCompatTextView btnSetAge = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAge == null) {
        break missingId;
      }

      id = R.id.btn_set_maintain;
      AppCompatTextView btnSetMaintain = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMaintain == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      AppCompatTextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_car_age;
      AppCompatTextView tvCarAge = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAge == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_project_num;
      AppCompatTextView tvProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNum == null) {
        break missingId;
      }

      id = R.id.tv_total_hour;
      AppCompatTextView tvTotalHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHour == null) {
        break missingId;
      }

      id = R.id.tv_total_km;
      AppCompatTextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      return new ItemMaintainBasicSetBinding((LinearLayoutCompat) rootView, btnSetAge,
          btnSetMaintain, tvBuyTime, tvCarAge, tvCarGroup, tvCarNum, tvProjectNum, tvTotalHour,
          tvTotalKm);
    }
    // For example, if tv_car_age and tv_total_km are both absent, the fourth lookup breaks first,
    // so only tv_car_age's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
