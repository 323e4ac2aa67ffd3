/*
 * Binds the eight required children of the fragment_work_card_advanced_setting layout to public
 * final fields. The inflate overloads inflate the layout and pass its root to bind, which fetches
 * each child by id in a fixed order. The first id with no matching view ends the lookups with a
 * NullPointerException carrying its resource name; when all are found, the root is cast to
 * NestedScrollView and stored for getRoot.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class FragmentWorkCardAdvancedSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etStayVal;

  @NonNull
  public final AppCompatImageView imageAccStatus;

  @NonNull
  public final LinearLayoutCompat llDy;

  @NonNull
  public final LinearLayoutCompat llLocation;

  /**
   * switchLocation and switchStatus are the platform android.widget.Switch rather than an
   * AppCompat widget, so code that reads them works with that class.
   */
  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final AppCompatTextView tvAccTips;

  @NonNull
  public final AppCompatTextView tvStatusTips;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * is left null.
   */
  private FragmentWorkCardAdvancedSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etStayVal, @NonNull AppCompatImageView imageAccStatus,
      @NonNull LinearLayoutCompat llDy, @NonNull LinearLayoutCompat llLocation,
      @NonNull Switch switchLocation, @NonNull Switch switchStatus,
      @NonNull AppCompatTextView tvAccTips, @NonNull AppCompatTextView tvStatusTips) {
    this.rootView = rootView;
    this.etStayVal = etStayVal;
    this.imageAccStatus = imageAccStatus;
    this.llDy = llDy;
    this.llLocation = llLocation;
    this.switchLocation = switchLocation;
    this.switchStatus = switchStatus;
    this.tvAccTips = tvAccTips;
    this.tvStatusTips = tvStatusTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCardAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root has to be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCardAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent; the
    // parent still supplies layout params, and the attach, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_work_card_advanced_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCardAdvancedSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // A failed lookup breaks to the statements after this block, bypassing the return, so the
    // method ends either with a full binding or with the exception below.
    missingId: {
      // Setting id ahead of each lookup keeps it equal to the view being searched for; if
      // et_stay_val and image_acc_status are found but ll_dy is not, the exception names ll_dy.
      id = R.id.et_stay_val;
      AppCompatEditText etStayVal = ViewBindings.findChildViewById(rootView, id);
      if (etStayVal == null) {
        break missingId;
      }

      id = R.id.image_acc_status;
      AppCompatImageView imageAccStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageAccStatus == null) {
        break missingId;
      }

      id = R.id.ll_dy;
      LinearLayoutCompat llDy = ViewBindings.findChildViewById(rootView, id);
      if (llDy == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.switch_location;
      Switch switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switch_status;
      Switch switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_acc_tips;
      AppCompatTextView tvAccTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTips == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      AppCompatTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      // The NestedScrollView cast can still throw ClassCastException after all eight lookups
      // succeed, if the root has a different class.
      return new FragmentWorkCardAdvancedSettingBinding((NestedScrollView) rootView, etStayVal,
          imageAccStatus, llDy, llLocation, switchLocation, switchStatus, tvAccTips,
          tvStatusTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads,
    // for example, as ending in id/ll_dy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
