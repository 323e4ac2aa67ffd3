/*
 * Inflates the item_car_apply_process_type_03_data layout, or wraps a root that is already
 * inflated, and exposes fourteen of its descendant views as final fields next to a
 * ConstraintLayout root. Both inflate overloads reach bind, which checks each id in a fixed order
 * and calls the private constructor only when all fourteen were found. If a lookup comes back
 * null, bind stops there and throws a NullPointerException naming that id's resource. Each
 * instance simply keeps references into one view tree; no state is shared.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Every field is final and non-null once constructed, because bind refuses to build an instance
 * with a gap.
 */
public final class ItemCarApplyProcessType03DataBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnLog;

  @NonNull
  public final AppCompatImageView btnMap;

  /**
   * Declared as a plain View, so a view of any type carrying R.id.line satisfies this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarTime;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUse;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, and called only from the end of bind. It assigns the fourteen views and the root as
   * given.
   */
  private ItemCarApplyProcessType03DataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnLog, @NonNull AppCompatImageView btnMap, @NonNull View line,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull RecyclerView rvFunc, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCarTime,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvUse,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnLog = btnLog;
    this.btnMap = btnMap;
    this.line = line;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvFunc = rvFunc;
    this.tvAddress = tvAddress;
    this.tvCarNum = tvCarNum;
    this.tvCarTime = tvCarTime;
    this.tvOrderNum = tvOrderNum;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvUse = tvUse;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the view that was handed to bind, not a copy or a newly found child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment. The root gets no
   * layout params from a container, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemCarApplyProcessType03DataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent; otherwise parent.addView throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ItemCarApplyProcessType03DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root itself, which bind
    // needs, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_car_apply_process_type_03_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed. The lookups search beneath
   * it for each required id.
   */
  @NonNull
  public static ItemCarApplyProcessType03DataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps out of this block to the throw below, and id then names that lookup.
    // Example: with btn_log through tv_car_time present and tv_order_num absent, the break happens
    // at tv_order_num, and the message reports that name even if tv_remark is also missing.
    missingId: {
      id = R.id.btn_log;
      // findChildViewById returns the view typed to the variable. A view under btn_log that is not
      // a LinearLayoutCompat therefore fails here with ClassCastException, not with the
      // missing-view message.
      LinearLayoutCompat btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_map;
      AppCompatImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      AppCompatTextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_use;
      AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ItemCarApplyProcessType03DataBinding((ConstraintLayout) rootView, btnLog, btnMap,
          line, ll1, ll2, rvFunc, tvAddress, tvCarNum, tvCarTime, tvOrderNum, tvRemark, tvStatus,
          tvUse, tvUserName);
    }
    // Turns the last id tried into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
