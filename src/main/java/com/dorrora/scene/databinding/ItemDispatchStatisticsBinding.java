/*
 * Binds the item_dispatch_statistics layout: inflate builds the view tree and hands its root to
 * bind, which looks up six text views by id and wraps them, with the root, in an immutable holder.
 * A caller that already has the inflated view can call bind directly and skip inflation. The
 * fields are final and set once in the constructor, so the same view references stay valid for as
 * long as the root is used. A layout that lacks any of the six ids fails inside bind instead of
 * producing a partly filled holder.
 */
package com.dorrora.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.scene.R;

public final class ItemDispatchStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCarNums;

  @NonNull
  public final AppCompatTextView tvDriverNums;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvNullNums;

  @NonNull
  public final AppCompatTextView tvOrderTimes;

  @NonNull
  public final AppCompatTextView tvWorkCarNums;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the
   * layout.
   */
  private ItemDispatchStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCarNums, @NonNull AppCompatTextView tvDriverNums,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvNullNums,
      @NonNull AppCompatTextView tvOrderTimes, @NonNull AppCompatTextView tvWorkCarNums) {
    this.rootView = rootView;
    this.tvCarNums = tvCarNums;
    this.tvDriverNums = tvDriverNums;
    this.tvMonth = tvMonth;
    this.tvNullNums = tvNullNums;
    this.tvOrderTimes = tvOrderTimes;
    this.tvWorkCarNums = tvWorkCarNums;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching. Attaching happens next, and only when asked, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dispatch_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatchStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_car_nums;
      AppCompatTextView tvCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNums == null) {
        break missingId;
      }

      id = R.id.tv_driver_nums;
      AppCompatTextView tvDriverNums = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNums == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_null_nums;
      AppCompatTextView tvNullNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNullNums == null) {
        break missingId;
      }

      id = R.id.tv_order_times;
      AppCompatTextView tvOrderTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimes == null) {
        break missingId;
      }

      id = R.id.tv_work_car_nums;
      AppCompatTextView tvWorkCarNums = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCarNums == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast assumes the layout root is a
      // LinearLayoutCompat and throws ClassCastException for any other root view.
      return new ItemDispatchStatisticsBinding((LinearLayoutCompat) rootView, tvCarNums,
          tvDriverNums, tvMonth, tvNullNums, tvOrderTimes, tvWorkCarNums);
    }
    // Example: if tv_month and tv_order_times are both absent, the block stops at tv_month, so the
    // message names only that id, in the form <package>:id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
