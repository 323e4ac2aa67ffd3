/*
 * Binds the activity_product_leave_msg_edit layout to nine typed fields, one of them a plain View.
 * inflate builds the tree from that layout and passes its root to bind. bind searches for each id
 * in a fixed order and creates the binding only when all nine exist, so no field is ever null.
 * When an id is absent, bind throws a NullPointerException naming the first one it could not find.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ActivityProductLeaveMsgEditBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as the LinearLayoutCompat that bind cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  /**
   * An AppCompatImageView despite the btn prefix; bind needs the btn_delete element to be that
   * class.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final AppCompatImageView pic;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  /**
   * Declared as plain View, so bind accepts any widget class under view_time. The field offers
   * only View methods such as setVisibility.
   */
  @NonNull
  public final View viewTime;

  /**
   * Private: bind is the only caller, after all nine lookups returned views.
   */
  private ActivityProductLeaveMsgEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatEditText etRemark, @NonNull LinearLayoutCompat llTime,
      @NonNull AppCompatImageView pic, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFinishTime,
      @NonNull View viewTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDelete = btnDelete;
    this.etRemark = etRemark;
    this.llTime = llTime;
    this.pic = pic;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvFinishTime = tvFinishTime;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductLeaveMsgEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductLeaveMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the root; parent only supplies layout params. The
    // addView below attaches on request, and throws when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_product_leave_msg_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductLeaveMsgEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The generic lookup casts to the variable's type on assignment, so a btn_commit of another
      // class throws ClassCastException instead of reaching the missing-view path.
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pic;
      AppCompatImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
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

      id = R.id.tv_finish_time;
      AppCompatTextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      // Because viewTime is typed View, this last step fails only when view_time is absent, never
      // on the widget's class.
      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The layout's top element must be a
      // LinearLayoutCompat, or the cast throws.
      return new ActivityProductLeaveMsgEditBinding((LinearLayoutCompat) rootView, btnCommit,
          btnDelete, etRemark, llTime, pic, tvCarNum, tvDate, tvFinishTime, viewTime);
    }
    // id holds the lookup that failed. getResourceName gives its package:id/entry form, so an
    // absent et_remark with btn_commit and btn_delete present yields a message ending in
    // id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
