/*
 * Binds layout item_car_apply_add_edit_type_03_03: a LinearLayoutCompat root holding the input
 * field etInput, a RadioGroup rgMil, two RadioButtons rbD and rbS, and two title texts. The
 * inflate overloads inflate the layout and hand its root to bind, and bind may also be called on a
 * root inflated elsewhere. bind searches for six required children in a fixed order and throws on
 * the first one absent, so a returned binding has all six fields non-null.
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

public final class ItemCarApplyAddEditType0303Binding implements ViewBinding {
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

  private ItemCarApplyAddEditType0303Binding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemCarApplyAddEditType0303Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType0303Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind always receives
    // the layout's own root; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_03_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType0303Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // The lookups run in the order et_input, rb_d, rb_s, rg_mil, tv_sub_title, tv_title, so when
    // several are absent only the first in this order is reported.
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

      // The cast requires the root to be a LinearLayoutCompat, otherwise ClassCastException is
      // thrown here.
      return new ItemCarApplyAddEditType0303Binding((LinearLayoutCompat) rootView, etInput, rbD, rbS,
          rgMil, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root with no rg_mil view reaches here with id equal to R.id.rg_mil, and the
    // message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
