/*
 * Binds the edit screen's layout to fourteen required child views held as final public fields.
 * Callers enter through inflate, which produces the root view, or through bind when they already
 * have one. bind searches under that root for each id in field order and builds the binding only
 * when all fourteen are present. The first missing id is turned into its resource name and thrown
 * inside a NullPointerException, so a layout lacking any one of these views never yields a partial
 * binding.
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

public final class ActivityAssociatedInventoryEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnOffline;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSelectClassify;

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

  /**
   * The parameter order must match the argument order in bind, since neighbouring parameters share
   * a type; swapping two AppCompatTextView arguments would compile and wire the wrong buttons.
   */
  private ActivityAssociatedInventoryEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnOffline, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnSelectClassify,
      @NonNull AppCompatTextView btnSelectClassifyChild, @NonNull AppCompatTextView btnSelectCustom,
      @NonNull AppCompatTextView btnSelectGoods, @NonNull AppCompatTextView btnSelectSupplier,
      @NonNull AppCompatTextView btnSelectWarehouse, @NonNull CheckBox cb,
      @NonNull EditTextWithScrollView etRemark, @NonNull RadioButton rbCar,
      @NonNull RadioButton rbSelfUser, @NonNull RadioButton rbUser, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnOffline = btnOffline;
    this.btnSave = btnSave;
    this.btnSelectClassify = btnSelectClassify;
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
   * Returns the exact root passed to bind, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is left detached
   * with no parent layout parameters.
   */
  @NonNull
  public static ActivityAssociatedInventoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedInventoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; inflating with false keeps
    // root as the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_associated_inventory_edit, parent, false);
    // attachToParent true with a null parent fails at addView; false leaves attaching to the
    // caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedInventoryEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each null check breaks to the code after this block with id still holding the view just
    // sought; only a complete set reaches the constructor call.
    missingId: {
      // Example: if btn_offline is present and btn_save is not, the first check passes, id becomes
      // R.id.btn_save, and the second check breaks out with that id.
      id = R.id.btn_offline;
      AppCompatTextView btnOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_classify;
      AppCompatTextView btnSelectClassify = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectClassify == null) {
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

      // The cast requires the root to be a LinearLayoutCompat; otherwise a ClassCastException is
      // thrown here after all fourteen lookups pass.
      return new ActivityAssociatedInventoryEditBinding((LinearLayoutCompat) rootView, btnOffline,
          btnSave, btnSelectClassify, btnSelectClassifyChild, btnSelectCustom, btnSelectGoods,
          btnSelectSupplier, btnSelectWarehouse, cb, etRemark, rbCar, rbSelfUser, rbUser, rg);
    }
    // getResourceName gives the qualified name in package:type/entry form, which is what the
    // message shows instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
