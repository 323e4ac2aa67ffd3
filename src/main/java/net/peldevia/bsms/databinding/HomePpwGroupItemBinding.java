/*
 * Connects the home_ppw_group_item resource to typed view references. inflate builds the tree and
 * calls bind. bind finds four required child views by id, takes a fifth reference from the root
 * itself, and stores them all in final fields. A missing id makes bind throw rather than return a
 * partial binding.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class HomePpwGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckbSelect;

  /**
   * Holds the same object as rootView, so getRoot and flCarGroup return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout flCarGroup;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvCarGroupName;

  private HomePpwGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckbSelect,
      @NonNull RelativeLayout flCarGroup, @NonNull FrameLayout flSelect,
      @NonNull TextView tvCarCount, @NonNull TextView tvCarGroupName) {
    this.rootView = rootView;
    this.ckbSelect = ckbSelect;
    this.flCarGroup = flCarGroup;
    this.flSelect = flSelect;
    this.tvCarCount = tvCarCount;
    this.tvCarGroupName = tvCarGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePpwGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePpwGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout parameters from parent but does not attach the view, so the
    // RelativeLayout root is returned and bound. The optional addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.home_ppw_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePpwGroupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ckb_select;
      CheckBox ckbSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckbSelect == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is done for it, and it can
      // never be the cause of the exception below.
      RelativeLayout flCarGroup = (RelativeLayout) rootView;

      // id is updated only before real lookups. Because the flCarGroup step leaves it at
      // ckb_select, which has already been found, that step can never be reported as missing.
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_car_group_name;
      TextView tvCarGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGroupName == null) {
        break missingId;
      }

      // Both casts of rootView require a RelativeLayout root; otherwise the earlier cast at
      // flCarGroup throws ClassCastException.
      return new HomePpwGroupItemBinding((RelativeLayout) rootView, ckbSelect, flCarGroup, flSelect,
          tvCarCount, tvCarGroupName);
    }
    // id holds the first failed lookup; for example, a missing tv_car_count yields a message
    // ending in id/tv_car_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
