/*
 * Binds the adapter_to_do layout, rooted in a LinearLayout, to seven TextViews stored in public
 * final fields. inflate reads the layout, optionally attaches it, then hands the root to bind.
 * bind looks up the seven ids one after another and builds the binding only when every one is
 * found. The first id that resolves to null stops the lookups and its resource name goes into a
 * NullPointerException, so a layout missing several of these views reports only the earliest in
 * lookup order.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class AdapterToDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDueTime;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTxtOne;

  @NonNull
  public final TextView tvTxtTwo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances, and it does so after checking that each argument is
   * non-null.
   */
  private AdapterToDoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNum,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDueTime, @NonNull TextView tvRemarks,
      @NonNull TextView tvTxtOne, @NonNull TextView tvTxtTwo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvCreateTime = tvCreateTime;
    this.tvDueTime = tvDueTime;
    this.tvRemarks = tvRemarks;
    this.tvTxtOne = tvTxtOne;
    this.tvTxtTwo = tvTxtTwo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToDoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if tv_remarks and tv_user_name are both
      // absent, the fourth lookup breaks first and the message names tv_remarks.
      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_due_time;
      TextView tvDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_txt_one;
      TextView tvTxtOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOne == null) {
        break missingId;
      }

      id = R.id.tv_txt_two;
      TextView tvTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTwo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AdapterToDoBinding((LinearLayout) rootView, tvCarNum, tvCreateTime, tvDueTime,
          tvRemarks, tvTxtOne, tvTxtTwo, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
