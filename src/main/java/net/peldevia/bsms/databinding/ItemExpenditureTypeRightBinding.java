/*
 * Wraps the item_expenditure_type_right layout, which uses the same img_tips and tv_name IDs as
 * the right_2 layout, but under a ConstraintLayout root and without img_print. inflate builds the
 * view tree, optionally attaches it, and passes it to bind. bind resolves both children by ID or
 * throws NullPointerException naming the first one missing.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class ItemExpenditureTypeRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTips;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, once both lookups have returned non-null views.
   */
  private ItemExpenditureTypeRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTips, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgTips = imgTips;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenditureTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenditureTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, informs the layout params only; attachment is done separately below.
    View root = inflater.inflate(R.layout.item_expenditure_type_right, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenditureTypeRightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With img_tips absent, the break comes before tv_name is ever looked up, and the message
    // names img_tips.
    missingId: {
      id = R.id.img_tips;
      AppCompatImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemExpenditureTypeRightBinding((ConstraintLayout) rootView, imgTips, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
