/*
 * Gives code typed access to the eight required children of the
 * item_fixed_assets_goods_useless_sign layout: seven text views and one plain View. inflate
 * creates the ConstraintLayout root, optionally adds it to a parent, and delegates to bind, which
 * also serves callers holding an existing root. bind checks the ids in declaration order and
 * throws at the first absent one, so a returned binding always has every field set.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemFixedAssetsGoodsUselessSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRefuse;

  @NonNull
  public final AppCompatTextView btnSign;

  /**
   * Plain View; this lookup has no subtype cast, so any view with the line id fits.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvApplyPerson;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvWarehouse;

  /**
   * Receives each child in the order bind finds them; only bind calls it.
   */
  private ItemFixedAssetsGoodsUselessSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRefuse, @NonNull AppCompatTextView btnSign,
      @NonNull View line, @NonNull AppCompatTextView tvApplyPerson,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvWarehouse) {
    this.rootView = rootView;
    this.btnRefuse = btnRefuse;
    this.btnSign = btnSign;
    this.line = line;
    this.tvApplyPerson = tvApplyPerson;
    this.tvDate = tvDate;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedAssetsGoodsUselessSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedAssetsGoodsUselessSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return is the layout root; a parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_fixed_assets_goods_useless_sign, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedAssetsGoodsUselessSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with btn_refuse; id tracks the current lookup so the message can name
      // whichever view fails.
      id = R.id.btn_refuse;
      AppCompatTextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      AppCompatTextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      AppCompatTextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Final check; if only tv_warehouse is missing, the seven earlier lookups pass and id keeps
      // R.id.tv_warehouse for the message.
      id = R.id.tv_warehouse;
      AppCompatTextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only when all eight children exist; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other class.
      return new ItemFixedAssetsGoodsUselessSignBinding((ConstraintLayout) rootView, btnRefuse,
          btnSign, line, tvApplyPerson, tvDate, tvReason, tvStatus, tvWarehouse);
    }
    // The break leaves id set to the first missing child; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
