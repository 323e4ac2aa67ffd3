/*
 * Inflates or wraps the fragment_work_card_basic_info layout and exposes its sixteen required
 * child views, plus its NestedScrollView root, as typed final fields. Callers either use an
 * inflate overload, which ends in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds, so a finished binding never holds a null view. After construction the fields never
 * change; they point at views inside the root's own tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentWorkCardBasicInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etCarAlias;

  @NonNull
  public final AppCompatEditText etCarNum;

  @NonNull
  public final AppCompatEditText etGpsId;

  @NonNull
  public final AppCompatImageView ivCarIcon;

  @NonNull
  public final AppCompatImageView ivCarIconRight;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayoutCompat llUserName;

  @NonNull
  public final LinearLayoutCompat rlCar;

  @NonNull
  public final LinearLayoutCompat rlCarIcon;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvCarGroupTips;

  @NonNull
  public final AppCompatTextView tvCarIconDesc;

  @NonNull
  public final AppCompatTextView tvCarNumTips;

  @NonNull
  public final AppCompatTextView tvDriverTips;

  @NonNull
  public final AppCompatTextView tvNull;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it passes here.
   */
  private FragmentWorkCardBasicInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etCarAlias, @NonNull AppCompatEditText etCarNum,
      @NonNull AppCompatEditText etGpsId, @NonNull AppCompatImageView ivCarIcon,
      @NonNull AppCompatImageView ivCarIconRight, @NonNull AppCompatImageView ivScan,
      @NonNull LinearLayoutCompat llUserName, @NonNull LinearLayoutCompat rlCar,
      @NonNull LinearLayoutCompat rlCarIcon, @NonNull AppCompatTextView tvCarGroup,
      @NonNull AppCompatTextView tvCarGroupTips, @NonNull AppCompatTextView tvCarIconDesc,
      @NonNull AppCompatTextView tvCarNumTips, @NonNull AppCompatTextView tvDriverTips,
      @NonNull AppCompatTextView tvNull, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.etCarAlias = etCarAlias;
    this.etCarNum = etCarNum;
    this.etGpsId = etGpsId;
    this.ivCarIcon = ivCarIcon;
    this.ivCarIconRight = ivCarIconRight;
    this.ivScan = ivScan;
    this.llUserName = llUserName;
    this.rlCar = rlCar;
    this.rlCarIcon = rlCarIcon;
    this.tvCarGroup = tvCarGroup;
    this.tvCarGroupTips = tvCarGroupTips;
    this.tvCarIconDesc = tvCarIconDesc;
    this.tvCarNumTips = tvCarNumTips;
    this.tvDriverTips = tvDriverTips;
    this.tvNull = tvNull;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCardBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCardBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_work_card_basic_info, parent, false);
    // Attaching is done by hand instead, which needs a non-null parent: passing true with a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths bind the layout root, so getRoot returns that root and never the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCardBasicInfoBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below; reaching the return
    // means all sixteen lookups found a view.
    missingId: {
      id = R.id.et_car_alias;
      // A null result is what sends control to the error path; a view of another class under this
      // id would instead fail with ClassCastException at this assignment.
      AppCompatEditText etCarAlias = ViewBindings.findChildViewById(rootView, id);
      if (etCarAlias == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if et_car_num and tv_user_name were both absent, id would
      // hold R.id.et_car_num at the break and only that name would be reported.
      id = R.id.et_car_num;
      AppCompatEditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.et_gps_id;
      AppCompatEditText etGpsId = ViewBindings.findChildViewById(rootView, id);
      if (etGpsId == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      AppCompatImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_car_icon_right;
      AppCompatImageView ivCarIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIconRight == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayoutCompat llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rl_car;
      LinearLayoutCompat rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_car_icon;
      LinearLayoutCompat rlCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCarIcon == null) {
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

      id = R.id.tv_car_icon_desc;
      AppCompatTextView tvCarIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_car_num_tips;
      AppCompatTextView tvCarNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumTips == null) {
        break missingId;
      }

      id = R.id.tv_driver_tips;
      AppCompatTextView tvDriverTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTips == null) {
        break missingId;
      }

      id = R.id.tv_null;
      AppCompatTextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view given to bind is not a
      // NestedScrollView; that failure bypasses the missing-id message.
      return new FragmentWorkCardBasicInfoBinding((NestedScrollView) rootView, etCarAlias, etCarNum,
          etGpsId, ivCarIcon, ivCarIconRight, ivScan, llUserName, rlCar, rlCarIcon, tvCarGroup,
          tvCarGroupTips, tvCarIconDesc, tvCarNumTips, tvDriverTips, tvNull, tvUserName);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so that is the type a caller has to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
