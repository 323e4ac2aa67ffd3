/*
 * Binds the activity_batch_edit layout to typed view references. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up fifteen child views by id in a fixed order,
 * then either returns an object holding all of them or throws on the first one it cannot find. The
 * result only stores references, and nothing in it changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

/**
 * Holds a non-null reference to every child view bind found; the fields are final, so a view
 * swapped into the tree later is not reflected here.
 */
public final class ActivityBatchEditBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to it; a layout whose root is another
   * class fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDownIncome;

  @NonNull
  public final AppCompatTextView btnDownUnit;

  @NonNull
  public final AppCompatTextView btnFeeGetUnit;

  @NonNull
  public final AppCompatTextView btnFeeUnit;

  @NonNull
  public final AppCompatTextView btnSave;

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

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvLineName;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityBatchEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDownIncome, @NonNull AppCompatTextView btnDownUnit,
      @NonNull AppCompatTextView btnFeeGetUnit, @NonNull AppCompatTextView btnFeeUnit,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnUpIncome,
      @NonNull AppCompatTextView btnUpUnit, @NonNull AppCompatEditText etDownPrice,
      @NonNull MyEditTextView etFeeGet, @NonNull MyEditTextView etFeePrice,
      @NonNull MyEditTextView etGetMoney, @NonNull AppCompatEditText etUpPrice,
      @NonNull AppCompatTextView tvCarGroup, @NonNull AppCompatTextView tvLineName,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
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
    this.tvCarGroup = tvCarGroup;
    this.tvLineName = tvLineName;
    this.tvTips = tvTips;
  }

  /**
   * Covariant override of the ViewBinding method, so callers get the LinearLayoutCompat root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the layout file are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the inflated
    // root rather than parent; passing parent still lets the inflater build the root's layout
    // parameters from it.
    View root = inflater.inflate(R.layout.activity_batch_edit, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // which skips the return and reaches the throw below; when several views are missing, the
    // lookup order decides which id is reported.
    missingId: {
      id = R.id.btn_down_income;
      // findChildViewById searches the views beneath rootView, not rootView itself; a view with
      // this id but a different class fails at this assignment with ClassCastException rather than
      // yielding null.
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
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fifteen lookups succeeded.
      return new ActivityBatchEditBinding((LinearLayoutCompat) rootView, btnDownIncome,
          btnDownUnit, btnFeeGetUnit, btnFeeUnit, btnSave, btnUpIncome, btnUpUnit, etDownPrice,
          etFeeGet, etFeePrice, etGetMoney, etUpPrice, tvCarGroup, tvLineName, tvTips);
    }
    // Example: if et_down_price is absent, the first seven lookups pass, id holds
    // R.id.et_down_price, and the message ends with a name of the form package:id/et_down_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
