/*
 * Binds the nine required child views of the fragment_subcategory_price_rate layout to final
 * fields alongside the LinearLayoutCompat root. Among them are the rv_fee list, two nested
 * LinearLayoutCompat containers and several text views. inflate inflates the layout and passes its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind resolves the ids
 * one at a time and constructs the binding only after all succeed, so a created instance holds no
 * null view. The first id that cannot be found is reported in a NullPointerException.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentSubcategoryPriceRateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The LinearLayoutCompat type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final AppCompatTextView tvExpend;

  @NonNull
  public final AppCompatTextView tvPrimaryClassificationName;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvSubcategoryName;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check.
   */
  private FragmentSubcategoryPriceRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull LinearLayoutCompat llList,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rvFee,
      @NonNull AppCompatTextView tvExpend, @NonNull AppCompatTextView tvPrimaryClassificationName,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvSubcategoryName,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llList = llList;
    this.llTitle = llTitle;
    this.rvFee = rvFee;
    this.tvExpend = tvExpend;
    this.tvPrimaryClassificationName = tvPrimaryClassificationName;
    this.tvStartDate = tvStartDate;
    this.tvSubcategoryName = tvSubcategoryName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryPriceRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: layout params from a container are not applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryPriceRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent. If
    // attachToParent is true, the root is added to parent afterwards, and bind then runs on that
    // same root.
    View root = inflater.inflate(R.layout.fragment_subcategory_price_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryPriceRateBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for which id is reported. With btn_save, ll_list and ll_title found but
    // rv_fee missing, the break leaves id equal to R.id.rv_fee, and tv_expend onward are skipped.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayoutCompat llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_primary_classification_name;
      AppCompatTextView tvPrimaryClassificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryClassificationName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_subcategory_name;
      AppCompatTextView tvSubcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategoryName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the missing-id message if the root view is some
      // other type.
      return new FragmentSubcategoryPriceRateBinding((LinearLayoutCompat) rootView, btnSave, llList,
          llTitle, rvFee, tvExpend, tvPrimaryClassificationName, tvStartDate, tvSubcategoryName,
          tvTips);
    }
    // getResourceName maps the int id back to its full name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
