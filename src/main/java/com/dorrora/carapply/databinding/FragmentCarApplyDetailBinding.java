/*
 * Wraps the fragment_car_apply_detail layout and gives typed, final references to its twenty
 * LinearLayoutCompat containers and thirty-five AppCompatTextView children, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and then hand its root
 * to bind. bind looks up every required child by resource ID in a fixed order and builds the
 * binding only when all fifty-five are found. If any one is absent, it throws an exception that
 * names the missing ID. The root must be a LinearLayoutCompat because bind casts it, and no field
 * changes after construction.
 */
package com.dorrora.carapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.carapply.R;

/**
 * Holds one reference per required child view plus the root. Instances come only from the static
 * inflate and bind methods, because the constructor is private.
 */
public final class FragmentCarApplyDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after the cast to LinearLayoutCompat, so getRoot can return
   * that type rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The LinearLayoutCompat fields are declared in string order of their names, so ll2 comes after
   * ll19. The constructor parameters and the argument list in bind use the same order.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll12;

  @NonNull
  public final LinearLayoutCompat ll13;

  @NonNull
  public final LinearLayoutCompat ll14;

  @NonNull
  public final LinearLayoutCompat ll15;

  @NonNull
  public final LinearLayoutCompat ll16;

  @NonNull
  public final LinearLayoutCompat ll17;

  @NonNull
  public final LinearLayoutCompat ll18;

  @NonNull
  public final LinearLayoutCompat ll19;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll20;

  @NonNull
  public final LinearLayoutCompat ll21;

  @NonNull
  public final LinearLayoutCompat ll3;

  @NonNull
  public final LinearLayoutCompat ll4;

  @NonNull
  public final LinearLayoutCompat ll5;

  @NonNull
  public final LinearLayoutCompat ll6;

  @NonNull
  public final LinearLayoutCompat ll7;

  @NonNull
  public final LinearLayoutCompat ll71;

  @NonNull
  public final LinearLayoutCompat ll8;

  @NonNull
  public final LinearLayoutCompat ll9;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv14;

  @NonNull
  public final AppCompatTextView tv17;

  @NonNull
  public final AppCompatTextView tv19;

  @NonNull
  public final AppCompatTextView tv20;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv9;

  /**
   * From here the text view fields have descriptive names. They are still required children, and
   * each must exist in the layout or bind throws.
   */
  @NonNull
  public final AppCompatTextView tvApplyPerson;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApprovePerson;

  @NonNull
  public final AppCompatTextView tvByMoney;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarTime;

  @NonNull
  public final AppCompatTextView tvCarTips;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCarTypeTips;

  @NonNull
  public final AppCompatTextView tvDelayReason;

  @NonNull
  public final AppCompatTextView tvDelayTime;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvGoPlace;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvRealMiles;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvReturnCarTime;

  @NonNull
  public final AppCompatTextView tvReturnTime;

  @NonNull
  public final AppCompatTextView tvReturnTimeTips;

  @NonNull
  public final AppCompatTextView tvTargetPlace;

  @NonNull
  public final AppCompatTextView tvUse;

  @NonNull
  public final AppCompatTextView tvUsePerson;

  @NonNull
  public final AppCompatTextView tvUseTimeTips;

  @NonNull
  public final AppCompatTextView tvWishMiles;

  /**
   * Private so that the only path to an instance is bind, which has already checked every argument
   * for null. Many parameters share one type, so swapping two arguments in the call from bind
   * would still compile but wire a field to the wrong view. When adding or removing a view, keep
   * the field, this parameter list, the assignments and the call in bind aligned.
   */
  private FragmentCarApplyDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll12,
      @NonNull LinearLayoutCompat ll13, @NonNull LinearLayoutCompat ll14,
      @NonNull LinearLayoutCompat ll15, @NonNull LinearLayoutCompat ll16,
      @NonNull LinearLayoutCompat ll17, @NonNull LinearLayoutCompat ll18,
      @NonNull LinearLayoutCompat ll19, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat ll20, @NonNull LinearLayoutCompat ll21,
      @NonNull LinearLayoutCompat ll3, @NonNull LinearLayoutCompat ll4,
      @NonNull LinearLayoutCompat ll5, @NonNull LinearLayoutCompat ll6,
      @NonNull LinearLayoutCompat ll7, @NonNull LinearLayoutCompat ll71,
      @NonNull LinearLayoutCompat ll8, @NonNull LinearLayoutCompat ll9,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv14,
      @NonNull AppCompatTextView tv17, @NonNull AppCompatTextView tv19,
      @NonNull AppCompatTextView tv20, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tv6, @NonNull AppCompatTextView tv7,
      @NonNull AppCompatTextView tv9, @NonNull AppCompatTextView tvApplyPerson,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvApprovePerson,
      @NonNull AppCompatTextView tvByMoney, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCarTime, @NonNull AppCompatTextView tvCarTips,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvCarTypeTips,
      @NonNull AppCompatTextView tvDelayReason, @NonNull AppCompatTextView tvDelayTime,
      @NonNull AppCompatTextView tvDriver, @NonNull AppCompatTextView tvGoPlace,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvRealMiles,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvReturnCarTime,
      @NonNull AppCompatTextView tvReturnTime, @NonNull AppCompatTextView tvReturnTimeTips,
      @NonNull AppCompatTextView tvTargetPlace, @NonNull AppCompatTextView tvUse,
      @NonNull AppCompatTextView tvUsePerson, @NonNull AppCompatTextView tvUseTimeTips,
      @NonNull AppCompatTextView tvWishMiles) {
    // Straight field assignments with no checks. The non-null guarantee rests entirely on the
    // lookups in bind having succeeded first.
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll12 = ll12;
    this.ll13 = ll13;
    this.ll14 = ll14;
    this.ll15 = ll15;
    this.ll16 = ll16;
    this.ll17 = ll17;
    this.ll18 = ll18;
    this.ll19 = ll19;
    this.ll2 = ll2;
    this.ll20 = ll20;
    this.ll21 = ll21;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll71 = ll71;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.tv1 = tv1;
    this.tv14 = tv14;
    this.tv17 = tv17;
    this.tv19 = tv19;
    this.tv20 = tv20;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv9 = tv9;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyTime = tvApplyTime;
    this.tvApprovePerson = tvApprovePerson;
    this.tvByMoney = tvByMoney;
    this.tvCarNum = tvCarNum;
    this.tvCarTime = tvCarTime;
    this.tvCarTips = tvCarTips;
    this.tvCarType = tvCarType;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvDelayReason = tvDelayReason;
    this.tvDelayTime = tvDelayTime;
    this.tvDriver = tvDriver;
    this.tvGoPlace = tvGoPlace;
    this.tvOrderNum = tvOrderNum;
    this.tvRealMiles = tvRealMiles;
    this.tvRemark = tvRemark;
    this.tvReturnCarTime = tvReturnCarTime;
    this.tvReturnTime = tvReturnTime;
    this.tvReturnTimeTips = tvReturnTimeTips;
    this.tvTargetPlace = tvTargetPlace;
    this.tvUse = tvUse;
    this.tvUsePerson = tvUsePerson;
    this.tvUseTimeTips = tvUseTimeTips;
    this.tvWishMiles = tvWishMiles;
  }

  /**
   * Satisfies the ViewBinding contract, narrowing the return type to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object that was passed to bind, not a copy, so changes made through it
    // appear on screen.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent container.
   */
  @NonNull
  public static FragmentCarApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. With no parent, the inflater has
    // nothing to build layout parameters for the root from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but passing attachToParent as true with a null parent fails in the
   * addView call below with a NullPointerException.
   */
  @NonNull
  public static FragmentCarApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so that
    // inflate returns the layout's own root rather than the parent. That root is what bind needs
    // to cast. The parent is still passed so the inflater can create layout parameters suited to
    // it.
    View root = inflater.inflate(R.layout.fragment_car_apply_detail, parent, false);
    // Attachment is done by hand after inflation, so the view added to the parent is the same root
    // that bind wraps.
    if (attachToParent) {
      // Adds the root as the last child of the parent, which changes the parent's hierarchy before
      // bind runs. If bind then throws, the partly usable view stays attached.
      parent.addView(root);
    }
    // Every inflate path ends here, so the lookups and the missing-view check apply equally to
    // freshly inflated and externally supplied views.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayoutCompat containing every required ID,
   * whether it came from inflate or from elsewhere. It either returns a fully populated binding or
   * throws; it never returns null.
   */
  @NonNull
  public static FragmentCarApplyDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on failure, so the code after the labeled block
    // always knows which ID was being searched when a lookup came back null.
    int id;
    // The labeled block works as a single exit for failure. Any break jumps past the return to the
    // error path at the end, so there is one throw site instead of fifty-five.
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches inside rootView, and run
      // strictly in declaration order. The first null aborts the rest. For example, if both ll_3
      // and tv_use are absent, ll_3 is checked first, the break fires there, and only ll_3 is
      // reported.
      id = R.id.ll_1;
      // The result is assigned to a LinearLayoutCompat variable, so a view with this ID but of
      // another class fails at runtime with a ClassCastException rather than being reported as
      // missing.
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_12;
      LinearLayoutCompat ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.ll_13;
      LinearLayoutCompat ll13 = ViewBindings.findChildViewById(rootView, id);
      if (ll13 == null) {
        break missingId;
      }

      id = R.id.ll_14;
      LinearLayoutCompat ll14 = ViewBindings.findChildViewById(rootView, id);
      if (ll14 == null) {
        break missingId;
      }

      id = R.id.ll_15;
      LinearLayoutCompat ll15 = ViewBindings.findChildViewById(rootView, id);
      if (ll15 == null) {
        break missingId;
      }

      id = R.id.ll_16;
      LinearLayoutCompat ll16 = ViewBindings.findChildViewById(rootView, id);
      if (ll16 == null) {
        break missingId;
      }

      id = R.id.ll_17;
      LinearLayoutCompat ll17 = ViewBindings.findChildViewById(rootView, id);
      if (ll17 == null) {
        break missingId;
      }

      id = R.id.ll_18;
      LinearLayoutCompat ll18 = ViewBindings.findChildViewById(rootView, id);
      if (ll18 == null) {
        break missingId;
      }

      id = R.id.ll_19;
      LinearLayoutCompat ll19 = ViewBindings.findChildViewById(rootView, id);
      if (ll19 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_20;
      LinearLayoutCompat ll20 = ViewBindings.findChildViewById(rootView, id);
      if (ll20 == null) {
        break missingId;
      }

      id = R.id.ll_21;
      LinearLayoutCompat ll21 = ViewBindings.findChildViewById(rootView, id);
      if (ll21 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayoutCompat ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayoutCompat ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayoutCompat ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayoutCompat ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      // The resource name ll_7_1 maps to the field ll71; underscores are dropped, so a field name
      // alone does not show where the underscores were.
      id = R.id.ll_7_1;
      LinearLayoutCompat ll71 = ViewBindings.findChildViewById(rootView, id);
      if (ll71 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayoutCompat ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      // This is the last container lookup. From the next step the same check-and-break pattern
      // continues for the text views.
      id = R.id.ll_9;
      LinearLayoutCompat ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      // Text view lookups follow the same order as their field declarations, so tv_14 is checked
      // before tv_3.
      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      AppCompatTextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_17;
      AppCompatTextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv_19;
      AppCompatTextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv_20;
      AppCompatTextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      AppCompatTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // The descriptively named text views are checked after all numbered ones. A failure here
      // means every container and every numbered text view was found.
      id = R.id.tv_apply_person;
      AppCompatTextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_approve_person;
      AppCompatTextView tvApprovePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePerson == null) {
        break missingId;
      }

      id = R.id.tv_by_money;
      AppCompatTextView tvByMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvByMoney == null) {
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

      id = R.id.tv_car_tips;
      AppCompatTextView tvCarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTips == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_type_tips;
      AppCompatTextView tvCarTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_delay_reason;
      AppCompatTextView tvDelayReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayReason == null) {
        break missingId;
      }

      id = R.id.tv_delay_time;
      AppCompatTextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_go_place;
      AppCompatTextView tvGoPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_real_miles;
      AppCompatTextView tvRealMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMiles == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_return_car_time;
      AppCompatTextView tvReturnCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCarTime == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      AppCompatTextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_return_time_tips;
      AppCompatTextView tvReturnTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_target_place;
      AppCompatTextView tvTargetPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPlace == null) {
        break missingId;
      }

      id = R.id.tv_use;
      AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_person;
      AppCompatTextView tvUsePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePerson == null) {
        break missingId;
      }

      id = R.id.tv_use_time_tips;
      AppCompatTextView tvUseTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTimeTips == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the next statement proves all fifty-five
      // children were found.
      id = R.id.tv_wish_miles;
      AppCompatTextView tvWishMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvWishMiles == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws a ClassCastException here even though every child was found. The argument order
      // must match the constructor's parameter order exactly.
      return new FragmentCarApplyDetailBinding((LinearLayoutCompat) rootView, ll1, ll12, ll13, ll14,
          ll15, ll16, ll17, ll18, ll19, ll2, ll20, ll21, ll3, ll4, ll5, ll6, ll7, ll71, ll8, ll9,
          tv1, tv14, tv17, tv19, tv20, tv3, tv4, tv5, tv6, tv7, tv9, tvApplyPerson, tvApplyTime,
          tvApprovePerson, tvByMoney, tvCarNum, tvCarTime, tvCarTips, tvCarType, tvCarTypeTips,
          tvDelayReason, tvDelayTime, tvDriver, tvGoPlace, tvOrderNum, tvRealMiles, tvRemark,
          tvReturnCarTime, tvReturnTime, tvReturnTimeTips, tvTargetPlace, tvUse, tvUsePerson,
          tvUseTimeTips, tvWishMiles);
    }
    // Only reached through a break. The resource ID is turned into its full resource name so the
    // message identifies the view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here, instead of returning null, means callers never receive a binding with
    // unset fields. The message is the fixed prefix followed by the resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
