/*
 * Binds the item_product_not_unload layout to twelve typed AppCompatTextView fields under a
 * ConstraintLayout root. An instance comes only from bind, either called directly on an existing
 * view or reached through an inflate overload. bind finds the children in a fixed order and passes
 * them all to the private constructor, so every public field is non-null once a binding exists.
 * The first child that cannot be found stops the lookup and raises a NullPointerException that
 * names its resource.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemProductNotUnloadBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, so callers get the concrete layout type
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView like every other child here, despite its prefix, so callers get
   * text view methods on it.
   */
  @NonNull
  public final AppCompatTextView btnHaveSure;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvCarGroupTips;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvLoadPoint;

  @NonNull
  public final AppCompatTextView tvLoadPointTips;

  @NonNull
  public final AppCompatTextView tvLoadTime;

  @NonNull
  public final AppCompatTextView tvLoadTimeTips;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemProductNotUnloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnHaveSure, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatTextView tvCarGroup, @NonNull AppCompatTextView tvCarGroupTips,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvLoadPoint, @NonNull AppCompatTextView tvLoadPointTips,
      @NonNull AppCompatTextView tvLoadTime, @NonNull AppCompatTextView tvLoadTimeTips,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnHaveSure = btnHaveSure;
    this.btnMore = btnMore;
    this.tvCarGroup = tvCarGroup;
    this.tvCarGroupTips = tvCarGroupTips;
    this.tvCarNum = tvCarNum;
    this.tvDay = tvDay;
    this.tvLoadPoint = tvLoadPoint;
    this.tvLoadPointTips = tvLoadPointTips;
    this.tvLoadTime = tvLoadTime;
    this.tvLoadTimeTips = tvLoadTimeTips;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductNotUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNotUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, so the inflater uses the parent only to
    // build layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_product_not_unload, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNotUnloadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The order of these lookups, btn_have_sure first and tv_user_name last, decides which id is
      // reported when several children are missing at once.
      id = R.id.btn_have_sure;
      AppCompatTextView btnHaveSure = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveSure == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_group_tips;
      AppCompatTextView tvCarGroupTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupTips == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_load_point;
      AppCompatTextView tvLoadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPoint == null) {
        break missingId;
      }

      id = R.id.tv_load_point_tips;
      AppCompatTextView tvLoadPointTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPointTips == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      AppCompatTextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_load_time_tips;
      AppCompatTextView tvLoadTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout makes bind throw ClassCastException if it is given a
      // view whose root is another type.
      return new ItemProductNotUnloadBinding((ConstraintLayout) rootView, btnHaveSure, btnMore,
          tvCarGroup, tvCarGroupTips, tvCarNum, tvDay, tvLoadPoint, tvLoadPointTips, tvLoadTime,
          tvLoadTimeTips, tvRemark, tvUserName);
    }
    // Only a break reaches this line, so id is the one lookup that failed. For example, if tv_day
    // is missing, the first five lookups succeed, the sixth breaks, and the message names tv_day
    // in package:type/entry form, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
