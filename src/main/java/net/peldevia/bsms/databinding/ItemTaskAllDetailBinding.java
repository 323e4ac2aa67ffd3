/*
 * Binds the views of the item_task_all_detail layout to typed fields: a root ConstraintLayout, one
 * image view, one LinearLayoutCompat and nine text views. The inflate overloads create the layout
 * and pass its root to bind, and bind can also wrap an existing root. bind resolves each required
 * child by id in a fixed order and throws a NullPointerException naming the first absent one, so a
 * returned binding holds no null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemTaskAllDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final LinearLayoutCompat llJd;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvHaveFinishNum;

  @NonNull
  public final AppCompatTextView tvHaveFinishNumTips;

  @NonNull
  public final AppCompatTextView tvHaveNotFinishNum;

  @NonNull
  public final AppCompatTextView tvHaveNotFinishNumTips;

  @NonNull
  public final AppCompatTextView tvJoinTime;

  @NonNull
  public final AppCompatTextView tvJoinTimeTips;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Stores the views as given, because bind is the only caller and has already checked each one
   * for null. Several parameters share the AppCompatTextView type, so reordering them would
   * compile yet attach views to the wrong fields.
   */
  private ItemTaskAllDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCar, @NonNull LinearLayoutCompat llJd,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvHaveFinishNum,
      @NonNull AppCompatTextView tvHaveFinishNumTips, @NonNull AppCompatTextView tvHaveNotFinishNum,
      @NonNull AppCompatTextView tvHaveNotFinishNumTips, @NonNull AppCompatTextView tvJoinTime,
      @NonNull AppCompatTextView tvJoinTimeTips, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.llJd = llJd;
    this.tvCarNum = tvCarNum;
    this.tvHaveFinishNum = tvHaveFinishNum;
    this.tvHaveFinishNumTips = tvHaveFinishNumTips;
    this.tvHaveNotFinishNum = tvHaveNotFinishNum;
    this.tvHaveNotFinishNumTips = tvHaveNotFinishNumTips;
    this.tvJoinTime = tvJoinTime;
    this.tvJoinTimeTips = tvJoinTimeTips;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied as
   * layout params.
   */
  @NonNull
  public static ItemTaskAllDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value, while a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_task_all_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so callers that want to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. A root of another type passes every lookup and then fails
   * the cast with a ClassCastException.
   */
  @NonNull
  public static ItemTaskAllDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_car;
      AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.ll_jd;
      LinearLayoutCompat llJd = ViewBindings.findChildViewById(rootView, id);
      if (llJd == null) {
        break missingId;
      }

      // tv_car_num, tv_have_finish_num and tv_status are also looked up by ItemTaskAllBinding.
      // Each search covers only the given root's descendants, so a shared id picks this layout's
      // own view.
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_have_finish_num;
      AppCompatTextView tvHaveFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_have_finish_num_tips;
      AppCompatTextView tvHaveFinishNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveFinishNumTips == null) {
        break missingId;
      }

      id = R.id.tv_have_not_finish_num;
      AppCompatTextView tvHaveNotFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNotFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_have_not_finish_num_tips;
      AppCompatTextView tvHaveNotFinishNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNotFinishNumTips == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      AppCompatTextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_join_time_tips;
      AppCompatTextView tvJoinTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemTaskAllDetailBinding((ConstraintLayout) rootView, imgCar, llJd, tvCarNum,
          tvHaveFinishNum, tvHaveFinishNumTips, tvHaveNotFinishNum, tvHaveNotFinishNumTips,
          tvJoinTime, tvJoinTimeTips, tvName, tvStatus);
    }
    // The id left from the failed step names the view. For example, a root with img_car but
    // without ll_jd gives a message ending in id/ll_jd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
