/*
 * Binds the dialog_ticket_head_char layout: a FrameLayout root holding two RecyclerViews, a text
 * view and an image view, exposed as public final fields. inflate builds the tree and passes it to
 * bind. bind resolves each id in the fixed order btn_clear, btn_close, rv_common, rv_list and
 * constructs the binding only once all four are found.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peldevia.bsms.R;

public final class DialogTicketHeadCharBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvList;

  private DialogTicketHeadCharBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatImageView btnClose,
      @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.rvCommon = rvCommon;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketHeadCharBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketHeadCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ticket_head_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketHeadCharBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so when a lookup breaks out of the block that id is still
      // available for the error message below.
      id = R.id.btn_clear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all four children are found, so a tree that is
      // both missing a child and rooted in another type reports the missing id.
      return new DialogTicketHeadCharBinding((FrameLayout) rootView, btnClear, btnClose, rvCommon,
          rvList);
    }
    // getResourceName turns the int id into its full resource name for a readable message; for a
    // missing rv_list the message ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
