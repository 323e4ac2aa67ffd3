/*
 * Binds the item_sign_setting layout's six child views: two checkboxes for go-work and off-work, a
 * status image, and address, date and title labels. The inflate methods build the tree and forward
 * its root to bind. bind resolves each ID in turn and passes the results to the private
 * constructor, so a binding exists only when all six views were found. Otherwise bind throws a
 * NullPointerException naming the first absent ID.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSignSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These checkboxes keep their own checked state in the view, so reading cbGoWork or cbOffWork
   * gives the state currently shown in this tree.
   */
  @NonNull
  public final AppCompatCheckBox cbGoWork;

  @NonNull
  public final AppCompatCheckBox cbOffWork;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSignSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbGoWork, @NonNull AppCompatCheckBox cbOffWork,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbGoWork = cbGoWork;
    this.cbOffWork = cbOffWork;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied during inflation; they take
    // effect only when a container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that a parent only contributes layout params. Attachment happens through
    // addView when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sign_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each writes id first, so the exit after a break always
    // knows which view failed. For example, a missing iv_status leaves id equal to R.id.iv_status
    // even though both checkboxes were found.
    missingId: {
      id = R.id.cb_go_work;
      AppCompatCheckBox cbGoWork = ViewBindings.findChildViewById(rootView, id);
      if (cbGoWork == null) {
        break missingId;
      }

      id = R.id.cb_off_work;
      AppCompatCheckBox cbOffWork = ViewBindings.findChildViewById(rootView, id);
      if (cbOffWork == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayoutCompat; otherwise this line
      // throws ClassCastException.
      return new ItemSignSettingBinding((LinearLayoutCompat) rootView, cbGoWork, cbOffWork,
          ivStatus, tvAddress, tvDate, tvTitle);
    }
    // getResourceName turns the integer ID into the package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
