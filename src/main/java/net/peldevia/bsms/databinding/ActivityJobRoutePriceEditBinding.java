/*
 * Gives final, typed references to the forty id-bearing child views of the
 * activity_job_route_price_edit layout. These are text inputs, icons, row containers, two radio
 * buttons with their group, a header container and text labels. Both inflate methods inflate that
 * layout and pass its root to bind, which can also be called with a root inflated elsewhere. bind
 * resolves every id in a fixed order and either calls the private constructor with all forty views
 * or throws naming the first id it failed to find. Nothing in the class changes after
 * construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

/**
 * A binding exists only after all forty lookups in bind succeeded, so code holding one can use
 * every public field without a null check.
 */
public final class ActivityJobRoutePriceEditBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a root of another type fails with ClassCastException
   * before any binding is returned.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven EditText fields give access to input views only; this class never reads, writes or
   * validates their text, so parsing any entered values belongs to whoever holds the binding.
   */
  @NonNull
  public final EditText etBonus;

  @NonNull
  public final EditText etBonusPercent;

  @NonNull
  public final EditText etBonusPrice;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etKil;

  @NonNull
  public final EditText etLoadingPrice;

  @NonNull
  public final EditText etUnloadingPrice;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivBonusUnit;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivTriangleDown;

  @NonNull
  public final ImageView ivUnloading;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llBonusPrice;

  /**
   * Comes from the id ll__bonus_unit, with two underscores, while the field name follows a
   * different spelling. Renaming that id in the layout without changing bind makes bind throw.
   */
  @NonNull
  public final LinearLayout llBonusUnit;

  @NonNull
  public final LinearLayout llCarGroup;

  @NonNull
  public final LinearLayout llIsDefault;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLoadingPrice;

  @NonNull
  public final LinearLayout llPriceData;

  @NonNull
  public final LinearLayout llSelectRoute;

  @NonNull
  public final LinearLayout llUnloading;

  @NonNull
  public final LinearLayout llUnloadingPrice;

  /**
   * Looked up from the root like every other view, not through rgIsDefault, so bind does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbIsDefaultN;

  @NonNull
  public final RadioButton rbIsDefaultY;

  /**
   * This class neither sets nor reads which button is checked.
   */
  @NonNull
  public final RadioGroup rgIsDefault;

  /**
   * A RelativeLayout bound from the id title, separate from the TextView tvTitle; both ids must
   * exist or bind fails.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBonusUnit;

  @NonNull
  public final TextView tvCarGroup;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoadingPrice;

  @NonNull
  public final TextView tvModifyTips;

  /**
   * No listener is attached here; wiring up taps is left to the code holding the binding.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectRoute;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnloading;

  @NonNull
  public final TextView tvUnloadingPrice;

  /**
   * Private and reached only from bind. It copies the forty-one references, root included, into
   * final fields without checking them again.
   */
  private ActivityJobRoutePriceEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etBonus,
      @NonNull EditText etBonusPercent, @NonNull EditText etBonusPrice,
      @NonNull EditText etDescription, @NonNull EditText etKil, @NonNull EditText etLoadingPrice,
      @NonNull EditText etUnloadingPrice, @NonNull ImageView ivBonus,
      @NonNull ImageView ivBonusUnit, @NonNull ImageView ivLoading,
      @NonNull ImageView ivTriangleDown, @NonNull ImageView ivUnloading,
      @NonNull LinearLayout llBonus, @NonNull LinearLayout llBonusPrice,
      @NonNull LinearLayout llBonusUnit, @NonNull LinearLayout llCarGroup,
      @NonNull LinearLayout llIsDefault, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llLoadingPrice, @NonNull LinearLayout llPriceData,
      @NonNull LinearLayout llSelectRoute, @NonNull LinearLayout llUnloading,
      @NonNull LinearLayout llUnloadingPrice, @NonNull RadioButton rbIsDefaultN,
      @NonNull RadioButton rbIsDefaultY, @NonNull RadioGroup rgIsDefault,
      @NonNull RelativeLayout title, @NonNull TextView tvBonusUnit, @NonNull TextView tvCarGroup,
      @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo, @NonNull TextView tvLoading,
      @NonNull TextView tvLoadingPrice, @NonNull TextView tvModifyTips, @NonNull TextView tvSave,
      @NonNull TextView tvSelectRoute, @NonNull TextView tvShipment, @NonNull TextView tvTitle,
      @NonNull TextView tvUnloading, @NonNull TextView tvUnloadingPrice) {
    this.rootView = rootView;
    this.etBonus = etBonus;
    this.etBonusPercent = etBonusPercent;
    this.etBonusPrice = etBonusPrice;
    this.etDescription = etDescription;
    this.etKil = etKil;
    this.etLoadingPrice = etLoadingPrice;
    this.etUnloadingPrice = etUnloadingPrice;
    this.ivBonus = ivBonus;
    this.ivBonusUnit = ivBonusUnit;
    this.ivLoading = ivLoading;
    this.ivTriangleDown = ivTriangleDown;
    this.ivUnloading = ivUnloading;
    this.llBonus = llBonus;
    this.llBonusPrice = llBonusPrice;
    this.llBonusUnit = llBonusUnit;
    this.llCarGroup = llCarGroup;
    this.llIsDefault = llIsDefault;
    this.llLoading = llLoading;
    this.llLoadingPrice = llLoadingPrice;
    this.llPriceData = llPriceData;
    this.llSelectRoute = llSelectRoute;
    this.llUnloading = llUnloading;
    this.llUnloadingPrice = llUnloadingPrice;
    this.rbIsDefaultN = rbIsDefaultN;
    this.rbIsDefaultY = rbIsDefaultY;
    this.rgIsDefault = rgIsDefault;
    this.title = title;
    this.tvBonusUnit = tvBonusUnit;
    this.tvCarGroup = tvCarGroup;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvLoading = tvLoading;
    this.tvLoadingPrice = tvLoadingPrice;
    this.tvModifyTips = tvModifyTips;
    this.tvSave = tvSave;
    this.tvSelectRoute = tvSelectRoute;
    this.tvShipment = tvShipment;
    this.tvTitle = tvTitle;
    this.tvUnloading = tvUnloading;
    this.tvUnloadingPrice = tvUnloadingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobRoutePriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobRoutePriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, because inflate would
    // then return the parent instead of the layout root. Passing parent still lets the root's
    // layout parameters be generated for that parent type.
    View root = inflater.inflate(R.layout.activity_job_route_price_edit, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but not
   * the root itself, so an id placed on the root element counts as missing.
   */
  @NonNull
  public static ActivityJobRoutePriceEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The order here decides which id an error reports. If et_bonus and tv_save were both
      // absent, id still holds et_bonus when the block is left, so the message names et_bonus.
      id = R.id.et_bonus;
      EditText etBonus = ViewBindings.findChildViewById(rootView, id);
      if (etBonus == null) {
        break missingId;
      }

      id = R.id.et_bonus_percent;
      EditText etBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (etBonusPercent == null) {
        break missingId;
      }

      id = R.id.et_bonus_price;
      EditText etBonusPrice = ViewBindings.findChildViewById(rootView, id);
      if (etBonusPrice == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_kil;
      EditText etKil = ViewBindings.findChildViewById(rootView, id);
      if (etKil == null) {
        break missingId;
      }

      id = R.id.et_loading_price;
      EditText etLoadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (etLoadingPrice == null) {
        break missingId;
      }

      id = R.id.et_unloading_price;
      EditText etUnloadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadingPrice == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_bonus_unit;
      ImageView ivBonusUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusUnit == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_triangle_down;
      ImageView ivTriangleDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleDown == null) {
        break missingId;
      }

      id = R.id.iv_unloading;
      ImageView ivUnloading = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloading == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.ll_bonus_price;
      LinearLayout llBonusPrice = ViewBindings.findChildViewById(rootView, id);
      if (llBonusPrice == null) {
        break missingId;
      }

      id = R.id.ll__bonus_unit;
      LinearLayout llBonusUnit = ViewBindings.findChildViewById(rootView, id);
      if (llBonusUnit == null) {
        break missingId;
      }

      id = R.id.ll_car_group;
      LinearLayout llCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCarGroup == null) {
        break missingId;
      }

      id = R.id.ll_is_default;
      LinearLayout llIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (llIsDefault == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading_price;
      LinearLayout llLoadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_data;
      LinearLayout llPriceData = ViewBindings.findChildViewById(rootView, id);
      if (llPriceData == null) {
        break missingId;
      }

      id = R.id.ll_select_route;
      LinearLayout llSelectRoute = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRoute == null) {
        break missingId;
      }

      id = R.id.ll_unloading;
      LinearLayout llUnloading = ViewBindings.findChildViewById(rootView, id);
      if (llUnloading == null) {
        break missingId;
      }

      id = R.id.ll_unloading_price;
      LinearLayout llUnloadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadingPrice == null) {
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
      RadioGroup rgIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (rgIsDefault == null) {
        break missingId;
      }

      // The generic lookup result is cast at each assignment. A view with this id that is not a
      // RelativeLayout throws ClassCastException here instead of producing the missing-view error;
      // the same holds for every other lookup.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bonus_unit;
      TextView tvBonusUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusUnit == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      TextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_price;
      TextView tvLoadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPrice == null) {
        break missingId;
      }

      id = R.id.tv_modify_tips;
      TextView tvModifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_route;
      TextView tvSelectRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoute == null) {
        break missingId;
      }

      id = R.id.tv_shipment;
      TextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unloading;
      TextView tvUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloading == null) {
        break missingId;
      }

      id = R.id.tv_unloading_price;
      TextView tvUnloadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingPrice == null) {
        break missingId;
      }

      // Reached only when no break fired, meaning all forty views were found. The argument order
      // must match the constructor's parameter order, since many neighbouring parameters share a
      // type and a swap would still compile.
      return new ActivityJobRoutePriceEditBinding((LinearLayout) rootView, etBonus, etBonusPercent,
          etBonusPrice, etDescription, etKil, etLoadingPrice, etUnloadingPrice, ivBonus, ivBonusUnit,
          ivLoading, ivTriangleDown, ivUnloading, llBonus, llBonusPrice, llBonusUnit, llCarGroup,
          llIsDefault, llLoading, llLoadingPrice, llPriceData, llSelectRoute, llUnloading,
          llUnloadingPrice, rbIsDefaultN, rbIsDefaultY, rgIsDefault, title, tvBonusUnit, tvCarGroup,
          tvDateFrom, tvDateTo, tvLoading, tvLoadingPrice, tvModifyTips, tvSave, tvSelectRoute,
          tvShipment, tvTitle, tvUnloading, tvUnloadingPrice);
    }
    // Converts the numeric id left by the failed lookup into its full package:type/entry resource
    // name, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id fails here, at bind time, so a layout and this class that are out of step
    // fail when the screen is built instead of later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
