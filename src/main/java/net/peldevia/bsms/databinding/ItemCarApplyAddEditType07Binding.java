/*
 * Binds the item_car_apply_add_edit_type_07 layout to six child views, the same set and order as
 * ItemCarApplyAddEditType070707Binding; only the layout resource differs. inflate produces the
 * tree and calls bind. bind either returns an instance holding every view or throws a
 * NullPointerException naming the first id it could not find.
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

import net.peldevia.bsms.R;

public final class ItemCarApplyAddEditType07Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton rbD;

  @NonNull
  public final RadioButton rbS;

  @NonNull
  public final RadioGroup rgMil;

  @NonNull
  public final AppCompatTextView tvMil;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind with views already checked.
   */
  private ItemCarApplyAddEditType07Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton rbD, @NonNull RadioButton rbS, @NonNull RadioGroup rgMil,
      @NonNull AppCompatTextView tvMil, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbD = rbD;
    this.rbS = rbS;
    this.rgMil = rgMil;
    this.tvMil = tvMil;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarApplyAddEditType07Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarApplyAddEditType07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only shapes LayoutParams, and the flag below decides
    // whether to add the root.
    View root = inflater.inflate(R.layout.item_car_apply_add_edit_type_07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarApplyAddEditType07Binding bind(@NonNull View rootView) {
    int id;
    // Order is rb_d, rb_s, rg_mil, tv_mil, tv_sub_title, tv_title. Assigning id before each lookup
    // lets the code after the block report the one that failed.
    missingId: {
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

      id = R.id.tv_mil;
      AppCompatTextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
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

      // Throws ClassCastException if rootView is some other ViewGroup type, since the root is
      // assumed to be a LinearLayoutCompat.
      return new ItemCarApplyAddEditType07Binding((LinearLayoutCompat) rootView, rbD, rbS, rgMil,
          tvMil, tvSubTitle, tvTitle);
    }
    // Example: if all ids up to tv_sub_title resolve but tv_title does not, id is R.id.tv_title
    // and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
