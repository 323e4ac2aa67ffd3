/*
 * Inflates or binds the item_senor_device_manage row, whose root is a ConstraintLayout, and
 * exposes its six text views as public final fields. The inflate overloads create the tree and
 * defer to bind, which searches the root's descendants for six child ids in a fixed order. The
 * holder is built only if all six are present; the first absent one stops the search and is
 * reported by resource name in a NullPointerException.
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

public final class ItemSenorDeviceManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCom;

  @NonNull
  public final AppCompatTextView tvComTips;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final AppCompatTextView tvSos;

  @NonNull
  public final AppCompatTextView tvSosTips;

  /**
   * Private, so bind is the only way an instance is made, and every field it receives has passed a
   * null check.
   */
  private ItemSenorDeviceManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCarNum, @NonNull AppCompatTextView tvCom,
      @NonNull AppCompatTextView tvComTips, @NonNull AppCompatTextView tvDeviceId,
      @NonNull AppCompatTextView tvSos, @NonNull AppCompatTextView tvSosTips) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvCom = tvCom;
    this.tvComTips = tvComTips;
    this.tvDeviceId = tvDeviceId;
    this.tvSos = tvSos;
    this.tvSosTips = tvSosTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenorDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenorDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. The optional addView afterwards dereferences parent, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_senor_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenorDeviceManageBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to the one shared throw below, with id still
    // set to the failing lookup. For example, a row lacking only tv_sos_tips fails after five
    // successful lookups, and the message names tv_sos_tips.
    int id;
    missingId: {
      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_com;
      AppCompatTextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_com_tips;
      AppCompatTextView tvComTips = ViewBindings.findChildViewById(rootView, id);
      if (tvComTips == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_sos;
      AppCompatTextView tvSos = ViewBindings.findChildViewById(rootView, id);
      if (tvSos == null) {
        break missingId;
      }

      id = R.id.tv_sos_tips;
      AppCompatTextView tvSosTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSosTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups, so a root of the wrong type
      // surfaces as a ClassCastException only once every child was found.
      return new ItemSenorDeviceManageBinding((ConstraintLayout) rootView, tvCarNum, tvCom,
          tvComTips, tvDeviceId, tvSos, tvSosTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
