/*
 * Binds the activity_product_batch_edit layout to fourteen typed view fields. inflate builds the
 * tree from that layout and passes its root to bind. bind looks each id up in a fixed order and
 * calls the private constructor only when all fourteen are found, so an instance never holds a
 * null view. The first id that is missing ends the lookups and is reported by name in a
 * NullPointerException, instead of showing up later as a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.peldevia.bsms.R;

public final class ActivityProductBatchEditBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, already cast
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is final and set once, so it keeps pointing at the view found when bind
   * ran. Inflating the layout again needs a new binding.
   */
  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llShift;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvShift;

  /**
   * Private: only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityProductBatchEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatImageView image,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llFilter,
      @NonNull LinearLayoutCompat llName, @NonNull LinearLayoutCompat llShift,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvShift) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.image = image;
    this.llDate = llDate;
    this.llFilter = llFilter;
    this.llName = llName;
    this.llShift = llShift;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDriver = tvDriver;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvShift = tvShift;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root gets no parent-specific layout params, and
    // the caller must place it in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root itself; parent only shapes its layout params.
    // Attaching is left to the addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_product_batch_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBatchEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // btn_sure were a different widget class, this line would throw ClassCastException instead
      // of taking the missing-id path.
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_shift;
      LinearLayoutCompat llShift = ViewBindings.findChildViewById(rootView, id);
      if (llShift == null) {
        break missingId;
      }

      // The order matters only for the error: if refreshView and tv_shift are both absent, id
      // holds refreshView at the break, so that is the name reported.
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

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      AppCompatTextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast further requires the layout's
      // top element to be a LinearLayoutCompat.
      return new ActivityProductBatchEditBinding((LinearLayoutCompat) rootView, btnSure, image,
          llDate, llFilter, llName, llShift, refreshView, rvList, tvCarNum, tvDate, tvDriver,
          tvName, tvNum, tvShift);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a package:id/entry string, for example one ending in id/tv_num when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
