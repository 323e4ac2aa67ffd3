/*
 * Holds the btn_more, tv_close, tv_group_name and tv_num text views of an
 * item_group_management_right layout with a ConstraintLayout root. Callers obtain it through
 * inflate, which builds and optionally attaches the tree, or through bind on an already inflated
 * view; both paths end in bind, which checks each child and returns only a fully populated
 * binding.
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

public final class ItemGroupManagementRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemGroupManagementRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMore, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.tvClose = tvClose;
    this.tvGroupName = tvGroupName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagementRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves both for layout params during inflation and, when attachToParent is true, as the
   * target of addView; passing null with true throws NullPointerException at addView.
   */
  @NonNull
  public static ItemGroupManagementRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_management_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_more, tv_close, tv_group_name, tv_num; for a layout missing
    // both tv_close and tv_num the message names tv_close, the first gap met.
    missingId: {
      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGroupManagementRightBinding((ConstraintLayout) rootView, btnMore, tvClose,
          tvGroupName, tvNum);
    }
    // An unchecked NullPointerException, so callers need no try block; the message carries the
    // resource name resolved just above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
