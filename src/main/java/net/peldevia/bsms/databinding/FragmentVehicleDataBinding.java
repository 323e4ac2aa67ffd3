/*
 * Binds the fragment_vehicle_data layout's thirteen required children to public final fields. Both
 * inflate overloads produce the root view and then call bind, and bind can also be called directly
 * on a root inflated elsewhere. bind resolves the children one id at a time, throws
 * NullPointerException naming the first id it cannot find, and otherwise builds the binding around
 * the root cast to NestedScrollView, which getRoot hands back.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null and
 * refers to a view inside the bound root.
 */
public final class FragmentVehicleDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The btn-prefixed fields are typed AppCompatTextView, so only TextView methods are available on
   * them without a cast; a view with one of these ids that is not an AppCompatTextView fails at
   * its assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnCarColor;

  @NonNull
  public final AppCompatTextView btnCarType;

  @NonNull
  public final AppCompatTextView btnModifyLog;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatEditText etTotalMiles;

  @NonNull
  public final AppCompatEditText etTotalTime;

  @NonNull
  public final LinearLayoutCompat llRemark;

  @NonNull
  public final AppCompatTextView tvBuyTime;

  @NonNull
  public final AppCompatTextView tvBuyTips;

  @NonNull
  public final AppCompatTextView tvCarColorTips;

  @NonNull
  public final AppCompatTextView tvCarTypeTips;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Assigns each argument to its field without checks; null rejection has already happened in
   * bind.
   */
  private FragmentVehicleDataBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnCarColor, @NonNull AppCompatTextView btnCarType,
      @NonNull AppCompatTextView btnModifyLog, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatEditText etTotalMiles,
      @NonNull AppCompatEditText etTotalTime, @NonNull LinearLayoutCompat llRemark,
      @NonNull AppCompatTextView tvBuyTime, @NonNull AppCompatTextView tvBuyTips,
      @NonNull AppCompatTextView tvCarColorTips, @NonNull AppCompatTextView tvCarTypeTips,
      @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.btnCarColor = btnCarColor;
    this.btnCarType = btnCarType;
    this.btnModifyLog = btnModifyLog;
    this.btnMore = btnMore;
    this.etRemark = etRemark;
    this.etTotalMiles = etTotalMiles;
    this.etTotalTime = etTotalTime;
    this.llRemark = llRemark;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTips = tvBuyTips;
    this.tvCarColorTips = tvCarColorTips;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout params here; attaching is done by addView below so
    // that inflate returns the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_vehicle_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Each lookup that fails breaks out of this block to the throw below it, so the constructor
    // runs only when all thirteen lookups return a view.
    missingId: {
      // id is updated before each lookup; if btn_car_color is found but btn_car_type is not, id
      // equals R.id.btn_car_type when the break is taken.
      id = R.id.btn_car_color;
      AppCompatTextView btnCarColor = ViewBindings.findChildViewById(rootView, id);
      if (btnCarColor == null) {
        break missingId;
      }

      id = R.id.btn_car_type;
      AppCompatTextView btnCarType = ViewBindings.findChildViewById(rootView, id);
      if (btnCarType == null) {
        break missingId;
      }

      id = R.id.btn_modify_log;
      AppCompatTextView btnModifyLog = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyLog == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_total_miles;
      AppCompatEditText etTotalMiles = ViewBindings.findChildViewById(rootView, id);
      if (etTotalMiles == null) {
        break missingId;
      }

      id = R.id.et_total_time;
      AppCompatEditText etTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (etTotalTime == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayoutCompat llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      AppCompatTextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_tips;
      AppCompatTextView tvBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTips == null) {
        break missingId;
      }

      id = R.id.tv_car_color_tips;
      AppCompatTextView tvCarColorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColorTips == null) {
        break missingId;
      }

      id = R.id.tv_car_type_tips;
      AppCompatTextView tvCarTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // A root of any other class than NestedScrollView makes this cast throw ClassCastException
      // after all lookups have already passed.
      return new FragmentVehicleDataBinding((NestedScrollView) rootView, btnCarColor, btnCarType,
          btnModifyLog, btnMore, etRemark, etTotalMiles, etTotalTime, llRemark, tvBuyTime, tvBuyTips,
          tvCarColorTips, tvCarTypeTips, tvRemark);
    }
    // The resource name gives the id in package:type/entry form, so the message identifies the
    // missing view, for example one ending in id/btn_car_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
