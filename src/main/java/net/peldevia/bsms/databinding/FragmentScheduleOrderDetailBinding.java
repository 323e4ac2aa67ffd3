/*
 * Binds the fragment_schedule_order_detail layout, a LinearLayoutCompat root with two
 * LinearLayoutCompat sections and seven text views. Both inflate overloads route into bind, which
 * finds the nine children by ID one after another and constructs the binding only when all of them
 * exist. If any lookup returns null, bind throws with the resource name of that ID.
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

/**
 * View binding implementation for {@code R.layout.fragment_schedule_order_detail}.
 */
public final class FragmentScheduleOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assumes the root is a LinearLayoutCompat and casts it without a
   * check.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * llReason and llWish are sections, while tvReason and tvWishTime are text views with their own
   * IDs.
   */
  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final LinearLayoutCompat llWish;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTaskArea;

  @NonNull
  public final AppCompatTextView tvWishTime;

  private FragmentScheduleOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llReason, @NonNull LinearLayoutCompat llWish,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTaskArea,
      @NonNull AppCompatTextView tvWishTime) {
    this.rootView = rootView;
    this.llReason = llReason;
    this.llWish = llWish;
    this.tvDes = tvDes;
    this.tvEndTime = tvEndTime;
    this.tvOrderNum = tvOrderNum;
    this.tvReason = tvReason;
    this.tvStartTime = tvStartTime;
    this.tvTaskArea = tvTaskArea;
    this.tvWishTime = tvWishTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns the layout root itself, then attaches
   * manually if asked.
   */
  @NonNull
  public static FragmentScheduleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_order_detail, parent, false);
    // The parent is used here without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleOrderDetailBinding bind(@NonNull View rootView) {
    // Stores the ID currently being resolved; the error path reads it after a break.
    int id;
    missingId: {
      id = R.id.ll_reason;
      LinearLayoutCompat llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_wish;
      LinearLayoutCompat llWish = ViewBindings.findChildViewById(rootView, id);
      if (llWish == null) {
        break missingId;
      }

      // The ID tv_des is also used by the fragment_role_permission binding; the lookup only
      // searches under this root, so the two layouts do not interfere.
      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_task_area;
      AppCompatTextView tvTaskArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskArea == null) {
        break missingId;
      }

      id = R.id.tv_wish_time;
      AppCompatTextView tvWishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new FragmentScheduleOrderDetailBinding((LinearLayoutCompat) rootView, llReason, llWish,
          tvDes, tvEndTime, tvOrderNum, tvReason, tvStartTime, tvTaskArea, tvWishTime);
    }
    // The first ID that failed becomes a readable resource name, for example the name of tv_reason
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
