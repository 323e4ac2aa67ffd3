/*
 * Binds layout item_car_apply_add_edit_type_03 to typed fields: etInput, the RadioGroup rgMil,
 * RadioButtons rbD and rbS, and tvSubTitle and tvTitle under a LinearLayoutCompat root. Its fields
 * and lookup order match the _03_03 binding; only the inflated layout differs. Each inflate
 * overload ends in bind, which fails with a NullPointerException naming the first absent child, so
 * no partly filled binding is returned.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brameTra.fix.widget.MyEditTextView;

import net.peldevia.bsms.R;

public final class ItemCarApplyAddEditType03Binding implements ViewBinding {
  /**
   * Returned as-is by getRoot; all six children were found under this view.
   */
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyEditTextView etInput;

  @NonNull
  public final RadioButton rbD;

  @NonNull
  public final RadioButton rbS;

  @NonNull
  public final RadioGroup rgMil;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCarApplyAddEditType03Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyEditTextView etInput, @NonNull RadioButton rbD, @NonNull RadioButton rbS,
      @NonNull RadioGroup rgMil, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rbD = rbD;
    this.rbS = rbS;
    this.rgMil = rgMil;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType03Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated detached and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when true, the root is added below and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType03Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // Each step sets id before its lookup, so at a break id names exactly the view that was null.
    missingId: {
      id = R.id.et_input;
      MyEditTextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rb_d;
      RadioButton rbD = ViewBindings.findChildViewById(rootView, id);
      if (rbD == null) {
        break missingId;
      }

      id = R.id.rb_s;
      RadioButton rbS = ViewBindings.findChildViewById(rootView, id);
      if (rbS == null) {
        break missingId;
      }

      id = R.id.rg_mil;
      RadioGroup rgMil = ViewBindings.findChildViewById(rootView, id);
      if (rgMil == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast still throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemCarApplyAddEditType03Binding((LinearLayoutCompat) rootView, etInput, rbD, rbS,
          rgMil, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_sub_title is absent, five lookups pass and the message ends with the
    // resource name of R.id.tv_sub_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
