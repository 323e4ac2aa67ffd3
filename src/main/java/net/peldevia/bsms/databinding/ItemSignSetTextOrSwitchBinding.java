/*
 * Binds the item_sign_set_text_or_switch layout: an expand image, a set button, and three text
 * views for the name, a status and a switch status. The inflate methods produce the root and
 * forward it to bind. bind searches for the five IDs in declaration order and passes them with the
 * root to the private constructor. The binding's references are final and belong to the single
 * tree given to bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemSignSetTextOrSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * tvStatus and tvSwitchStatus are separate views, so a caller can show either one or both; this
   * class does not switch visibility between them.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSwitchStatus;

  private ItemSignSetTextOrSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnExpand, @NonNull AppCompatTextView btnSet,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvSwitchStatus) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnSet = btnSet;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSwitchStatus = tvSwitchStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSetTextOrSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent and no layout params taken
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSetTextOrSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. The actual attach is the
    // explicit addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sign_set_text_or_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSetTextOrSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in sequence, and each sets id first. For example, if tv_status is missing,
    // the break occurs after tv_name succeeded, with id equal to R.id.tv_status, and the exception
    // names that ID.
    missingId: {
      id = R.id.btn_expand;
      AppCompatImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_switch_status;
      AppCompatTextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a different root type raises ClassCastException
      // here rather than the missing-ID exception.
      return new ItemSignSetTextOrSwitchBinding((LinearLayoutCompat) rootView, btnExpand, btnSet,
          tvName, tvStatus, tvSwitchStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
