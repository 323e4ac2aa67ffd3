/*
 * Wraps the fragment_big_box layout so callers reach its thirteen child views through typed final
 * fields instead of repeated id lookups. An instance comes from inflate, which builds the view
 * tree and hands it to bind, or from bind called directly on a tree already in hand. bind resolves
 * the child ids in a fixed order and stops at the first one it cannot find, so a returned instance
 * never holds a null view. The LinearLayoutCompat root is kept private and reached only through
 * getRoot.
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

public final class FragmentBigBoxBinding implements ViewBinding {
  /**
   * bind casts the passed root to this type, so the layout's top element must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * Private so instances come only from bind, which has already null-checked every argument; it
   * only stores references.
   */
  private FragmentBigBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCar, @NonNull AppCompatImageView imgCar01,
      @NonNull LinearLayoutCompat llDetail, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvAngleX,
      @NonNull AppCompatTextView tvDy, @NonNull AppCompatTextView tvHb,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusTime,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTotalNum,
      @NonNull AppCompatTextView tvWd) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.imgCar01 = imgCar01;
    this.llDetail = llDetail;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAngleX = tvAngleX;
    this.tvDy = tvDy;
    this.tvHb = tvHb;
    this.tvStatus = tvStatus;
    this.tvStatusTime = tvStatusTime;
    this.tvTime = tvTime;
    this.tvTotalNum = tvTotalNum;
    this.tvWd = tvWd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach, so the returned root is
   * detached and its layout_ attributes get no parent params.
   */
  @NonNull
  public static FragmentBigBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for it. Attaching
   * is done afterwards by addView, so parent must not be null when attachToParent is true.
   */
  @NonNull
  public static FragmentBigBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_big_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_hb is absent, the first seven lookups succeed and id holds R.id.tv_hb when the
   * break runs. The exception then names that id, and the later ids are never checked.
   */
  @NonNull
  public static FragmentBigBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only the return inside it
    // ends the method normally.
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even when
      // every child lookup succeeded.
      return new FragmentBigBoxBinding((LinearLayoutCompat) rootView, imgCar, imgCar01, llDetail,
          recyclerView, refreshLayout, tvAngleX, tvDy, tvHb, tvStatus, tvStatusTime, tvTime,
          tvTotalNum, tvWd);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
