/*
 * Binds the activity_not_any_out layout to typed view references by the same route: inflate builds
 * the tree, then bind looks up eight required children and passes them to the private constructor.
 * It reuses several id names found in other layouts, such as btn_cancel and et_total_price. Each
 * lookup is scoped to the given root, so the same id constant only finds the view inside this
 * tree. Unlike the matching "in" layout, the count here is bound as a plain AppCompatTextView
 * (tvNum), not an editable MyEditTextView.
 */
package com.dorrora.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrora.inventory.R;
import com.dorrora.maintain.widget.MyEditTextView;

public final class ActivityNotAnyOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final MyEditTextView etOnePrice;

  @NonNull
  public final MyEditTextView etTotalPrice;

  /**
   * Text view, not an edit field, so code that reads or writes the count goes through
   * AppCompatTextView methods.
   */
  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvTips2;

  @NonNull
  public final AppCompatTextView tvTips3;

  /**
   * Only bind calls this, after every lookup succeeded, which keeps the NonNull field annotations
   * true.
   */
  private ActivityNotAnyOutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnCancel,
      @NonNull AppCompatTextView btnSave, @NonNull MyEditTextView etOnePrice,
      @NonNull MyEditTextView etTotalPrice, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTips1, @NonNull AppCompatTextView tvTips2,
      @NonNull AppCompatTextView tvTips3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etOnePrice = etOnePrice;
    this.etTotalPrice = etTotalPrice;
    this.tvNum = tvNum;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotAnyOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotAnyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. When a parent is given, it still shapes the root's layout
    // parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_not_any_out, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotAnyOutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // set. With tv_num absent, the four lookups before it succeed, id is left at R.id.tv_num, and
    // the three tips views are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // id but another class fails with ClassCastException, not the missing-view error.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      MyEditTextView etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      MyEditTextView etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      AppCompatTextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityNotAnyOutBinding((LinearLayoutCompat) rootView, btnCancel, btnSave,
          etOnePrice, etTotalPrice, tvNum, tvTips1, tvTips2, tvTips3);
    }
    // Runs only after a break, and reports just the first absent id even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
