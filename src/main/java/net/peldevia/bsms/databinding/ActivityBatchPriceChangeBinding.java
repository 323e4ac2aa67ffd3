/*
 * Binds the activity_batch_price_change layout to typed view references. inflate builds the tree
 * and passes its root to bind. bind resolves twenty-three child views by id in a fixed order and
 * returns a holder, or throws naming the first id it cannot find. Beside the fields of the batch
 * edit binding, it also holds btnDate, a plain View, three LinearLayoutCompat containers, and a
 * RadioGroup with two RadioButtons. It also declares btnSave as a plain TextView.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

/**
 * Every public field is final and non-null once bind returns; the holder keeps references only and
 * configures none of the views.
 */
public final class ActivityBatchPriceChangeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so a layout with any other root class fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDate;

  @NonNull
  public final AppCompatTextView btnDownIncome;

  @NonNull
  public final AppCompatTextView btnDownUnit;

  @NonNull
  public final AppCompatTextView btnFeeGetUnit;

  @NonNull
  public final AppCompatTextView btnFeeUnit;

  /**
   * Declared as TextView rather than AppCompatTextView, so bind accepts any TextView subclass
   * under btn_save, and callers can rely only on TextView methods.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatTextView btnUpIncome;

  @NonNull
  public final AppCompatTextView btnUpUnit;

  @NonNull
  public final AppCompatEditText etDownPrice;

  @NonNull
  public final MyEditTextView etFeeGet;

  @NonNull
  public final MyEditTextView etFeePrice;

  @NonNull
  public final MyEditTextView etGetMoney;

  @NonNull
  public final AppCompatEditText etUpPrice;

  /**
   * Typed as View, so any view class with the id line_default passes bind's type check.
   */
  @NonNull
  public final View lineDefault;

  /**
   * llIsDefault, llLoad and llUnload need only exist as LinearLayoutCompat; bind does not set
   * their visibility or contents.
   */
  @NonNull
  public final LinearLayoutCompat llIsDefault;

  @NonNull
  public final LinearLayoutCompat llLoad;

  @NonNull
  public final LinearLayoutCompat llUnload;

  /**
   * rbIsDefaultN, rbIsDefaultY and rgIsDefault are found by separate lookups. bind never checks
   * that the buttons sit inside the group, and RadioGroup makes buttons mutually exclusive only
   * for its own children.
   */
  @NonNull
  public final RadioButton rbIsDefaultN;

  @NonNull
  public final RadioButton rbIsDefaultY;

  @NonNull
  public final RadioGroup rgIsDefault;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvLineName;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private so that only bind, after all its null checks, can build an instance.
   */
  private ActivityBatchPriceChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDate, @NonNull AppCompatTextView btnDownIncome,
      @NonNull AppCompatTextView btnDownUnit, @NonNull AppCompatTextView btnFeeGetUnit,
      @NonNull AppCompatTextView btnFeeUnit, @NonNull TextView btnSave,
      @NonNull AppCompatTextView btnUpIncome, @NonNull AppCompatTextView btnUpUnit,
      @NonNull AppCompatEditText etDownPrice, @NonNull MyEditTextView etFeeGet,
      @NonNull MyEditTextView etFeePrice, @NonNull MyEditTextView etGetMoney,
      @NonNull AppCompatEditText etUpPrice, @NonNull View lineDefault,
      @NonNull LinearLayoutCompat llIsDefault, @NonNull LinearLayoutCompat llLoad,
      @NonNull LinearLayoutCompat llUnload, @NonNull RadioButton rbIsDefaultN,
      @NonNull RadioButton rbIsDefaultY, @NonNull RadioGroup rgIsDefault,
      @NonNull AppCompatTextView tvCarGroup, @NonNull AppCompatTextView tvLineName,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnDownIncome = btnDownIncome;
    this.btnDownUnit = btnDownUnit;
    this.btnFeeGetUnit = btnFeeGetUnit;
    this.btnFeeUnit = btnFeeUnit;
    this.btnSave = btnSave;
    this.btnUpIncome = btnUpIncome;
    this.btnUpUnit = btnUpUnit;
    this.etDownPrice = etDownPrice;
    this.etFeeGet = etFeeGet;
    this.etFeePrice = etFeePrice;
    this.etGetMoney = etGetMoney;
    this.etUpPrice = etUpPrice;
    this.lineDefault = lineDefault;
    this.llIsDefault = llIsDefault;
    this.llLoad = llLoad;
    this.llUnload = llUnload;
    this.rbIsDefaultN = rbIsDefaultN;
    this.rbIsDefaultY = rbIsDefaultY;
    this.rgIsDefault = rgIsDefault;
    this.tvCarGroup = tvCarGroup;
    this.tvLineName = tvLineName;
    this.tvTips = tvTips;
  }

  /**
   * Returns the LinearLayoutCompat root directly, so callers attach or measure it without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchPriceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the root in the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchPriceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the inflated root; parent still
    // supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_batch_price_change, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchPriceChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at its own value, skipping the return; the first
    // missing id in lookup order is the one reported.
    missingId: {
      id = R.id.btn_date;
      // findChildViewById looks below rootView rather than at rootView itself; a found view of the
      // wrong class throws ClassCastException at the assignment instead of returning null.
      AppCompatTextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_down_income;
      AppCompatTextView btnDownIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnDownIncome == null) {
        break missingId;
      }

      id = R.id.btn_down_unit;
      AppCompatTextView btnDownUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnDownUnit == null) {
        break missingId;
      }

      id = R.id.btn_fee_get_unit;
      AppCompatTextView btnFeeGetUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeeGetUnit == null) {
        break missingId;
      }

      id = R.id.btn_fee_unit;
      AppCompatTextView btnFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeeUnit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // Unlike the other btn_ lookups, this one only requires a TextView.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_up_income;
      AppCompatTextView btnUpIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnUpIncome == null) {
        break missingId;
      }

      id = R.id.btn_up_unit;
      AppCompatTextView btnUpUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUpUnit == null) {
        break missingId;
      }

      id = R.id.et_down_price;
      AppCompatEditText etDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDownPrice == null) {
        break missingId;
      }

      id = R.id.et_fee_get;
      MyEditTextView etFeeGet = ViewBindings.findChildViewById(rootView, id);
      if (etFeeGet == null) {
        break missingId;
      }

      id = R.id.et_fee_price;
      MyEditTextView etFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (etFeePrice == null) {
        break missingId;
      }

      id = R.id.et_get_money;
      MyEditTextView etGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (etGetMoney == null) {
        break missingId;
      }

      id = R.id.et_up_price;
      AppCompatEditText etUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUpPrice == null) {
        break missingId;
      }

      id = R.id.line_default;
      // Any View subclass satisfies this lookup.
      View lineDefault = ViewBindings.findChildViewById(rootView, id);
      if (lineDefault == null) {
        break missingId;
      }

      id = R.id.ll_is_default;
      LinearLayoutCompat llIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (llIsDefault == null) {
        break missingId;
      }

      id = R.id.ll_load;
      LinearLayoutCompat llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.ll_unload;
      LinearLayoutCompat llUnload = ViewBindings.findChildViewById(rootView, id);
      if (llUnload == null) {
        break missingId;
      }

      id = R.id.rb_is_default_n;
      RadioButton rbIsDefaultN = ViewBindings.findChildViewById(rootView, id);
      if (rbIsDefaultN == null) {
        break missingId;
      }

      id = R.id.rb_is_default_y;
      RadioButton rbIsDefaultY = ViewBindings.findChildViewById(rootView, id);
      if (rbIsDefaultY == null) {
        break missingId;
      }

      id = R.id.rg_is_default;
      // Found independently of the two radio buttons above, with no check that they are its
      // children.
      RadioGroup rgIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (rgIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      AppCompatTextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view.
      return new ActivityBatchPriceChangeBinding((LinearLayoutCompat) rootView, btnDate,
          btnDownIncome, btnDownUnit, btnFeeGetUnit, btnFeeUnit, btnSave, btnUpIncome, btnUpUnit,
          etDownPrice, etFeeGet, etFeePrice, etGetMoney, etUpPrice, lineDefault, llIsDefault,
          llLoad, llUnload, rbIsDefaultN, rbIsDefaultY, rgIsDefault, tvCarGroup, tvLineName, tvTips);
    }
    // Example: with rb_is_default_y absent, the first eighteen lookups succeed, id holds
    // R.id.rb_is_default_y, and the message ends with a name of the form
    // package:id/rb_is_default_y.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before construction, so no half-built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
