/*
 * Gives typed access to the eight required views of the fragment_subcategory_modify_price layout.
 * These are an edit field et_unit_price, a nested LinearLayoutCompat ll_unit and several text
 * views including btn_save. Callers obtain it through inflate, which inflates the layout and
 * forwards to bind, or through bind on an existing view. bind checks each id in a fixed order and
 * builds the binding only when none is missing; otherwise it throws NullPointerException naming
 * the first absent id.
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

import net.peldevia.bsms.R;

public final class FragmentSubcategoryModifyPriceBinding implements ViewBinding {
  /**
   * Layout root, held privately and handed out through getRoot. bind requires it to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatEditText etUnitPrice;

  /**
   * Distinct from rootView: this is a child LinearLayoutCompat looked up by the ll_unit id, not
   * the root.
   */
  @NonNull
  public final LinearLayoutCompat llUnit;

  @NonNull
  public final AppCompatTextView tvCarGroup;

  @NonNull
  public final AppCompatTextView tvPrimaryClassificationName;

  @NonNull
  public final AppCompatTextView tvSubcategoryName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnit;

  private FragmentSubcategoryModifyPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etUnitPrice,
      @NonNull LinearLayoutCompat llUnit, @NonNull AppCompatTextView tvCarGroup,
      @NonNull AppCompatTextView tvPrimaryClassificationName,
      @NonNull AppCompatTextView tvSubcategoryName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etUnitPrice = etUnitPrice;
    this.llUnit = llUnit;
    this.tvCarGroup = tvCarGroup;
    this.tvPrimaryClassificationName = tvPrimaryClassificationName;
    this.tvSubcategoryName = tvSubcategoryName;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the call still returns the layout root. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_subcategory_modify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryModifyPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the throw with id already set to
    // that lookup's id. For example, if btn_save and et_unit_price exist but ll_unit does not, the
    // third check breaks and the message reports ll_unit.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      AppCompatEditText etUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayoutCompat llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.tv_car_group;
      AppCompatTextView tvCarGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroup == null) {
        break missingId;
      }

      id = R.id.tv_primary_classification_name;
      AppCompatTextView tvPrimaryClassificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryClassificationName == null) {
        break missingId;
      }

      id = R.id.tv_subcategory_name;
      AppCompatTextView tvSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All eight references are known non-null here, which matches the @NonNull annotations on
      // the fields.
      return new FragmentSubcategoryModifyPriceBinding((LinearLayoutCompat) rootView, btnSave,
          etUnitPrice, llUnit, tvCarGroup, tvPrimaryClassificationName, tvSubcategoryName, tvTime,
          tvUnit);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
