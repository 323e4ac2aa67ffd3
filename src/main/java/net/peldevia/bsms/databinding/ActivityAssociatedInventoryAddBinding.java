/*
 * Holds the view tree of the add screen's layout and exposes its twelve required child views as
 * final public fields, so callers can reach them without repeated lookups. Both inflate overloads
 * lead into bind. bind finds each child under the root and throws a NullPointerException naming
 * the first absent id. Otherwise it calls the private constructor once with every view. An
 * instance keeps no state beyond these references, all fixed at construction.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.widget.EditTextWithScrollView;

import net.peldevia.bsms.R;

public final class ActivityAssociatedInventoryAddBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the same LinearLayoutCompat that
   * bind received rather than a fresh lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSelectClassifyChild;

  @NonNull
  public final AppCompatTextView btnSelectCustom;

  @NonNull
  public final AppCompatTextView btnSelectGoods;

  @NonNull
  public final AppCompatTextView btnSelectSupplier;

  @NonNull
  public final AppCompatTextView btnSelectWarehouse;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditTextWithScrollView etRemark;

  @NonNull
  public final RadioButton rbCar;

  @NonNull
  public final RadioButton rbSelfUser;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioGroup rg;

  private ActivityAssociatedInventoryAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSelectClassifyChild,
      @NonNull AppCompatTextView btnSelectCustom, @NonNull AppCompatTextView btnSelectGoods,
      @NonNull AppCompatTextView btnSelectSupplier, @NonNull AppCompatTextView btnSelectWarehouse,
      @NonNull CheckBox cb, @NonNull EditTextWithScrollView etRemark, @NonNull RadioButton rbCar,
      @NonNull RadioButton rbSelfUser, @NonNull RadioButton rbUser, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSelectClassifyChild = btnSelectClassifyChild;
    this.btnSelectCustom = btnSelectCustom;
    this.btnSelectGoods = btnSelectGoods;
    this.btnSelectSupplier = btnSelectSupplier;
    this.btnSelectWarehouse = btnSelectWarehouse;
    this.cb = cb;
    this.etRemark = etRemark;
    this.rbCar = rbCar;
    this.rbSelfUser = rbSelfUser;
    this.rbUser = rbUser;
    this.rg = rg;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the
   * layout's root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityAssociatedInventoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedInventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies the root's
    // layout parameters, and the add happens below exactly once.
    View root = inflater.inflate(R.layout.activity_associated_inventory_add, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child still leaves the root inside the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedInventoryAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the view just
    // sought; reaching the return inside means every lookup succeeded.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: if
      // btn_save and rg are both missing, the message names btn_save.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_classify_child;
      AppCompatTextView btnSelectClassifyChild = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectClassifyChild == null) {
        break missingId;
      }

      id = R.id.btn_select_custom;
      AppCompatTextView btnSelectCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCustom == null) {
        break missingId;
      }

      id = R.id.btn_select_goods;
      AppCompatTextView btnSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGoods == null) {
        break missingId;
      }

      id = R.id.btn_select_supplier;
      AppCompatTextView btnSelectSupplier = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSupplier == null) {
        break missingId;
      }

      id = R.id.btn_select_warehouse;
      AppCompatTextView btnSelectWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWarehouse == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditTextWithScrollView etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rb_car;
      RadioButton rbCar = ViewBindings.findChildViewById(rootView, id);
      if (rbCar == null) {
        break missingId;
      }

      id = R.id.rb_self_user;
      RadioButton rbSelfUser = ViewBindings.findChildViewById(rootView, id);
      if (rbSelfUser == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException after all children were found.
      return new ActivityAssociatedInventoryAddBinding((LinearLayoutCompat) rootView, btnSave,
          btnSelectClassifyChild, btnSelectCustom, btnSelectGoods, btnSelectSupplier,
          btnSelectWarehouse, cb, etRemark, rbCar, rbSelfUser, rbUser, rg);
    }
    // getResourceName returns the qualified name in package:type/entry form, so a missing
    // btn_select_goods is reported by its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
