/*
 * Binds the views of the activity_big_box layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called on a tree that is already inflated. It resolves all sixteen child IDs and hands
 * them, with the root, to the private constructor. After that the object only holds fixed
 * references and does no further lookups, so every field stays tied to the tree it was bound to.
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

public final class ActivityBigBoxBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the given
   * root to LinearLayoutCompat, so a tree whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgCar01;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvAngleX;

  @NonNull
  public final AppCompatTextView tvDy;

  @NonNull
  public final AppCompatTextView tvHb;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvWd;

  private ActivityBigBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatImageView imgCar, @NonNull AppCompatImageView imgCar01,
      @NonNull LinearLayoutCompat llDetail, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvAngleX, @NonNull AppCompatTextView tvDy,
      @NonNull AppCompatTextView tvHb, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusTime, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotalNum, @NonNull AppCompatTextView tvWd) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSet = btnSet;
    this.imgCar = imgCar;
    this.imgCar01 = imgCar01;
    this.llDetail = llDetail;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvAngleX = tvAngleX;
    this.tvDy = tvDy;
    this.tvHb = tvHb;
    this.tvStatus = tvStatus;
    this.tvStatusTime = tvStatusTime;
    this.tvTime = tvTime;
    this.tvTotalNum = tvTotalNum;
    this.tvWd = tvWd;
  }

  /**
   * Returns the same root bind received, typed as LinearLayoutCompat rather than plain View, ready
   * to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from any container.
   */
  @NonNull
  public static ActivityBigBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only supplies
   * layout params and the attach is done by addView. When attachToParent is true, parent must not
   * be null, since addView is called on it.
   */
  @NonNull
  public static ActivityBigBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBigBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a check breaks out of this block, id
    // therefore names the first view not found, in the order written.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches beneath the root and returns null when no view has the ID. The
      // result is cast to the declared type, so a view of another class shows up as a
      // ClassCastException rather than a null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.img_car;
      AppCompatImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_car_01;
      AppCompatImageView imgCar01 = ViewBindings.findChildViewById(rootView, id);
      if (imgCar01 == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_angle_x;
      AppCompatTextView tvAngleX = ViewBindings.findChildViewById(rootView, id);
      if (tvAngleX == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      AppCompatTextView tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_hb;
      AppCompatTextView tvHb = ViewBindings.findChildViewById(rootView, id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      AppCompatTextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      AppCompatTextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityBigBoxBinding((LinearLayoutCompat) rootView, btnBack, btnSet, imgCar,
          imgCar01, llDetail, recyclerView, refreshLayout, titleView, tvAngleX, tvDy, tvHb,
          tvStatus, tvStatusTime, tvTime, tvTotalNum, tvWd);
    }
    // For example, if tv_wd is absent, every earlier check passes and id still holds R.id.tv_wd,
    // so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
